package com.sollelor.eater

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.UserApi
import com.sollelor.eater.api.config.ApiUrl
import com.sollelor.eater.manager.StartUpRecorder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun stopBackend() = Backend.stop()

    /** Runs the main looper, with the backend's threads, until [done] holds or [ms] pass. */
    fun settle(ms: Long = 3000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get().also { settle(500) }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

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
