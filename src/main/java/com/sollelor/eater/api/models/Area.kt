/*
 * Tree node: srChildren nests further Area entries, and every field has a default.
 */
package com.sollelor.eater.api.models

data class Area(
    val srChildren: List<Area>? = ArrayList(),
    val srId: String = "",
    val srIsDelete: Int = 0,
    val srName: String = "",
    val srParentId: String = "",
    val srType: Int = 0
)
