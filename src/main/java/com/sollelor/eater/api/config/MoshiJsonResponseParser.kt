/*
 * Turns an HTTP response into a typed value by converting the body into an ApiResponse envelope
 * and branching on its respCode. For "00" the respData string is decoded with fastjson into mType.
 * For "F2" the user is logged out, then an error is thrown. Any other code throws a ParseException
 * carrying the code, the respMsg from respData or a fallback text, and the response.
 */
package com.sollelor.eater.api.config

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.sollelor.eater.aroute.AppComponentService
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

open class MoshiJsonResponseParser<T> : AbstractParser<T> {
    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data = Converter.convert<ApiResponse<T>>(response, ApiResponse::class.java)
        // The !! throws a NullPointerException if no envelope could be produced from the body.
        when (data!!.respCode) {
            "00" -> {
                return if (data.respData == null && mType == String::class.java) {
                    ("" as T)
                } else {
                    JSON.parseObject(data.respData,  mType)
                }
            }
            "F2" -> {
                // Session expired: log the user out before reporting the error
                val service = ARouter.getInstance().build("/app/app_component").navigation() as AppComponentService
                // Logout runs before the throw, so the session is already cleared when the caller
                // sees the error.
                service.fetchUserManager().logout()
                throw ParseException(
                    data.respCode,
                    if (JSON.parseObject(data.respData)
                            .containsKey("respMsg")
                    ) JSON.parseObject(data.respData).getString("respMsg") else "未知错误",
                    response
                )
            }
            else -> {
                throw ParseException(
                    data.respCode,
                    if (JSON.parseObject(data.respData)
                            .containsKey("respMsg")
                    ) JSON.parseObject(data.respData).getString("respMsg") else "未知错误",
                    response
                )
            }
        }
    }
}
