/*
 * Wraps UserApi calls for login and profile loading, and stores results through UserInfoManager.
 * Code login is a fixed sequence: trade mobile and code for a token, save it, then fetch and save
 * the user info.
 */
package com.sollelor.eater.presenter

import com.sollelor.eater.api.UserApi
import com.sollelor.eater.api.models.UserInfo
import com.sollelor.eater.manager.UserInfoManager
import javax.inject.Inject

class UserPresenter @Inject constructor(private val userApi: UserApi, private val manager: UserInfoManager) {

    suspend fun loginByCode(mobile: String, code: String): UserInfo {
        val tokenData = userApi.loginByCode(mobile, code)
        // The token is saved before the info request; if any step throws, the later steps do not
        // run.
        manager.saveToken(tokenData.token)
        val info: UserInfo = userApi.fetchUserInfo()
        manager.save(info)

        return info
    }

    /**
     * Unlike loginByCode, these return the API result without saving anything.
     */
    suspend fun fetchTokenByWx(unionid: String) = userApi.fetchTokenByWx(unionid)

    suspend fun fetchTokenByQQ(unionid: String) = userApi.fetchTokenByQQ(unionid)

    suspend fun saveToken(token: String) = manager.saveToken(token)

    suspend fun saveUserInfo(info: UserInfo) = manager.save(info)

    suspend fun fetchCode(mobile: String) {
        userApi.fetchCode(mobile)
    }

    suspend fun fetchUserInfo() = userApi.fetchUserInfo()
}
