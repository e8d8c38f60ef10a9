package com.talvibex.common.base.rainbow

import android.os.Bundle
import androidx.lifecycle.Observer
import co.bridato.rainbowcake.base.OneShotEvent
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.talvibex.common.base.BaseActivity

abstract class BaseRainbowActivity<VS, VM> : BaseActivity()
    where VM : RainbowCakeViewModel<VS> {

    lateinit var viewModel: VM
        protected set

    abstract fun provideViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so viewModel is initialised before anything the parent's
        // onCreate runs.
        viewModel = provideViewModel()
        super.onCreate(savedInstanceState)

        // Null states are skipped, so render only ever receives non-null values.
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

        // Events from both streams go to the same onEvent handler.
        viewModel.queuedEvents.observe(this@BaseRainbowActivity, Observer { event ->
            if (event != null) {
                onEvent(event)
            }
        })
    }

    open fun onEvent(event: OneShotEvent) {}

    abstract fun render(viewState: VS)
}
