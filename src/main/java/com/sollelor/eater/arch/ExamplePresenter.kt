/*
 * Logs in with a mobile number and code, saves the returned token through the manager, then
 * requests the user profile and returns it.
 */
package com.sollelor.eater.arch

import com.sollelor.eater.api.UserApi
import com.sollelor.eater.api.models.UserInfo
import com.sollelor.eater.manager.UserInfoManager

import javax.inject.Inject

class ExamplePresenter @Inject constructor(
    private var userApi: UserApi,
    private var manager: UserInfoManager,
) {

    suspend fun login(mobile: String, code: String): UserInfo {
        val tokenData = userApi.loginByCode(mobile, code)
        manager.saveToken(tokenData.token)
        return userApi.fetchUserInfo()
    }
}
