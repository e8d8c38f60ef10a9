/*
 * Drives the food detail screen. Each public action launches work in rxLifeScope through
 * launchWithDialog, calls FoodPresenter, then replaces viewState with one FoodDetailViewState
 * subtype. The screen starts on an empty FetchFoodViewState. Call attacheContext before the
 * actions, or their loading dialog argument is null.
 */
package com.sollelor.eater.ui.detail

import android.content.Context

import androidx.lifecycle.rxLifeScope

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.blankj.utilcode.util.LogUtils
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.presenter.FoodPresenter
import com.sollelor.star.gauge.exts.loadingDialog

import javax.inject.Inject

class FoodDetailViewModel @Inject constructor(
    private val presenter: FoodPresenter
) : RainbowCakeViewModel<FoodDetailViewState>(FetchFoodViewState()) {


    /**
     * The source for the loading dialog; it stays null until attacheContext is called.
     */
    private var mContext: Context? = null

    fun attacheContext(context: Context?) {
        this.mContext = context
    }

    fun fetchFoodDetail(id: Int) {
        // This passes no dialog argument, unlike the other actions.
        rxLifeScope.launchWithDialog({
            viewState = FetchFoodViewState(presenter.fetchFoodDetail(id))
        })
    }

    /**
     * 收藏
     */
    fun collectFood(id: Int, collect: Int) {
        rxLifeScope.launchWithDialog({
            LogUtils.e(presenter.collectFood(id, collect))
            // Only collect == 1 counts as collected; 0 or any other value yields false.
            viewState = FoodCollectViewState(collect == 1)
        }, mContext?.loadingDialog())
    }

    /**
     * 喜欢
     */
    fun like(id: Int) {
        rxLifeScope.launchWithDialog({
            LogUtils.e(presenter.likeFood(id))
            viewState = FoodLikeViewState(true)
        }, mContext?.loadingDialog())
    }

    /**
     * 不喜欢
     */
    fun dislike(id: Int) {
        rxLifeScope.launchWithDialog({
            LogUtils.e(presenter.dislikeFood(id))
            viewState = FoodLikeViewState(false)
        }, mContext?.loadingDialog())
    }

    fun ratingFood(id: Int, value: Int) {
        rxLifeScope.launchWithDialog({
            // The presenter's rating result goes straight into the new state.
            viewState = FoodRatingViewState(presenter.ratingFood(id, value))
        }, mContext?.loadingDialog())
    }
}
