/*
 * Forwards food calls from the UI to the injected FoodApi, one suspend wrapper per call, with
 * arguments passed unchanged. Kotlin interface delegation also routes IFoodApi and IOtherApi
 * members to foodApi and otherApi, so callers reach both APIs through one object.
 */
package com.sollelor.eater.presenter

import com.amap.api.maps.model.LatLng
import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.OtherApi
import com.sollelor.eater.api.impl.IFoodApi
import com.sollelor.eater.api.impl.IOtherApi
import javax.inject.Inject

class FoodPresenter @Inject constructor(private val foodApi: FoodApi, private val otherApi: OtherApi) : IFoodApi by foodApi, IOtherApi by otherApi {

    suspend fun fetchShopTypeList() = foodApi.fetchShopTypeList()

    suspend fun fetchFoodDetail(id: Int) = foodApi.fetchFoodDetail(id)

    suspend fun collectFood(id: Int, collect: Int) = foodApi.collectFood(id, collect)

    suspend fun likeFood(id: Int) = foodApi.likeFood(id)

    suspend fun dislikeFood(id: Int) = foodApi.dislikeFood(id)

    suspend fun ratingFood(id: Int, value: Int) = foodApi.ratingFood(id, value)

    /**
     * Callers may omit shopTypeId; the default is forwarded unchanged.
     */
    suspend fun searchNearbyFood(latLng: LatLng, shopTypeId: String = "") = foodApi.searchNearbyFood(latLng, shopTypeId)

}
