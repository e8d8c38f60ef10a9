/*
 * Implements IFoodApi by forwarding each call directly to the injected FoodApi, returning its food
 * lists unchanged for recommendation pages and keyword searches.
 */
package com.sollelor.eater.ui.search

import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.impl.IFoodApi
import com.sollelor.eater.api.models.Food
import javax.inject.Inject

class SearchPresenter @Inject constructor(private val foodApi: FoodApi) : IFoodApi{

    override suspend fun fetchRecommendFoodList(page: Int): List<Food> {
        return foodApi.fetchRecommendFoodList(page)
    }

    override suspend fun search(word: String, page: Int): List<Food> {
        return foodApi.search(word, page)
    }

}
