/*
 * Fetches hot search keywords, banner entries and share configuration by posting JSON-form
 * requests, awaiting the parsed JSON object and reading a named array out of it with fastjson. The
 * keyword and banner requests send the current city id, while the share request sends no fields.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.api.impl.IOtherApi
import com.sollelor.eater.api.models.BannerInfo
import com.sollelor.eater.api.models.Keyword
import com.sollelor.eater.manager.CityManager
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class OtherApi @Inject constructor(private val cityManager: CityManager) : IOtherApi {

    /**
     * Page size sent with each hot-keyword request; only fetchHotKeyword reads it.
     */
    private var PAGE_SIZE = 20

    override suspend fun fetchHotKeyword(page: Int): List<Keyword> {
        val jsonObject = RxHttp.postJsonForm("searchHot.list")
                .add("cityId", cityManager.value?.srId)
                .add("page", page).add("pageSize", PAGE_SIZE)
                .toParser(object : ResponseParser<JSONObject>() {})
                .await()
        return JSON.parseArray(jsonObject.getString("dataSearchHots"), Keyword::class.java)
    }

    /**
     * Banners are requested with the city id alone and no paging fields.
     */
    override suspend fun fetchBannerInfo(): List<BannerInfo> {
        val jsonObject = RxHttp.postJsonForm("banner.listAll")
                .add("cityId", cityManager.value?.srId)
                .toParser(object : ResponseParser<JSONObject>() {})
                .await()
        return JSON.parseArray(jsonObject.getString("bannerInfos"), BannerInfo::class.java)
    }

    /**
     * Has no override modifier, so it is not part of IOtherApi and callers need the concrete
     * OtherApi type; its result uses the same "bannerInfos" key and BannerInfo model as the banner
     * list.
     */
    suspend fun fetchShareConfig(): List<BannerInfo> {
        val jsonObject = RxHttp.postJsonForm("home.shareUrls")
                .toParser(object : ResponseParser<JSONObject>() {})
                .await()
        return JSON.parseArray(jsonObject.getString("bannerInfos"), BannerInfo::class.java)
    }
}
