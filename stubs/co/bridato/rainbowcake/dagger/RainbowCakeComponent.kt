// Stand-in for RainbowCake's Dagger component contract (co.bridato.rainbowcake, not served): the app's
// component hands out the view-model factory.
package co.bridato.rainbowcake.dagger

import androidx.lifecycle.ViewModelProvider

interface RainbowCakeComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
