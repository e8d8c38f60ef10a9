/*
 * Holds the shops a screen lists; the list starts empty.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import com.sollelor.eater.api.models.Shop

data class SubExquisiteViewState(
    var shops: List<Shop> = ArrayList()
)
