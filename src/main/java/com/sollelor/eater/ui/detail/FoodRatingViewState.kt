/*
 * The state wrapping the presenter's rating result, with a flag that tells identical results
 * apart.
 */
package com.sollelor.eater.ui.detail

import com.sollelor.eater.api.models.RateData

data class FoodRatingViewState(
    var rate: RateData,
    var flag: Long = System.currentTimeMillis()
) : FoodDetailViewState()
