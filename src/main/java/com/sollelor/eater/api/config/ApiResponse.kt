package com.sollelor.eater.api.config

/**
 * 响应体: respCode "00" 成功, "F2" 登录过期; respData 为数据的 JSON
 */
class ApiResponse<T> {
    var respCode: String? = null
    var respData: String? = null
}
