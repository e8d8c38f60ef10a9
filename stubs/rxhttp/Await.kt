// Stand-in for RxHttp's toParser / await (rxhttp, not served): sends the param's request with OkHttp on
// the IO dispatcher and returns what the parser makes of the response.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

private val client = OkHttpClient()

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = runInterruptible(Dispatchers.IO) {
        val request = Request.Builder()
            .url(param.url)
            .method(param.httpMethod.name, param.requestBody)
            .build()
        client.newCall(request).execute().use { parser.onParse(it) }
    }
}
