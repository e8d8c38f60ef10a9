package com.sollelor.eater

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.UserApi
import com.sollelor.eater.api.config.ApiUrl
import com.sollelor.eater.manager.StartUpRecorder
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app against a fresh stand-in backend, as StartApp runs it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var app: App

    @Before
    fun startApp() {
        ApiUrl.baseUrl = Backend.start().url
        app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE)
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Destroys what the test launched, so no screen keeps observing the app's shared state. */
    @After
    fun stopApp() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        Backend.stop()
    }

    /** Runs the main looper, its clock along with real time, until [done] holds or [ms] pass. */
    fun settle(ms: Long = 3000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            if (done()) return true
            if (now >= end) return false
            Thread.sleep(20)
        }
    }

    /** A user's tap: QMUI's onClick drops taps within 200 ms of the last one. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        view.performClick()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).also { launched += it }.setup().get()
            .also { settle(500) }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The latest toast's text; ToastUtils puts it in a view of its own. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null }
        ?: ShadowToast.getLatestToast()?.view?.let { firstText(it) }

    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /** A started user: guide seen, the backend's city [name] saved. */
    fun pickCity(name: String = "北京") {
        StartUpRecorder.update()
        app.mAppComponent.provideCityManager().value = runBlocking { CityApi().fetchCityList(name) }.first()
    }

    /** Logs in through the backend's code login, as LoginActivity does. */
    fun login(mobile: String = "13800000001") {
        val manager = app.mAppComponent.provideUserInfoManager()
        val api = UserApi(manager)
        runBlocking {
            api.fetchCode(mobile)
            manager.saveToken(api.loginByCode(mobile, Backend.codeFor(mobile)!!).token)
            manager.save(api.fetchUserInfo())
        }
    }
}
