/*
 * Requests share settings from "home.shareUrls" with no parameters and returns the parsed
 * JSONObject whole, leaving field lookup to callers.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.config.ResponseParser
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ConfigApi
@Inject
constructor() {
    suspend fun fetchShareConfig(): JSONObject {
        return RxHttp.postJsonForm("home.shareUrls")
            .toParser<JSONObject>(object : ResponseParser<JSONObject>() {})
            .await()
    }

}
