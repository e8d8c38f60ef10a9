/*
 * State holder pairing a food list, empty by default, with a Long flag that defaults to zero.
 */
package com.sollelor.eater.ui.main.recommend.special

import com.sollelor.eater.api.models.Food

data class SpecialViewState(
    var foods: List<Food> = mutableListOf(),
    var flag:Long = 0L
)
