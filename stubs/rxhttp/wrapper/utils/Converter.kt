// Stand-in for RxHttp's Converter (rxhttp.wrapper.utils, not served): reads a response body as JSON into
// the given type with fastjson; an HTTP error status is an IOException.
package rxhttp.wrapper.utils

import com.alibaba.fastjson.JSON
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

object Converter {

    @JvmStatic
    @Throws(IOException::class)
    fun <T> convert(response: Response, type: Type): T? {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
        val body = response.body?.string() ?: return null
        return JSON.parseObject<T>(body, type)
    }
}
