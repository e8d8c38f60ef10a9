// Stand-in for RainbowCake's ViewModelKey (co.bridato.rainbowcake, not served): Dagger map key naming the
// view-model class a binding provides.
package co.bridato.rainbowcake.dagger

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
