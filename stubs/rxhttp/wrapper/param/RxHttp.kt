// Stand-in for RxHttp's request builder (rxhttp.wrapper.param, not served): postJsonForm builds the
// project's PostJsonForm for a backend method and add fills its parameters; see rxhttp.toParser.
package rxhttp.wrapper.param

import com.sollelor.eater.api.config.PostJsonForm

class RxHttp(val param: JsonParam) {

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    companion object {
        @JvmStatic
        fun postJsonForm(method: String): RxHttp = RxHttp(PostJsonForm(method))
    }
}
