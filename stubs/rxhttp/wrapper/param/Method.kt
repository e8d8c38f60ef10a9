// Stand-in for RxHttp's Method (rxhttp.wrapper.param, not served): the HTTP method of a param.
package rxhttp.wrapper.param

enum class Method {
    POST
}
