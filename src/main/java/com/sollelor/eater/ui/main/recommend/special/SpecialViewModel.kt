/*
 * Fetches recommended foods page by page through FoodPresenter, publishing each page as a new
 * SpecialViewState with the current time. mPage starts at 1 and advances after each completed
 * fetch. reset puts it back to 1 before a fresh load.
 */
package com.sollelor.eater.ui.main.recommend.special

import android.content.Context

import androidx.lifecycle.rxLifeScope

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.presenter.FoodPresenter

import javax.inject.Inject

class SpecialViewModel @Inject constructor(
    private val presenter: FoodPresenter
) : RainbowCakeViewModel<SpecialViewState>(SpecialViewState()) {

    private var mPage = 1

    /**
     * Nullable. It is set only through attacheContext.
     */
    private var mContext: Context? = null

    fun attacheContext(context: Context?) {
        mContext = context
    }

    fun fetchRecommendFoodList() {
        rxLifeScope.launchWithDialog({
            val foods = presenter.fetchRecommendFoodList(mPage)
            // Runs only after the fetch returns, so a failed fetch leaves mPage on the same page
            // for the next call.
            mPage++
            viewState = SpecialViewState(foods, System.currentTimeMillis())
        })
    }

    fun reset() {
        mPage = 1
    }
}
