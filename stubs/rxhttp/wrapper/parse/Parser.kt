// Stand-in for RxHttp's Parser (rxhttp.wrapper.parse, not served): turns an HTTP response into a value.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
