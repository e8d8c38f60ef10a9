/*
 * Holds the chosen area and street as observable data and keeps the choice across restarts in
 * MMKV. On creation it reads back the saved positions, street id and area JSON, then publishes the
 * area if one was saved. setStreets must run before select, because select indexes into mStreets.
 * select saves the area JSON, both positions and the street id, then publishes the area.
 */
package com.sollelor.eater.manager

import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.sollelor.eater.api.models.Area
import com.sollelor.star.gauge.exts.toJson
import com.tencent.mmkv.MMKV

object AreaStreetManager : LiveData<Area>() {
    private val KEY_AREA = "key_area_"
    private val KEY_AREA_POS = "key_area_pos"
    private val KEY_STREET = "key_street"
    private val KEY_STREET_ID = "key_street_id"
    var mStreets: List<Area> = mutableListOf()
    var streetPos: Int = -1
    var areaPos: Int = -1
    var mStreetId = ""

        private var area: Area? = null

    init {
        streetPos = MMKV.defaultMMKV().getInt(KEY_STREET, -1)
        areaPos = MMKV.defaultMMKV().getInt(KEY_AREA_POS, -1)
        mStreetId = "${MMKV.defaultMMKV().getString(KEY_STREET_ID, "")}"
        // The area is parsed only when its key exists, so hasArea() stays false on a first run.
        if (MMKV.defaultMMKV().containsKey(KEY_AREA)) {
            this.area = JSON.parseObject(MMKV.defaultMMKV().getString(KEY_AREA, "{}"), Area::class.java)
        }
        this.area?.let {
            value = it
        }
    }

    fun hasArea(): Boolean = area != null

    fun select(areaPos: Int, streetPos: Int) {
        this.area = mStreets[areaPos]
        this.streetPos = streetPos
        this.areaPos = areaPos
        MMKV.defaultMMKV().putString(KEY_AREA, area.toJson())
        MMKV.defaultMMKV().putInt(KEY_STREET, this.streetPos)
        MMKV.defaultMMKV().putInt(KEY_AREA_POS, this.areaPos)
        // The area's srChildren must be non-null and must hold streetPos, otherwise this line
        // throws.
        MMKV.defaultMMKV().putString(KEY_STREET_ID, area!!.srChildren!![streetPos].srId)
        value = this.area
        mStreetId = area!!.srChildren?.get(this.streetPos)?.srId ?: ""
    }

    fun setStreets(streets: List<Area>, reload: Boolean) {
        mStreets = streets
        // With reload, with nothing selected yet, or with a selection from another city's areas,
        // the first area and street are picked, so streets must be non-empty.
        if (reload || !hasArea() || streets.none { it.srId == area!!.srId }) {
            select(0, 0)
        }
    }
}
