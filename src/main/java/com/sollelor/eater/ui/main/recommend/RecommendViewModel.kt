/*
 * Loads banners and shop types in two separate lifecycle-bound coroutines, each merging its own
 * list into the current state.
 */
package com.sollelor.eater.ui.main.recommend

import android.content.Context

import androidx.lifecycle.rxLifeScope

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.OtherApi

import javax.inject.Inject

class RecommendViewModel @Inject constructor(
    private val otherApi: OtherApi,
    private var foodApi: FoodApi
) :
    RainbowCakeViewModel<RecommendViewState>(RecommendViewState()) {

    private var mContext: Context? = null

    fun attacheContext(context: Context?) {
        this.mContext = context
    }

    fun fetchBannerInfo() {
        rxLifeScope.launch {
            // The state is read after the fetch, so copy keeps the shopTypeList loaded meanwhile.
            viewState = otherApi.fetchBannerInfo().toMutableList().let { viewState.copy(bannerInfoList = it) }
        }
    }

    /**
     * Like fetchBannerInfo, this copies the state as read after the fetch, so whichever request
     * finishes second keeps the other's list; both run again on each city change.
     */
    fun fetchShopTypeList() {
        rxLifeScope.launch {
            viewState = foodApi.fetchShopTypeList().toMutableList().let { viewState.copy(shopTypeList = it) }
        }
    }

}
