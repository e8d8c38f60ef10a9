// Stand-in for RainbowCake's Dagger module (co.bridato.rainbowcake, not served): binds ViewModelFactory as
// the ViewModelProvider.Factory (the checked-in DaggerGlobalComponent wires this by hand).
package co.bridato.rainbowcake.dagger

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class RainbowCakeModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
