/*
 * Wraps the app's user-account HTTP calls as suspend functions. Each method posts a JSON form to a
 * named endpoint through RxHttp, then parses the reply with a ResponseParser of the expected type
 * and suspends until the result arrives. The user-detail calls read the current token from the
 * injected UserInfoManager, so a login must have stored one first.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.api.models.TokenData
import com.sollelor.eater.api.models.UserInfo
import com.sollelor.eater.manager.UserInfoManager
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserApi @Inject constructor(private val manager: UserInfoManager) {

    suspend fun fetchCode(mobile: String): String =
        RxHttp.postJsonForm("userInfo.getRandom")
            .add("mobile", mobile)
            .toParser(object : ResponseParser<String>() {})
            .await()

    suspend fun fetchThirdLoginCode(mobile: String): String =
        RxHttp.postJsonForm("userInfo.bindRandom")
            .add("mobile", mobile)
            .toParser(object : ResponseParser<String>() {})
            .await()

    /**
     * Both third-party ids are always sent, and an empty string is sent for whichever one the
     * caller leaves out.
     */
    suspend fun bindMobile(mobile: String, random: String, wxunonid: String = "", qqunonid: String = "", name: String, headUrl: String): TokenData =
        RxHttp.postJsonForm("userInfo.bindUser")
            .add("mobile", mobile)
            .add("random", random)
            .add("wxunonid", wxunonid)
            .add("qqunonid", qqunonid)
            .add("name", name)
            .add("headUrl", headUrl)
            .add("type", "APP")
            .toParser(object : ResponseParser<TokenData>() {})
            .await()

    /**
     * The code goes under the "random" key, the same key that bindMobile uses.
     */
    suspend fun loginByCode(mobile: String, code: String): TokenData =
        RxHttp.postJsonForm("userInfo.login")
            .add("mobile", mobile)
            .add("random", code)
            .toParser(object : ResponseParser<TokenData>() {})
            .await()

    suspend fun fetchTokenByWx(wxunonid: String): TokenData =
        RxHttp.postJsonForm("userInfo.threeToken")
            .add("wxunonid", wxunonid)
            .add("type", "APP")
            .toParser(object : ResponseParser<TokenData>() {})
            .await()

    /**
     * Shares the endpoint with fetchTokenByWx and differs only in which id field it sends.
     */
    suspend fun fetchTokenByQQ(qqunonid: String): TokenData =
        RxHttp.postJsonForm("userInfo.threeToken")
            .add("qqunonid", qqunonid)
            .add("type", "APP")
            .toParser(object : ResponseParser<TokenData>() {})
            .await()

    /**
     * Parses the reply as a JSONObject, then maps only its "userInfo" entry to UserInfo.
     */
    suspend fun fetchUserInfo(): UserInfo = RxHttp.postJsonForm("userInfo.detail")
        .add("token", manager.token())
        .toParser(object : ResponseParser<JSONObject>() {})
        .await().getObject("userInfo", UserInfo::class.java)

    suspend fun updateUserInfo(): String = RxHttp.postJsonForm("userInfo.detail")
        .add("token", manager.token())
        .toParser(object : ResponseParser<String>() {})
        .await()
}
