/*
 * Holds the shop list that LocalViewModel publishes, starting as an empty mutable list.
 */
package com.sollelor.eater.ui.main.recommend.local

import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.arch.MutableViewState

data class LocalViewState(
    var shops: MutableList<Shop> = mutableListOf()
) : MutableViewState()
