/*
 * The state holding like (true) or dislike (false), with a flag that keeps repeats unequal.
 */
package com.sollelor.eater.ui.detail

data class FoodLikeViewState(
    var like: Boolean,
    var flag: Long = System.currentTimeMillis()
) : FoodDetailViewState()
