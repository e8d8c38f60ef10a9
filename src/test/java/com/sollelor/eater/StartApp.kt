package com.sollelor.eater

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.sollelor.eater.api.config.ApiUrl
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.guid.GuidActivity
import com.sollelor.eater.ui.guid.GuidPageAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as its host would: the stand-in backend, the App, then the launcher activity and every
 * activity it leads to, printing each screen and its texts. Where a screen waits for the user (the guide's
 * last page, the city list) it does what a user would do once.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        ApiUrl.baseUrl = Backend.start().url
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // As the system does: an activity that finishes in onCreate is destroyed, not started
            val controller = Robolectric.buildActivity(type, intent).create()
            val activity = (if (controller.get().isFinishing) controller.destroy()
                else controller.start().postCreate(null).resume().visible()).get()
            var next = settle(app)
            println("== ${type.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")
            if (next == null && activity is GuidActivity) {
                val pager = activity.findViewById<ViewPager>(R.id.page_guid)!!
                val last = pager.adapter!!.count - 1
                pager.currentItem = last
                settle(app)
                (pager.adapter as GuidPageAdapter).getItem(last).requireView()
                    .findViewById<View>(R.id.btn_action)!!.performClick()
                next = settle(app)
            }
            if (next == null && activity is CitySelectorActivity) {
                val list = activity.findViewById<RecyclerView>(R.id.rv_city)!!
                // row 0 is the located-city header
                list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                next = settle(app)
            }
            intent = next
        }
        Backend.stop()
    }

    /** Runs the main looper, its clock along with real time, for up to five seconds, until an activity is started. */
    private fun settle(app: android.app.Application): Intent? {
        val end = System.currentTimeMillis() + 5000
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim().replace('\n', ' ')).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
