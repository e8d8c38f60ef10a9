/*
 * Runs the presenter's login on the lifecycle-bound coroutine scope, optionally behind a loading
 * dialog, and publishes the fetched profile into the view state.
 */
package com.sollelor.eater.arch

import android.content.Context

import androidx.lifecycle.rxLifeScope

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.star.gauge.exts.loadingDialog

import javax.inject.Inject

class ExampleViewModel @Inject constructor(
    private val presenter: ExamplePresenter
) : RainbowCakeViewModel<ExampleViewState>(ExampleViewState()) {

    private var mCount = 0

    fun loadUserInfo(mobile: String, code: String, context: Context? = null) {
        // With no context, context?.loadingDialog() passes null as the dialog.
        rxLifeScope.launchWithDialog({
            val info = presenter.login(mobile, code)
            // copy keeps name unchanged and replaces only userInfo.
            viewState = viewState.copy(userInfo = info)
        }, context?.loadingDialog())
    }
}
