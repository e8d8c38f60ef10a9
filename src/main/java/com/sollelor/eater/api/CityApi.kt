/*
 * Wraps three city-related server calls as suspending functions. Each posts a JSON form with one
 * parameter, parses the reply through an anonymous ResponseParser subclass into a JSONObject,
 * awaits it, then maps one field to models with fastjson. No state is kept between calls, so they
 * can run in any order.
 */
package com.sollelor.eater.api

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.api.models.Area
import com.sollelor.eater.api.models.City
import javax.inject.Inject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CityApi
@Inject
constructor() {
    suspend fun fetchCityList(city: String = ""): List<City> =
        RxHttp.postJsonForm("agentInfo.listAllCity")
            .add("cityName", city)
            .toParser<JSONObject>(object : ResponseParser<JSONObject>() {})
            .await()
            .run {
                // Reads the "regions" array back as text and re-parses it into City objects.
                JSON.parseArray(getString("regions"), City::class.java)
            }

    suspend fun fetchCityStreet(cityId: String): List<Area> =
        RxHttp.postJsonForm("agentInfo.listRegion")
            .add("cityId", cityId)
            .toParser<JSONObject>(object : ResponseParser<JSONObject>() {})
            .await()
            .run {
                // The same "regions" key is read here, but the entries are mapped to Area instead
                // of City.
                JSON.parseArray(getString("regions"), Area::class.java)
            }

    suspend fun checkCitySupport(city: String = ""): City =
        RxHttp.postJsonForm("agentInfo.checkCity")
            .add("cityName", city)
            .toParser<JSONObject>(object : ResponseParser<JSONObject>() {})
            .await()
            .run {
                // Reads a single "region" object, not an array.
                getObject("region", City::class.java)
            }

}
