// Stand-in for RxHttp's ParameterizedTypeImpl (rxhttp.wrapper.entity, not served): a generic type built
// at run time, ParameterizedTypeImpl[Raw::class.java, arg] = Raw<arg>.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val raw: Type, private val args: Array<Type>) : ParameterizedType {

    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = args.clone()

    override fun getOwnerType(): Type? = null

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && other.ownerType == null && raw == other.rawType &&
            args.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = raw.hashCode() xor args.contentHashCode()

    override fun toString(): String = raw.typeName + args.joinToString(", ", "<", ">") { it.typeName }

    companion object {
        @JvmStatic
        operator fun get(rawType: Type, actualType: Type): ParameterizedTypeImpl =
            ParameterizedTypeImpl(rawType, arrayOf(actualType))
    }
}
