/*
 * Suspending contract for paged recommended foods and paged keyword search.
 */
package com.sollelor.eater.api.impl

import com.sollelor.eater.api.models.Food

interface IFoodApi {
    suspend fun fetchRecommendFoodList(page: Int): List<Food>

    suspend fun search(word: String, page: Int): List<Food>
}
