package com.sollelor.eater.ui.login

/**
 * 验证码状态
 */
data class FetchCodeState(val Result:Boolean):LoginViewState()
