/*
 * Implements IFoodApi by passing each call straight to the injected FoodApi. It adds one extra
 * call, the shop-list fetch, whose parameters have defaults so callers may leave them out.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.impl.IFoodApi
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.Shop
import javax.inject.Inject

class SubExquisitePresenter @Inject constructor(private val foodApi: FoodApi) : IFoodApi {

    /**
     * This is not part of IFoodApi. Its result is stored in SubExquisiteViewState.shops, so it
     * must be a List<Shop>.
     */
    suspend fun fetchDeliciousFoodList(shopTypeId:Int=-1,districtId:String="") =
        foodApi.fetchDeliciousFoodList(shopTypeId,districtId)

    override suspend fun fetchRecommendFoodList(page: Int) = foodApi.fetchRecommendFoodList(page)

    override suspend fun search(word: String, page: Int) = foodApi.search(word, page)
}
