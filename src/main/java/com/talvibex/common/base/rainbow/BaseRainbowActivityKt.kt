package com.talvibex.common.base.rainbow

import androidx.lifecycle.ViewModelProvider
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.talvibex.common.base.BaseApplication

inline fun <A : BaseRainbowActivity<VS, VM>, VS, reified VM : RainbowCakeViewModel<VS>> A.getViewModelFromFactory(): VM {
    // Throws IllegalStateException unless the application is a BaseApplication with an injector
    // that supplies a factory.
    return (applicationContext as? BaseApplication)
        ?.injector
        ?.viewModelFactory()
        ?.let {
            // Scoped to this activity's store, so later calls return the same instance.
            ViewModelProvider(this, it)[VM::class.java]
        }
        ?: throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
}
