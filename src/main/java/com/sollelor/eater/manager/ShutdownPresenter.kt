/*
 * Implements press back twice to exit: a first press shows a hint toast, and a second press within
 * two seconds finishes the activity.
 */
package com.sollelor.eater.manager

import android.app.Activity
import android.widget.Toast

object ShutdownPresenter {
    private var firstTime: Long = 0

    fun shouldShutdown(activity: Activity) {
        val secondTime = System.currentTimeMillis()
        // E.g. presses at 10000 and 11500 ms give a gap of 1500, not over 2000, so the activity
        // finishes.
        if (secondTime - firstTime > 2 * 1000) {
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT)
                .show()
            firstTime = secondTime
        } else {
            activity.finish()
        }
    }
}
