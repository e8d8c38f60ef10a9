/*
 * The state reporting the new collect status, with a flag that keeps repeated values unequal.
 */
package com.sollelor.eater.ui.detail

data class FoodCollectViewState(
    var collect: Boolean,
    var flag: Long = System.currentTimeMillis()
) : FoodDetailViewState()
