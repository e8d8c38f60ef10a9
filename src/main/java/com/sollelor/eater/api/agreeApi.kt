/*
 * Wraps the server's group-meal endpoints as suspend calls. Each call posts a JSON form through
 * RxHttp and awaits a ResponseParser result, and most then unpack one field with fastjson. Most
 * calls attach the user token from UserInfoManager, and several also attach the current city's
 * srId from CityManager. Steps after creation identify a record by the string no.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.api.models.AgreeRecord
import com.sollelor.eater.api.models.InvokeTime
import com.sollelor.eater.api.models.Label
import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.manager.CityManager
import com.sollelor.eater.manager.UserInfoManager
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no state besides the two managers, and each call reads the city and token when it runs, so
 * a city or login change applies to the next request.
 */
class agreeApi @Inject constructor(private val manager: UserInfoManager, private val cityManager: CityManager) {

    /**
     * 获取约饭标签列表
     */
    suspend fun fetchLabelList(): List<Label> {
        // value?.srId gives null instead of throwing when no city is set.
        val result = RxHttp.postJsonForm("eatGroup.listLable")
            .add("cityId", cityManager.value?.srId)
            .toParser(object : ResponseParser<JSONObject>() {}).await()
        // The labels are read as the string of the "agentEatLabel" field and parsed into Label
        // objects.
        return JSON.parseArray(result.getString("agentEatLabel"), Label::class.java)
    }

    /**
     * 当前约饭记录
     */
    suspend fun fetchHistory(): AgreeRecord? {
        // Without a login it returns null and makes no request. Null also comes back when the
        // response has no "userEatGroup" field.
        if (!manager.isLogin()) {
            return null
        }

        val result = RxHttp.postJsonForm("eatGroup.nowEatGroup")
            .add("cityId", cityManager.value?.srId)
            .add("token", manager.token())
            .toParser(object : ResponseParser<JSONObject>() {}).await()

        return result.getObject("userEatGroup", AgreeRecord::class.java)
    }

    /**
     * 发起约饭
     */
    suspend fun createAgree(type: String?, value: String?): AgreeRecord {
        // type and value are sent exactly as given, and the new record is read from "eatGroup".
        val result = RxHttp.postJsonForm("eatGroup.add")
            .add("cityId", cityManager.value?.srId)
            .add("token", manager.token())
            .add("type", type)
            .add("value", value)
            .toParser(object : ResponseParser<JSONObject>() {}).await()

        return result.getObject("eatGroup", AgreeRecord::class.java)
    }

    /**
     * 选择标签
     */
    suspend fun selectLabel(type: String?, no: String?, step: Int, value: String?, status: Int): String {
        // Returns the parsed String result as it is, with no field extraction.
        return RxHttp.postJsonForm("eatGroup.chooseLable")
            .add("cityId", cityManager.value?.srId)
            .add("token", manager.token())
            .add("type", type)
            .add("no", no)
            .add("step", step)
            .add("value", value)
            .add("status", status)
            .toParser(object : ResponseParser<String>() {}).await()
    }

    /**
     * 重置约饭
     */
    suspend fun resetAgree(no: String?): String {
        // Sends no cityId, so the record is chosen by token and no alone.
        return RxHttp.postJsonForm("eatGroup.reset")
            .add("token", manager.token())
            .add("no", no)
            .toParser(object : ResponseParser<String>() {}).await()
    }

    /**
     * 开始约饭，获取餐厅列表
     */
    suspend fun beginAgree(no: String?): List<Shop> {
        val result = RxHttp.postJsonForm("eatGroup.fandShops")
            .add("token", manager.token())
            .add("no", no)
            .toParser(object : ResponseParser<JSONObject>() {}).await()

        // The shop list is read from the "shopTypes" field.
        return JSON.parseArray(result.getString("shopTypes"), Shop::class.java)
    }

    /**
     * 选择餐厅，获取餐厅拥有的时间列表
     */
    suspend fun setAgreeTime(no: String?, shopId: Int): List<InvokeTime> {
        // Sends the chosen shopId with the record no, and the times are read from "times".
        val result = RxHttp.postJsonForm("eatGroup.selectTime")
            .add("token", manager.token())
            .add("no", no)
            .add("shopId", shopId)
            .toParser(object : ResponseParser<JSONObject>() {}).await()

        return JSON.parseArray(result.getString("times"), InvokeTime::class.java)
    }

}
