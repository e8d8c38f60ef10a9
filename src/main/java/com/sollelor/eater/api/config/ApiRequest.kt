package com.sollelor.eater.api.config

/**
 * 请求体: 接口名与参数, 序列化后放在表单字段 param 中
 */
class ApiRequest(val method: String, val params: Map<String, Any?>) {
    companion object {
        fun DEFAULT(method: String, params: Map<String, Any?>) = ApiRequest(method, params)
    }
}
