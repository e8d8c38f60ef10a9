/*
 * Groups a shop's icon, id and name with its Food list.
 */
package com.sollelor.eater.api.models

data class Shop(
    val stIcon: String,
    val stId: Int,
    val stName: String,
    val stShopInfos: List<Food>
)
