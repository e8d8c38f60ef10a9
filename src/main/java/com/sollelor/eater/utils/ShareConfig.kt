/*
 * Fetches share configuration through ConfigApi on first use and then looks up string values by
 * key.
 */
package com.sollelor.eater.utils

import com.alibaba.fastjson.JSONObject
import com.sollelor.eater.api.ConfigApi

object ShareConfig{

    /**
     * 分享配置数据
     * */
    private var mConfig: JSONObject? = null
    private val hasInit: Boolean get() = mConfig != null

    private fun setConfig(config: JSONObject?) {
        mConfig = config
    }

    suspend fun getConfigByKey(key: String): String {
        // If the fetch returns null, hasInit stays false, so the next call fetches again.
        if (!hasInit) {
            setConfig(ConfigApi().fetchShareConfig())
        }
        return mConfig?.getString(key) ?: ""
    }

}
