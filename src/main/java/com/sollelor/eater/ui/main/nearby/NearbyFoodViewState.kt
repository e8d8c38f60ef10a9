/*
 * Holds the nearby screen's shop list, empty until a search completes.
 */
package com.sollelor.eater.ui.main.nearby

import com.sollelor.eater.api.models.NearbyFood
import com.sollelor.eater.arch.MutableViewState

data class NearbyFoodViewState(var shops: MutableList<NearbyFood> = mutableListOf()) :
    MutableViewState()
