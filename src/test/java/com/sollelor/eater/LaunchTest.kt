package com.sollelor.eater

import com.sollelor.eater.manager.LauncherRouter
import com.sollelor.eater.ui.guid.GuidActivity
import com.sollelor.eater.ui.launcher.LauncherActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.splash.SplashActivity
import com.talvibex.common.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchTest : AppTestBase() {

    private fun launchedFromLauncher(running: Boolean): String {
        // The app marks itself running two seconds after start; wait for that, then set the state wanted
        settle(4000) { app.isRunning() }
        BaseApplication::class.java.getDeclaredField("isRunning").apply { isAccessible = true }.set(app, running)
        launch(LauncherActivity::class.java)
        return nextStarted()!!.component!!.className
    }

    @Test
    fun launcherOpensSplashWhileTheAppStarts() {
        assertEquals(SplashActivity::class.java.name, launchedFromLauncher(false))
    }

    @Test
    fun runningAppSkipsSplash() {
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
