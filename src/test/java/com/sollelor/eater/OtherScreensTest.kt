/*
 * Robolectric checks of screens outside the main flow: picture preview paging and closing, the
 * browser's title and back history, Flutter engines and their lifecycle, and two plain layout
 * screens. Screens that need a caller are started from an AddressActivity. Each one is then
 * launched from the intent that start recorded.
 */
package com.sollelor.eater

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.sollelor.eater.ui.UiTestActivity
import com.sollelor.eater.ui.address.AddressActivity
import com.sollelor.eater.ui.flutter.FlutterContainerFragment
import com.sollelor.eater.ui.flutter.FlutterDemoActivity
import com.talvibex.common.ui.PicPreviewActivity
import com.talvibex.common.ui.x5webview.BrowserActivity
import com.talvibex.common.ui.x5webview.X5WebView
import io.flutter.embedding.android.FlutterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OtherScreensTest : AppTestBase() {

    /**
     * Lazily launched, so only tests that start another screen create it; launch registers it for
     * teardown.
     */
    private val caller by lazy { launch(AddressActivity::class.java) }

    @Test
    fun picturePreviewCountsPagesAndClosesOnTap() {
        PicPreviewActivity.start(caller, arrayListOf("http://127.0.0.1/img/1.jpg", "http://127.0.0.1/img/2.jpg",
            "http://127.0.0.1/img/3.jpg"))
        // start only records an intent on the app; nextStarted() takes that intent and the screen
        // is launched from it here.
        val preview = launch(PicPreviewActivity::class.java, nextStarted())
        val count = preview.requireViewById<TextView>(R.id.tv_count)
        assertEquals("1/3", count.text.toString())
        val pager = preview.requireViewById<ViewPager>(R.id.page_pic)
        // Setting currentItem updates the counter without settling. The pager is 0-based, so item
        // 2 shows 3/3.
        pager.currentItem = 2
        assertEquals("3/3", count.text.toString())
        pager.currentItem = 1
        assertEquals("2/3", count.text.toString())
        assertFalse(preview.isFinishing)
        // The ViewPager keeps neighbouring pages as children, so the first child that has a
        // PhotoView is used. Tapping the photo closes the screen.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.findViewById<PhotoView>(R.id.img_photo) != null }
        page.requireViewById<PhotoView>(R.id.img_photo).performClick()
        assertTrue(preview.isFinishing)

        // One URL: the single-path start wraps it
        PicPreviewActivity.start(caller, "http://127.0.0.1/img/1.jpg")
        assertEquals("1/1", launch(PicPreviewActivity::class.java, nextStarted()).requireViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun browserLoadsTheUrlTitlesTheBarAndGoesBackThroughHistory() {
        val url = "http://127.0.0.1/share/shop.html?id=1"
        BrowserActivity.start(caller, url)
        val browser = launch(BrowserActivity::class.java, nextStarted())
        // The X5WebView holds a platform WebView as its first child, and the shadow used below
        // belongs to that inner view.
        val web = (browser.requireViewById<X5WebView>(R.id.web_common) as ViewGroup).getChildAt(0) as WebView
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)

        // Calling the chrome client's onReceivedTitle directly simulates a loaded page; the
        // activity copies the title into its app bar.
        shadow.webChromeClient.onReceivedTitle(web, "红烧肉")
        val title = browser.requireViewById<ViewGroup>(R.id.app_bar).requireViewById<TextView>(R.id.tv_title)
        assertEquals("红烧肉", title.text.toString())

        // The page loads and a link in it is followed
        shadow.pushEntryToHistory(url)
        shadow.pushEntryToHistory("http://127.0.0.1/share/next.html")
        // With two history entries, the first back press goes back in the web view. The second
        // finds nothing to go back to and closes the activity.
        browser.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(browser.isFinishing)
        browser.onBackPressed()
        assertTrue(browser.isFinishing)
    }

    @Test
    fun flutterDemoAndContainerRunTheDefaultEntrypointAndForwardTheLifecycle() {
        val controller = Robolectric.buildActivity(FlutterDemoActivity::class.java).setup()
        val engine = controller.get().requireViewById<FlutterView>(R.id.view_flutter).attachedFlutterEngine!!
        // The entrypoint name main is Dart's default entrypoint function.
        assertEquals("main", engine.dartExecutor.entrypoint!!.dartEntrypointFunctionName)
        assertEquals("AppLifecycleState.resumed", engine.lifecycleChannel.lastState)
        controller.pause()
        assertEquals("AppLifecycleState.paused", engine.lifecycleChannel.lastState)
        controller.resume()

        val fragment = FlutterContainerFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its view and engine can be read on the
        // next line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val fragmentEngine = fragment.requireView().requireViewById<FlutterView>(R.id.view_flutter).attachedFlutterEngine!!
        assertTrue(fragmentEngine.dartExecutor.isExecutingDart)
        assertEquals("AppLifecycleState.resumed", fragmentEngine.lifecycleChannel.lastState)
        controller.pause()
        assertEquals("AppLifecycleState.paused", fragmentEngine.lifecycleChannel.lastState)
        // Closing the screen lets go of both engines
        controller.stop().destroy()
        // After destroy, both engines are destroyed and the activity's FlutterView no longer has
        // an engine attached.
        assertTrue(engine.isDestroyed && fragmentEngine.isDestroyed)
        assertEquals(null, controller.get().requireViewById<FlutterView>(R.id.view_flutter).attachedFlutterEngine)
    }

    @Test
    fun uiTestAndAddressScreensOpenWithTheirLayouts() {
        val ui = launch(UiTestActivity::class.java)
        val list = ui.requireViewById<RecyclerView>(R.id.rv_detail)
        // The header and the single content row
        assertEquals(2, list.adapter!!.itemCount)
        // The header, inflated without a parent, keeps its 220dp: the row starts below the header overlay
        assertEquals((220 * ui.resources.displayMetrics.density).toInt(), list.findViewHolderForAdapterPosition(0)!!.itemView.height)
        assertNotNull(ui.findViewById(R.id.lay_real_header))

        val address = launch(AddressActivity::class.java)
        val content = address.requireViewById<ViewGroup>(android.R.id.content)
        // assertSame compares exact classes, so the content root must be a ConstraintLayout
        // itself, not a subclass.
        assertSame(androidx.constraintlayout.widget.ConstraintLayout::class.java, content.getChildAt(0).javaClass)
    }
}
