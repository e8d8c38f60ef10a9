/*
 * Loads a city's streets into AreaStreetManager and a shop list from SubExquisitePresenter, each
 * inside rxLifeScope.launchWithDialog. Shop results replace the whole view state rather than
 * adding to it.
 */
package com.sollelor.eater.ui.main.recommend.local

import androidx.lifecycle.rxLifeScope

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.models.City
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.manager.AreaStreetManager
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisitePresenter

import javax.inject.Inject

class LocalViewModel @Inject constructor(
    private val cityApi: CityApi,
    private val presenter: SubExquisitePresenter
) : RainbowCakeViewModel<LocalViewState>(LocalViewState()) {

    /**
     * Stays true until the first street fetch completes, because it is cleared only after
     * setStreets returns.
     */
    private var isFirst = true

    fun fetchCityStreet(city: City) {
        rxLifeScope.launchWithDialog({
            val streets = cityApi.fetchCityStreet(city.srId)
            // Passes false on the first completed fetch and true on every later one.
            AreaStreetManager.setStreets(streets, !isFirst)
            isFirst = false
        })
    }

    /**
     * The defaults, -1 and "", go to the presenter unchanged.
     */
    fun fetchDeliciousFoodList(shopTypeId: Int = -1, districtId: String = "") {
        rxLifeScope.launchWithDialog({
            val shops = presenter.fetchDeliciousFoodList(shopTypeId, districtId)
            // A new state object is built each time, so earlier shops are dropped.
            viewState = LocalViewState(shops.toMutableList())
        })
    }
}
