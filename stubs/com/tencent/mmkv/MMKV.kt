// Stand-in for MMKV (com.tencent:mmkv): every method of the real store is native with Android-only libraries
// that cannot load on the JVM. This one keeps the same key-value store in the platform's SharedPreferences.
// Writes take effect at once, as MMKV's do; put/remove return the editor so a chained commit() works.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = write { putBoolean(key, value) }

    fun putInt(key: String, value: Int): SharedPreferences.Editor = write { putInt(key, value) }

    fun putString(key: String, value: String?): SharedPreferences.Editor = write { putString(key, value) }

    fun remove(key: String): SharedPreferences.Editor = write { remove(key) }

    private fun write(change: SharedPreferences.Editor.() -> Unit): SharedPreferences.Editor =
        prefs.edit().apply {
            change()
            commit()
        }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"
        private var context: Context? = null

        /** Returns the store's root directory. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val context = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE))
        }
    }
}
