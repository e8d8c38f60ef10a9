/*
 * Base activity that binds a RainbowCake view model to the screen. A subclass supplies the model,
 * and onCreate subscribes to its state and both event streams: each non-null state goes to render,
 * and each non-null event goes to onEvent. The extension function below builds the model through
 * the application's injector factory.
 */
package com.talvibex.common.base.rainbow

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.bridato.rainbowcake.base.OneShotEvent
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.talvibex.common.base.BaseActivity
import com.talvibex.common.base.BaseApplication

abstract class BaseRainbowActivity<VS, VM> : BaseActivity()
    where VM : RainbowCakeViewModel<VS> {

    lateinit var viewModel: VM
        protected set

    abstract fun provideViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the lateinit property is ready for anything the
        // base onCreate runs. Reading it any earlier throws.
        viewModel = provideViewModel()
        super.onCreate(savedInstanceState)

        viewModel.state.observe(this@BaseRainbowActivity, Observer { viewState ->
            if (viewState != null) {
                render(viewState)
            }
        })

        viewModel.events.observe(this@BaseRainbowActivity, Observer { event ->
            if (event != null) {
                onEvent(event)
            }
        })

        // Queued events use the same onEvent handler as plain events, so subclasses cannot tell
        // the two apart.
        viewModel.queuedEvents.observe(this@BaseRainbowActivity, Observer { event ->
            if (event != null) {
                onEvent(event)
            }
        })
    }

    open fun onEvent(event: OneShotEvent) {}

    abstract fun render(viewState: VS)
}

/**
 * This throws IllegalStateException if the application context is not a BaseApplication or any
 * step of the chain yields null.
 */
inline fun <A : BaseRainbowActivity<VS, VM>, VS, reified VM : RainbowCakeViewModel<VS>> A.getViewModelFromFactory(): VM {
    return (applicationContext as? BaseApplication)
        ?.injector
        ?.viewModelFactory()
        ?.let {
            // This returns the model already kept for this activity, or creates one with the
            // factory. The reified VM supplies the class literal.
            ViewModelProvider(this, it)[VM::class.java]
        }
        ?: throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
}
