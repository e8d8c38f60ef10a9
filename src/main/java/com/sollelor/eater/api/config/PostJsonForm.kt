/*
 * Posts a form with one "param" field holding the JSON of ApiRequest.DEFAULT(method, params),
 * using an empty map when params is null. baseUrl is read once per instance, at construction.
 */
package com.sollelor.eater.api.config

import com.alibaba.fastjson.JSON
import okhttp3.FormBody
import okhttp3.RequestBody
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

class PostJsonForm(method: String) : JsonParam(ApiUrl.baseUrl, Method.POST) {
    var method: String

    override fun getRequestBody(): RequestBody {
        val json = if (params == null) emptyMap() else params
        return FormBody.Builder().add("param", JSON.toJSONString(ApiRequest.DEFAULT(method, json))).build()
    }

    init {
        this.method = method
    }
}
