/*
 * Pairs a fixed title with an options list that stays mutable.
 */
package com.sollelor.eater.api.models

data class OptionItem(
    val title: String,
    var options: ArrayList<String>
)
