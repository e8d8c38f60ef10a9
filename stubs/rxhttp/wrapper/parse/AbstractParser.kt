// Stand-in for RxHttp's AbstractParser (rxhttp.wrapper.parse, not served): keeps the parser's result type
// in mType, read from an anonymous subclass's type argument or given directly.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class AbstractParser<T> : Parser<T> {

    protected val mType: Type

    protected constructor() {
        val superType = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("${javaClass.name} must give the parser's type argument")
        mType = superType.actualTypeArguments[0]
    }

    constructor(type: Type) {
        mType = type
    }
}
