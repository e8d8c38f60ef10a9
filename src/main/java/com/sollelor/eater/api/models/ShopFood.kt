/*
 * Holds an id plus the sfName and sfPic strings for one item.
 */
package com.sollelor.eater.api.models

data class ShopFood(
    val sfId: Int,
    val sfName: String,
    val sfPic: String
)
