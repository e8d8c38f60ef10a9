/*
 * Immutable record of an id plus name and two icon strings.
 */
package com.sollelor.eater.api.models

data class ShopType(
    val stIcon: String,
    val stId: Int,
    val stPositionIcon: String,
    val stName: String
)
