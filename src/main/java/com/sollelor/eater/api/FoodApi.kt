/*
 * Wraps the backend's shop and food endpoints as suspend functions. Each call builds a JSON form
 * POST with RxHttp, adds the current city's srId where the endpoint takes it, and awaits the
 * parsed body through a ResponseParser. Most calls then use fastjson to turn one named field into
 * model objects. Calls made for the user attach the token from UserInfoManager, and the collect,
 * vote and score calls share one helper.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.api.impl.IFoodApi
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.NearbyFood
import com.sollelor.eater.api.models.RateData
import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.api.models.ShopInfo
import com.sollelor.eater.api.models.ShopType
import com.sollelor.eater.manager.CityManager
import com.sollelor.eater.manager.UserInfoManager
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FoodApi @Inject constructor(
    private val manager: UserInfoManager,
    private val cityManager: CityManager
) : IFoodApi {

    /**
     * Page size shared by fetchRecommendFoodList and search, both of which send it as pageSize.
     */
    private var PAGE_SIZE: Int = 20

    override suspend fun fetchRecommendFoodList(page: Int): List<Food> {
        val params = RxHttp.postJsonForm("shopInfo.foodList")
            .add("cityId", cityManager.value?.srId)
            .add("page", page)
            .add("pageSize", PAGE_SIZE)
            .toParser(object : ResponseParser<JSONObject>() {})
            .await()

        // The foods field is read back as a raw JSON string and parsed again into a list of Food.
        return JSON.parseArray(params.getString("foods"), Food::class.java)
    }

    suspend fun fetchDeliciousFoodList(
        shopTypeId: Int = -1,
        districtId: String = ""
    ): List<Shop> {
        val params = RxHttp.postJsonForm("shopInfo.shopList")
            .add("cityId", cityManager.value?.srId)
        // The default -1 leaves shopTypeId out so no type filter is sent, while 0 and above are
        // sent as given.
        if (shopTypeId > -1) params.add("shopTypeId", shopTypeId)
        // The default empty string omits the district filter, and a non-empty id is sent under the
        // key streetId.
        if (districtId.isNotEmpty()) params.add("streetId", districtId)
        val response = params.toParser(object : ResponseParser<JSONObject>() {}).await()

        // The shop list is read from the shopTypes field of the response.
        return JSON.parseArray(response.getString("shopTypes"), Shop::class.java)
    }

    override suspend fun search(word: String, page: Int): List<Food> {
        val params = RxHttp.postJsonForm("shopInfo.search")
            .add("cityId", cityManager.value?.srId)
            .add("word", word)
            .add("page", page)
            .add("pageSize", PAGE_SIZE)
            .toParser(object: ResponseParser<JSONObject>() {})
            .await()

        val records = params.getString("records")
        return JSON.parseArray(records, Food::class.java)
    }

    /**
     * Unlike the optional filters in fetchDeliciousFoodList, shopTypeId is always sent here, as an
     * empty string when no type is given; latitude and longitude go out as lat and lon.
     */
    suspend fun searchNearbyFood(latLng: LatLng, shopTypeId: String = ""): List<NearbyFood> {
        val params = RxHttp.postJsonForm("shopInfo.nearbyShop")
            .add("cityId", cityManager.value?.srId)
            .add("lat", latLng.latitude)
            .add("lon", latLng.longitude)
            .add("shopTypeId", shopTypeId)
            .toParser(object: ResponseParser<JSONObject>() {})
            .await()

        val records = params.getString("records")
        return JSON.parseArray(records, NearbyFood::class.java)
    }

    suspend fun fetchFoodDetail(id: Int): ShopInfo {
        // Requires the user token, and the result is taken from the shopInfo field of the parsed
        // object.
        return RxHttp.postJsonForm("shopInfo.detail")
            .add("shopInfoId", id)
            .add("token", manager.token())
            .toParser(object: ResponseParser<JSONObject>() {})
            .await()
            .getObject("shopInfo", ShopInfo::class.java)
    }

    /**
     * The collect argument is passed through unchanged as the value of the COLLECT action.
     */
    suspend fun collectFood(id: Int, collect: Int): RateData {
        return setupFood(id, "COLLECT", collect)
    }

    suspend fun likeFood(id: Int): RateData {
        return setupFood(id, "UPDOWN", 1)
    }

    suspend fun dislikeFood(id: Int): RateData {
        // Likes and dislikes share the UPDOWN type and differ only in value, 1 for a like and 0
        // for a dislike.
        return setupFood(id, "UPDOWN", 0)
    }

    suspend fun ratingFood(id: Int, value: Int): RateData {
        return setupFood(id, "SCOPE", value)
    }

    // Sends a user action (collect, up/down vote or score) for a shop
    private suspend fun setupFood(id: Int, type: String, value: Int): RateData {
        // The response is parsed straight into RateData rather than into a JSONObject, so the body
        // itself must match that model.
        return RxHttp.postJsonForm("shopInfo.deal")
            .add("shopInfoId", id)
            .add("token", manager.token())
            .add("type", type)
            .add("value", value)
            .toParser(object: ResponseParser<RateData>() {})
            .await()
    }

    /**
     * Fetches the shop types for the current city and reads them from the shopTypes field.
     */
    suspend fun fetchShopTypeList(): List<ShopType> {
        val response = RxHttp.postJsonForm("shopType.listAll")
            .add("cityId", cityManager.value?.srId)
            .toParser(object: ResponseParser<JSONObject>() {})
            .await()

        return JSON.parseArray(response.getString("shopTypes"), ShopType::class.java)
    }
}
