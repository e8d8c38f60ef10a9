/*
 * Checks the ARouter path table. Each of the three activity paths starts the matching activity,
 * and AppComponentService.PATH gives a service exposing the app's own component, with the same
 * instance returned on a second lookup.
 */
package com.sollelor.eater

import com.alibaba.android.arouter.launcher.ARouter
import com.sollelor.eater.aroute.AppComponentService
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RouteTest : AppTestBase() {
    @Test
    fun routesResolveToTheAppsClasses() {
        for ((path, type) in listOf("/host/activity_search" to SearchActivity::class.java,
            "/host/activity_main" to MainActivity::class.java, "/host/activity_login" to LoginActivity::class.java)) {
            // Called with no context, navigation() starts the activity, and nextStarted reads that
            // start back.
            ARouter.getInstance().build(path).navigation()
            assertEquals(type.name, nextStarted()!!.component!!.className)
        }
        val service = ARouter.getInstance().build(AppComponentService.PATH).navigation() as AppComponentService
        assertSame(app.mAppComponent, service.appComponent)
        assertSame(service, ARouter.getInstance().build(AppComponentService.PATH).navigation())
    }
}
