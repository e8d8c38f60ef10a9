/*
 * Keeps the logged-in user as observable data backed by JSON in MMKV, with the auth token stored
 * beside it. Login state is worked out again on each call by parsing the saved user. save() stores
 * the user and logout() clears both user and token. getValue() falls back to load() when nothing
 * is held in memory.
 */
package com.sollelor.eater.manager

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.sollelor.eater.api.models.UserInfo
import com.tencent.mmkv.MMKV

class UserInfoManager : LiveData<UserInfo>() {

    override fun setValue(value: UserInfo?) {
        super.setValue(value)
    }

    override fun postValue(value: UserInfo?) {
        super.postValue(value)
    }

    /**
     * Gives the saved user only when isLogin() holds, otherwise null.
     */
    fun load() = when (isLogin()) {
        true -> JSON.parseObject(MMKV.defaultMMKV().getString("user_info",
                                                              "{}"),
                                 UserInfo::class.java)
        false -> null
    }

    fun update() {
        value = when (isLogin()) {
            true -> JSON.parseObject(MMKV.defaultMMKV().getString("user_info",
                                                                  "{}"),
                                     UserInfo::class.java)
            false -> null
        }
    }

    fun save(userInfo: UserInfo?): Boolean {
        value = userInfo
        // The in-memory value is set first; the result reports only whether the disk commit
        // succeeded.
        return MMKV.defaultMMKV().putString("user_info",
                                            JSON.toJSONString(userInfo)).commit()
    }

    fun isLogin(): Boolean {
        // A missing record falls back to an empty JSON object, and any record whose uiId is not
        // above zero counts as logged out.
        return JSON.parseObject(MMKV.defaultMMKV().getString("user_info",
                                                             "{}"),
                                UserInfo::class.java)?.let {
            it.uiId > 0
        } ?: false
    }

    fun logout(): Boolean {
        // Opens the main screen route, clearing activities above it and allowing a new task.
        ARouter.getInstance().build("/host/activity_main")
            .withFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
            .navigation()
        // Posted, as an expired session logs out off the main thread; observers then see no user.
        postValue(null)
        // True only if both removals commit; the token is not removed when the user removal fails,
        // since && short-circuits.
        return MMKV.defaultMMKV().remove("user_info")
            .commit() && MMKV.defaultMMKV().remove("token").commit()
    }

    /**
     * Empty when no token has been saved.
     */
    fun token(): String = MMKV.defaultMMKV().getString("token",
                                                       "")!!

    fun saveToken(token: String) {
        MMKV.defaultMMKV().putString("token",
                                     token)
    }

    override fun getValue(): UserInfo? = super.getValue() ?: load()
}
