package com.sollelor.eater.ui.login

/**
 * 登录初始状态
 * 没有登录前可以读取到的状态
 */
data class LoginInitState(val msg:String="")
    :LoginViewState()
