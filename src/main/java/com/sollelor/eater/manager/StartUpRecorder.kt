/*
 * Tracks whether this app version has run before, with one MMKV flag per version code; isFirst()
 * stays true until update() stores false.
 */
package com.sollelor.eater.manager

import com.blankj.utilcode.util.AppUtils
import com.tencent.mmkv.MMKV

object StartUpRecorder {
    private val mKey = "start_flag_key_${AppUtils.getAppVersionCode()}"

    fun isFirst(): Boolean = MMKV.defaultMMKV().getBoolean(mKey,
                                                           true)

    fun update() {
        MMKV.defaultMMKV().putBoolean(mKey, false)
    }
}
