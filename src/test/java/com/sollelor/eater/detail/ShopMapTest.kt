/*
 * Robolectric tests of the shop map screens: ShopLocationActivity for one shop, and MainActivity's
 * nearby tab. The nearby tab centres an AMap map on a location fix or a geocoded city. It shows
 * one marker per nearby shop, beside a centre marker that has no snippet. Fixes are set on
 * AMapLocationClient through fix, and reset clears them after each test. Marker snippets carry
 * shop JSON, so shopIds reads which shops are on the map. The tests then drive the type filter,
 * the shop dialog and the navigation menu, and check started intents, toasts and the camera
 * target.
 */
package com.sollelor.eater.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.angcyo.tablayout.DslTabLayout
import com.sollelor.eater.AppTestBase
import com.sollelor.eater.R
import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.models.City
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.eater.ui.detail.ShopLocationActivity
import com.sollelor.eater.ui.dialog.FoodCateFilterDialog
import com.sollelor.eater.ui.dialog.ShopDetailDialog
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.main.nearby.NearbyFoodFragment
import com.sollelor.eater.ui.main.nearby.NearbyFoodViewState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ShopMapTest : AppTestBase() {

    @After
    fun reset() {
        // Clears the fix so a later test starts without one, which withoutAFixTheCityIsGeocoded
        // depends on.
        AMapLocationClient.setFix(null)
    }

    /**
     * Builds a fix under the gps provider with the given coordinates and city name.
     */
    private fun fix(lat: Double, lon: Double, city: String) = AMapLocationClient.setFix(AMapLocation("gps").apply {
        latitude = lat
        longitude = lon
        this.city = city
    })

    private fun nearbyTab(): NearbyFoodFragment {
        val main = launch(MainActivity::class.java)
        // Settles with a 10 s bound until the shop type list is non-empty, because the filter and
        // the render check later read that list by position.
        settle(10000) { !app.mAppComponent.provideShopTypeManager().value.isNullOrEmpty() }
        // Child 1 of the tab layout opens the nearby tab. The fragment is then found by its tag
        // after a 300 ms settle.
        main.findViewById<DslTabLayout>(R.id.taber)!!.getChildAt(1).tap()
        settle(300)
        return main.supportFragmentManager.findFragmentByTag("NearbyFoodFragment") as NearbyFoodFragment
    }

    /** Shop ids of the map's markers; the centre marker has no snippet. */
    private fun NearbyFoodFragment.shopIds() =
        mMap.mapScreenMarkers.filter { !it.snippet.isNullOrEmpty() }.map { JSON.parseObject(it.snippet).getIntValue("fiId") }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Takes the next started intent, asserts that it dials, and returns its tel: data string.
     */
    private fun dialed() = nextStarted()!!.also { assertEquals(Intent.ACTION_DIAL, it.action) }.dataString

    @Test
    fun job14_shopLocation() {
        pickCity()
        // Shop 1's detail is fetched from the backend and passed as JSON under the same shop_info
        // extra that the detail screen sends.
        val shop = runBlocking { app.mAppComponent.run { FoodApi(provideUserInfoManager(), provideCityManager()) }.fetchFoodDetail(1) }
        val a = launch(ShopLocationActivity::class.java,
            Intent(app, ShopLocationActivity::class.java).putExtra("shop_info", JSON.toJSONString(shop)))
        val map = a.findViewById<TextureMapView>(R.id.view_map)!!.map
        // The camera must sit on the shop at zoom 16, with the shop's position as the only marker.
        assertEquals(LatLng(39.9139, 116.4015), map.cameraPosition.target)
        assertEquals(16f, map.cameraPosition.zoom)
        assertEquals(listOf(LatLng(39.9139, 116.4015)), map.mapScreenMarkers.map { it.position })
        val root = a.window.decorView
        assertEquals("老京城铜锅涮肉", root.text(R.id.tv_shop_name))
        assertEquals("010-65120001", root.text(R.id.tv_mobile))
        assertEquals("东华门大街12号", root.text(R.id.tv_address))
        root.findViewById<View>(R.id.lay_mobile)!!.tap()
        assertEquals("tel:010-65120001", dialed())
        // For each map app, the go button opens a menu. The chosen entry must start ACTION_VIEW
        // for that app's package, with a URI that begins with its route scheme and coordinates and
        // holds the URI-encoded address. The menu must then be closed.
        for ((item, pkg, start) in listOf(Triple("百度地图", "com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:39.9139,116.4015|"),
                Triple("高德地图", "com.autonavi.minimap", "amapuri://route/plan/?dlat=39.9139&dlon=116.4015&dname="))) {
            root.findViewById<View>(R.id.btn_go)!!.tap()
            settle(300)
            val menu = ShadowDialog.getLatestDialog()
            menu.window!!.decorView.withText(item)!!.tap()
            settle(300)
            val go = nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, go.action)
            assertEquals(pkg, go.`package`)
            assertTrue(go.dataString!!, go.dataString!!.startsWith(start))
            assertTrue(go.dataString!!.contains(Uri.encode("东华门大街12号")))
            assertFalse(menu.isShowing)
        }
        // A phone without that map app: a toast, no crash
        shadowOf(app).checkActivities(true)
        root.findViewById<View>(R.id.btn_go)!!.tap()
        settle(300)
        ShadowDialog.getLatestDialog().window!!.decorView.withText("高德地图")!!.tap()
        // The install-hint toast for that app appears instead of a started intent.
        assertEquals("请先安装高德地图", lastToast())
    }

    @Test
    fun job15_nearbyTab() {
        pickCity()
        // A fix in the saved city, named as AMap names it: the fragment compares it with the backend's city name
        fix(39.915, 116.404, "北京市")
        val f = nearbyTab()
        settle(10000) { f.shopIds().isNotEmpty() }
        // The camera goes to the fix point, and the search around it finds only shop 1.
        assertEquals(LatLng(39.915, 116.404), f.mMap.cameraPosition.target)
        assertEquals(listOf(1), f.shopIds())

        // The filter's second type, 烧烤
        f.requireView().findViewById<View>(R.id.lay_filter)!!.tap()
        settle(500)
        val filter = f.childFragmentManager.findFragmentByTag("food_filter") as FoodCateFilterDialog
        val sheet = filter.requireDialog().window!!.decorView
        // Settles with a 500 ms bound until the category list has a second row, then taps row 1
        // and confirms.
        settle(500) { (sheet.findViewById<RecyclerView>(R.id.rv_food_cate)!!.adapter?.itemCount ?: 0) > 1 }
        sheet.findViewById<RecyclerView>(R.id.rv_food_cate)!!.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        sheet.findViewById<View>(R.id.btn_confirm)!!.tap()
        // Confirm searches again with that type, and the map must end with only shop 2 marked.
        settle(10000) { f.shopIds() == listOf(2) }
        assertEquals(listOf(2), f.shopIds())

        // A new answer while the last one's icons still load: only the new shops stay on the map
        val api = app.mAppComponent.run { FoodApi(provideUserInfoManager(), provideCityManager()) }
        val types = app.mAppComponent.provideShopTypeManager().value!!
        // Fetches answers for the first two shop types around the fragment's current centre,
        // straight from the API.
        val (first, second) = types.take(2).map { runBlocking { api.searchNearbyFood(f.mCenterLatLng!!, "${it.stId}") } }
        // render is private, so reflection calls it to feed both states back to back, with no
        // settling in between.
        val render = NearbyFoodFragment::class.java.getDeclaredMethod("render", NearbyFoodViewState::class.java)
            .apply { isAccessible = true }
        render.invoke(f, NearbyFoodViewState(first.toMutableList()))
        render.invoke(f, NearbyFoodViewState(second.toMutableList()))
        // Once both renders settle, markers from the first answer must be gone, leaving shop 2's
        // alone.
        settle(2000)
        assertEquals(listOf(2), f.shopIds())

        // The centre marker opens nothing
        f.mMap.clickMarker(f.mMap.mapScreenMarkers.first { it.snippet == null })
        settle(300)
        // No shop_detail dialog was added by that click.
        assertEquals(null, f.childFragmentManager.findFragmentByTag("shop_detail"))

        // Before the shop types load (a city was just picked) confirm only closes the filter
        app.mAppComponent.provideShopTypeManager().value = ArrayList()
        f.requireView().findViewById<View>(R.id.lay_filter)!!.tap()
        settle(500)
        val empty = f.childFragmentManager.findFragmentByTag("food_filter") as FoodCateFilterDialog
        empty.requireDialog().window!!.decorView.findViewById<View>(R.id.btn_confirm)!!.tap()
        settle(500)
        // With the empty type list, confirm dismisses the dialog and the markers stay as they
        // were.
        assertFalse(empty.isAdded)
        assertEquals(listOf(2), f.shopIds())

        // A shop marker opens the shop_detail dialog for that shop. Its go button must start
        // FoodDetailActivity with food_id 2.
        f.mMap.clickMarker(f.mMap.mapScreenMarkers.first { !it.snippet.isNullOrEmpty() })
        settle(500)
        val shop = (f.childFragmentManager.findFragmentByTag("shop_detail") as ShopDetailDialog).requireDialog().window!!.decorView
        assertEquals("三里屯烤串", shop.text(R.id.tv_shop_name))
        assertEquals("三里屯路19号", shop.text(R.id.tv_address))
        shop.findViewById<View>(R.id.lay_mobile)!!.tap()
        assertEquals("tel:010-64160002", dialed())
        shop.findViewById<View>(R.id.btn_go)!!.tap()
        val detail = nextStarted()!!
        assertEquals(FoodDetailActivity::class.java.name, detail.component!!.className)
        // getIntExtra falls back to 0, so a missing extra fails this check.
        assertEquals(2, detail.getIntExtra("food_id", 0))
    }

    @Test
    fun withoutAFixTheCityIsGeocoded() {
        pickCity()
        val f = nearbyTab()
        // No fix: the tab waits for one, then geocodes the city
        settle(10000) { f.shopIds().isNotEmpty() }
        // The geocoded centre of the saved city, which differs from the fix point used in job15.
        assertEquals(LatLng(39.904179, 116.407387), f.mMap.cameraPosition.target)
        assertEquals(listOf(1), f.shopIds())
        // A city the geocoder does not know leaves the map where it was
        app.mAppComponent.provideCityManager().value = City("540100", "540000", 2, "拉萨")
        settle(10000) { lastToast() == "搜索城市无结果" }
        assertEquals("搜索城市无结果", lastToast())
        assertEquals(LatLng(39.904179, 116.407387), f.mMap.cameraPosition.target)
    }
}
