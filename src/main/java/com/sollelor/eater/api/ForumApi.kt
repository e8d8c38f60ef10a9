/*
 * Fetches cook-info listings and single entries by awaiting JSON-form POST requests and turning
 * the parsed JSON into Forum and ForumContent models with fastjson. The four public list methods
 * all go through one private helper that fixes the category and an optional type, adds the current
 * city id and a page size of 20, and reads the "cookInfos" array. The detail call instead sends
 * the user token with the entry id and reads the "cookInfo" object.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.api.models.Forum
import com.sollelor.eater.api.models.ForumContent
import com.sollelor.eater.manager.CityManager
import com.sollelor.eater.manager.UserInfoManager
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ForumApi @Inject constructor(private val manager: UserInfoManager, private val cityManager: CityManager) {

    /**
     * When type is left at its empty default, the "type" field is not added at all, so the SHOW
     * and COMMENT lists are filtered by category alone.
     */
    private suspend fun fetchForumList(page: Int, cateGory: String, type: String = ""): List<Forum> {
        return JSON.parseArray(RxHttp.postJsonForm("cookInfo.list")
                .apply { if (type.isNotEmpty()) add("type", type) }
                .add("cityId", cityManager.value?.srId)
                .add("page", page)
                .add("pageSize", 20)
                .add("cateGory", cateGory)
                .toParser(object : ResponseParser<JSONObject>() {})
                .await().getString("cookInfos"), Forum::class.java)
    }

    /**
     * Sale and buy lists share the PRIVATE category and differ only in the type value sent.
     */
    suspend fun fetchSaleForumList(page: Int): List<Forum> {
        return fetchForumList(page, cateGory = "PRIVATE", type = "SALE")
    }

    suspend fun fetchBuyForumList(page: Int): List<Forum> {
        return fetchForumList(page, cateGory = "PRIVATE", type = "BUY")
    }

    suspend fun fetchShowForumList(page: Int): List<Forum> {
        return fetchForumList(page, cateGory = "SHOW")
    }

    suspend fun fetchApplyForumList(page: Int): List<Forum> {
        return fetchForumList(page, cateGory = "COMMENT")
    }

    /**
     * Unlike the list requests, this one sends the token and no city id.
     */
    suspend fun fetchForumContent(cookId: Int): ForumContent {
        return RxHttp.postJsonForm("cookInfo.detail")
                .add("token", manager.token())
                .add("cookId", cookId)
                .toParser(object : ResponseParser<JSONObject>() {})
                .await()
                .getObject("cookInfo", ForumContent::class.java)
    }
}
