package com.sollelor.eater.ui.search

import com.sollelor.eater.api.models.Food

/**
 * Search view state
 */
data class SearchViewState(
    var results: List<Food>? = null,
    var flag: Long = System.currentTimeMillis(),
)
