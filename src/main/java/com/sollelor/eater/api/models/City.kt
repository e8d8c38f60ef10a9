/*
 * Mutable record of a place: its id, parent id, numeric type and name.
 */
package com.sollelor.eater.api.models

data class City(
    var srId: String,
    var srParentId: String,
    var srType: Int,
    var srName: String
)
