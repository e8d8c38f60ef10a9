package com.sollelor.eater

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.sollelor.eater.ui.launcher.LauncherActivity
import com.sollelor.eater.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherOpensSplashWhileAppStarts() {
        val app = RuntimeEnvironment.getApplication() as App
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, app.mAppComponent.provideCityManager() != null)
    }
}
