// Stand-in for RxHttp's ParseException (rxhttp.wrapper.exception, not served): the server answered with
// an error code; message is the server's text.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

@Suppress("UNUSED_PARAMETER")
class ParseException(val errorCode: String?, message: String?, response: Response?) : IOException(message)
