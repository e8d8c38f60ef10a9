/*
 * Publishes the chosen city as observable data, loading it from saved MMKV JSON at creation, and
 * writes each value set back as JSON so later instances start from the last city.
 */
package com.sollelor.eater.manager

import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.sollelor.eater.api.models.City
import com.tencent.mmkv.MMKV

class CityManager : LiveData<City>() {
    private val KEY_CITY = "key_city"

    init {
        if (hasCity()) {
            value = JSON.parseObject(MMKV.defaultMMKV().getString(KEY_CITY, "{}"), City::class.java)
        }
    }

    fun hasCity(): Boolean = MMKV.defaultMMKV().containsKey(KEY_CITY)

    public override fun setValue(value: City?) {
        super.setValue(value)
        MMKV.defaultMMKV().putString(KEY_CITY, JSON.toJSONString(value))
    }
}
