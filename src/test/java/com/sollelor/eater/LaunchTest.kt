/*
 * Tests of start-up routing. LauncherActivity goes to the splash while the app is still starting
 * and skips it once the app is running. The splash counts down, then picks the guide or main
 * screen depending on whether start-up was recorded.
 */
package com.sollelor.eater

import android.widget.TextView
import com.sollelor.eater.manager.LauncherRouter
import com.sollelor.eater.manager.StartUpRecorder
import com.sollelor.eater.ui.guid.GuidActivity
import com.sollelor.eater.ui.launcher.LauncherActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.splash.SplashActivity
import com.talvibex.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTest : AppTestBase() {

    private fun launchedFromLauncher(running: Boolean): String {
        // The app marks itself running two seconds after start; wait for that, then set the state wanted
        settle(4000) { app.isRunning() }
        // Writes BaseApplication's private isRunning field by reflection so each case can force
        // either state after the app's own timed update.
        BaseApplication::class.java.getDeclaredField("isRunning").apply { isAccessible = true }.set(app, running)
        launch(LauncherActivity::class.java)
        return nextStarted()!!.component!!.className
    }

    @Test
    fun launcherOpensSplashWhileTheAppStarts() {
        assertEquals(SplashActivity::class.java.name, launchedFromLauncher(false))
    }

    @Test
    fun splashShowsTheVersionCountsDownAndRoutesByFirstRun() {
        val splash = launch(SplashActivity::class.java)
        assertEquals("v1.0.0", splash.findViewById<TextView>(R.id.tv_ver)!!.text.toString())
        // The countdown runs for several seconds, hence the 5000 ms limit; the last digit shown is
        // 1.
        assertTrue(settle(5000) { splash.isFinishing })
        assertEquals("1", splash.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        assertEquals(GuidActivity::class.java.name, nextStarted()!!.component!!.className)
        // Once start-up is recorded, the next splash goes to MainActivity instead of the guide.
        StartUpRecorder.update()
        val again = launch(SplashActivity::class.java)
        settle(5000) { again.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun runningAppSkipsSplash() {
        // Order matters: the guide comes first, then main after a city is picked, then login while
        // forceLogin is on and nobody is logged in. finally turns forceLogin off so that later
        // tests are unaffected.
        assertEquals(GuidActivity::class.java.name, launchedFromLauncher(true))
        pickCity()
        assertEquals(MainActivity::class.java.name, launchedFromLauncher(true))
        LauncherRouter.forceLogin = true
        try {
            assertEquals(LoginActivity::class.java.name, launchedFromLauncher(true))
            login()
            assertEquals(MainActivity::class.java.name, launchedFromLauncher(true))
        } finally {
            LauncherRouter.forceLogin = false
        }
    }
}
