/*
 * Runs a nearby-shop search through the presenter and publishes the result list as a fresh view
 * state.
 */
package com.sollelor.eater.ui.main.nearby

import android.content.Context

import androidx.lifecycle.rxLifeScope

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.amap.api.maps.model.LatLng
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.presenter.FoodPresenter
import com.sollelor.star.gauge.exts.loadingDialog

import javax.inject.Inject

class NearbyFoodViewModel @Inject constructor(private val presenter: FoodPresenter) :
    RainbowCakeViewModel<NearbyFoodViewState>(
        NearbyFoodViewState()
    ) {

    private var mContext: Context? = null

    /**
     * Call this before searchNearbyFood to get a loading dialog; when no context is attached, null
     * is passed instead.
     */
    fun attacheContext(context: Context?) {
        this.mContext = context
    }

    fun searchNearbyFood(latLng: LatLng, shopTypeId: String = "") {
        rxLifeScope.launchWithDialog({
            // Builds a new state rather than copying, so earlier shops are dropped.
            viewState = NearbyFoodViewState(presenter.searchNearbyFood(latLng, shopTypeId).toMutableList())
        }, mContext?.loadingDialog())
    }

}
