/*
 * Fragment base connecting a RainbowCake view model to rendering and event handling. onCreate
 * obtains the model and forwards its events and queued events to onEvent. onViewCreated forwards
 * non-null states to render under the view's lifecycle. An animation override applies to exactly
 * one onCreateAnimation call.
 */
package com.talvibex.common.base.rainbow

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import co.bridato.rainbowcake.base.OneShotEvent
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.talvibex.common.base.BaseFragment

abstract class BaseRainbowFragment<VS, VM> : BaseFragment()
    where VM : RainbowCakeViewModel<VS> {

    lateinit var viewModel: VM
        protected set

    protected abstract fun provideViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is assigned after the base onCreate has finished. Subclasses may read it from
        // onCreate onward.
        viewModel = provideViewModel()

        viewModel.events.observe(this, Observer { event ->
            if (event != null) onEvent(event)
        })

        viewModel.queuedEvents.observe(this, Observer { event ->
            if (event != null) onEvent(event)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner rather than this avoids stacking duplicate observers when the
        // view is destroyed and recreated while the fragment lives on.
        viewModel.state.observe(viewLifecycleOwner, Observer { viewState ->
            if (viewState != null) render(viewState)
        })
    }


    protected open fun onEvent(event: OneShotEvent) {}

    protected abstract fun render(viewState: VS)

    private var overrideAnimation: Int? = null

    internal fun getOverrideAnimation(): Int? {
        return overrideAnimation
    }

    fun overrideAnimation(overrideAnimation: Int?) {
        this.overrideAnimation = overrideAnimation
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // For example, after overrideAnimation(0), the next transition gets a zero-duration
        // animation. After overrideAnimation(null), or once used, the result is null.
        return overrideAnimation?.let {
            val anim = if (it != 0) AnimationUtils.loadAnimation(context, it)
            else object : Animation() {
                init {
                    duration = 0
                }
            }
            // The override is consumed, so it affects a single transition.
            overrideAnimation = null
            anim
        }
    }
}
