package com.sollelor.eater.ui.login

import com.sollelor.eater.api.models.UserInfo

/**
 * 登录成功后，可以读取到的状态
 */
data class LoginSuccessState(val userInfo: UserInfo)
    :LoginViewState()
