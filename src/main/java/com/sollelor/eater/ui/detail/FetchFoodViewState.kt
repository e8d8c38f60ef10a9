/*
 * The detail screen's state holding the fetched shop info, with a flag that keeps instances
 * unequal.
 */
package com.sollelor.eater.ui.detail

import com.sollelor.eater.api.models.ShopInfo

data class FetchFoodViewState(
    var shopInfo: ShopInfo? = null,
    var flag: Long = System.currentTimeMillis()
) : FoodDetailViewState()
