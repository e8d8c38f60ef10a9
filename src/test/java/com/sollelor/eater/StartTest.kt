/*
 * Covers the first screens a user meets: the guide pager with its dots and final button, the guide
 * after recreation, and MainActivity sending a user without a city to CitySelectorActivity. It
 * also covers the selector's located-city header and the main tabs, with login gating and a double
 * back press to exit. City rows are read as text from laid-out view holders, and
 * AMapLocationClient.setFix supplies a location that the location manager then reports.
 */
package com.sollelor.eater

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.sollelor.eater.api.models.City
import com.sollelor.eater.manager.CityManager
import com.sollelor.eater.manager.KeywordManager
import com.sollelor.eater.manager.StartUpRecorder
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.guid.GuidActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.main.nearby.NearbyFoodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTestBase() {

    @Test
    fun guideShowsItsButtonOnTheLastPageAndRecordsTheStart() {
        val guide = launch(GuidActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.page_guid)!!
        val dots = guide.findViewById<ViewGroup>(R.id.lay_dot)!!
        // There are three dots for three pages, and only the current page's dot is selected.
        assertEquals(3, dots.childCount)
        assertTrue(dots.getChildAt(0).isSelected)
        pager.currentItem = 2
        settle(1000)
        assertEquals(listOf(false, false, true), (0..2).map { dots.getChildAt(it).isSelected })
        // For an existing position, instantiateItem returns the fragment already held, so this is
        // the button the user sees.
        val button = pager.adapter!!.instantiateItem(pager, 2).let { (it as androidx.fragment.app.Fragment).requireView() }
            .findViewById<View>(R.id.btn_action)!!
        assertEquals(View.VISIBLE, button.visibility)
        tap(button)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // Tapping the button starts main, records that the first start is over and finishes the
        // guide.
        assertFalse(StartUpRecorder.isFirst())
        assertTrue(guide.isFinishing)
    }

    /**
     * After recreate, the pager's fragments are restored by the fragment manager; moving away and
     * back checks that the restored last page still shows its button.
     */
    @Test
    fun aRecreatedGuideShowsItsButtonOnItsRestoredLastPage() {
        val controller = Robolectric.buildActivity(GuidActivity::class.java).setup()
        controller.get().findViewById<ViewPager>(R.id.page_guid)!!.currentItem = 2
        settle(1000)
        // Rotated on the last page, then back and forth: the pages are the restored ones
        val guide = controller.recreate().get()
        val pager = guide.findViewById<ViewPager>(R.id.page_guid)!!
        pager.currentItem = 1
        settle(1000)
        pager.currentItem = 2
        settle(1000)
        val page = pager.adapter!!.instantiateItem(pager, 2) as androidx.fragment.app.Fragment
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.btn_action)!!.visibility)
        // Ends the controller's lifecycle so the recreated activity does not linger into other
        // tests.
        controller.pause().stop().destroy()
    }

    /**
     * Row 0 is the located-city header, so reading starts at row 1; each row's texts are
     * flattened, which mixes letter headers with city names.
     */
    private fun cities(selector: CitySelectorActivity): List<String> {
        val list = selector.findViewById<RecyclerView>(R.id.rv_city)!!
        return (1 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).let { row -> texts(row) }
        }.flatten()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mainWithoutCityOpensTheSelectorWhichSavesThePickedCity() {
        val main = launch(MainActivity::class.java)
        assertEquals(CitySelectorActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(main.isFinishing)

        val selector = launch(CitySelectorActivity::class.java)
        settle { selector.findViewById<RecyclerView>(R.id.rv_city)!!.adapter!!.itemCount > 1 }
        // Keeping only texts longer than one character drops the single-letter headers and leaves
        // city names; tv_letter lists the initials one per line.
        assertEquals(listOf("北京市", "广州市", "上海市"), cities(selector).filter { it.length > 1 })
        assertEquals("B\nG\nS\n", selector.findViewById<TextView>(R.id.tv_letter)!!.text.toString())

        // Typing 上 narrows the list to one city, so position 1 is that city; clicking it saves the
        // city and starts main.
        selector.findViewById<EditText>(R.id.edit_search)!!.setText("上")
        settle(300)
        assertEquals(listOf("上海市"), cities(selector).filter { it.length > 1 })
        selector.findViewById<RecyclerView>(R.id.rv_city)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("上海市", CityManager().value!!.srName)
        // An empty list, not null, means shop types were loaded for Shanghai and there are none.
        assertEquals(emptyList<Any>(), app.mAppComponent.provideShopTypeManager().value)
    }

    @Test
    fun locatedCityHeaderChecksTheCityWithTheBackend() {
        val selector = launch(CitySelectorActivity::class.java)
        val header = selector.findViewById<TextView>(R.id.tv_city)!!
        // With no location, the header reads 定位失败 and a tap only starts locating again.
        settle { header.text == "定位失败" }
        tap(header)
        assertEquals("正在定位...", lastToast())

        // The try/finally clears the set location so later tests again see none.
        AMapLocationClient.setFix(AMapLocation("test").apply { city = "广州市"; latitude = 23.13; longitude = 113.26 })
        try {
            app.mAppComponent.provideLocationManager().start()
            // Once located, the header shows the city; tapping it checks the name with the
            // backend, saves the city and starts an activity.
            settle { header.text == "广州市" }
            tap(header)
            settle { nextStarted() != null }
            assertEquals("广州市", app.mAppComponent.provideCityManager().value!!.srName)
        } finally {
            AMapLocationClient.setFix(null)
        }
    }

    @Test
    fun mainTabsGateMineBehindLoginAndBackTwiceExits() {
        KeywordManager.keywordList.clear()
        pickCity()
        val main = launch(MainActivity::class.java)
        settle { KeywordManager.keywordList.isNotEmpty() }
        // A snapshot of the keywords loaded on main's start is kept to compare after a second
        // launch.
        val loaded = KeywordManager.keywordList.toList()
        assertTrue(loaded.isNotEmpty())
        val tabs = main.findViewById<ViewGroup>(R.id.taber)!!
        assertEquals(5, tabs.childCount)
        tabs.getChildAt(1).performClick()
        settle(300)
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is NearbyFoodFragment)
        tabs.getChildAt(4).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is NearbyFoodFragment)

        // a second main keeps the keywords already loaded
        launch(MainActivity::class.java)
        assertEquals(loaded, KeywordManager.keywordList)
        KeywordManager.keywordList.clear()

        main.onBackPressed()
        assertEquals("再按一次退出程序", lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
