// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): one navigation request to a path, carried out by
// the ARouter stand-in.
package com.alibaba.android.arouter.facade

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class Postcard internal constructor(val path: String, val destination: Class<*>?, val extra: Int) {
    var flags = 0
        private set
    var isGreenChannel = false
        private set

    /** Skips the interceptors. */
    fun greenChannel(): Postcard {
        isGreenChannel = true
        return this
    }

    /** Intent flags for an activity route. */
    fun withFlags(flag: Int): Postcard {
        flags = flag
        return this
    }

    /**
     * Opens the route: an activity is started (null is returned), a provider is returned. Unknown path: null.
     * Without a context the application is used.
     */
    @JvmOverloads
    fun navigation(context: Context? = null): Any? = ARouter.getInstance().navigate(context, this)
}
