// Stand-in for RainbowCake's ViewModelScope (co.bridato.rainbowcake, not served): which owner a screen
// takes its view model from: itself, its parent fragment or its activity, optionally under a key.
package co.bridato.rainbowcake.base

sealed class ViewModelScope {
    object Default : ViewModelScope()
    class ParentFragment(val key: String? = null) : ViewModelScope()
    class Activity(val key: String? = null) : ViewModelScope()
}
