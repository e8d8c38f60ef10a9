/*
 * Drives the recommend screen of MainActivity end to end. recommend() picks a city, launches main
 * and finds FoodRecommendFragment by tag, and page<T>() reaches one of its child pages (special,
 * exquisite or local). Most expected data comes from a fresh call to the same FoodApi or CityApi,
 * so the tests check order and content against what the backend returns at that moment. Each load
 * or user action is followed by a settle call before any assertion reads an adapter. The last test
 * calls AreaStreetManager directly, with no screen, to pin down which street it keeps.
 */
package com.sollelor.eater

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.models.Area
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.manager.AreaStreetManager
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.eater.ui.dialog.LocationSelectorFragment
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.main.recommend.FoodRecommendFragment
import com.sollelor.eater.ui.main.recommend.exquisite.ExquisiteFoodFragment
import com.sollelor.eater.ui.main.recommend.local.LocalFoodFragment
import com.sollelor.eater.ui.main.recommend.special.SpecialFoodFragment
import com.sollelor.eater.ui.search.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RecommendTest : AppTestBase() {

    private fun recommend(): FoodRecommendFragment {
        pickCity()
        val main = launch(MainActivity::class.java)
        return main.supportFragmentManager.findFragmentByTag("FoodRecommendFragment") as FoodRecommendFragment
    }

    /**
     * single() throws if the pager has created no page of type T or more than one, so this must
     * run after recommend() has laid out the pages.
     */
    private inline fun <reified T : Fragment> FoodRecommendFragment.page(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Look this up again after a view is recreated, because the earlier RecyclerView is then
     * detached and no longer updated.
     */
    private fun list(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rv_food)!!

    /**
     * Only the adapter type is checked by the cast; a wrong T fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    /**
     * The address label and the shop types follow the picked city, and each header button is
     * checked only by the activity it starts.
     */
    @Test
    fun bannersShopTypesAndButtonsFollowTheCity() {
        val recommend = recommend()
        val view = recommend.requireView()
        // Exactly three shop types are expected, the same count the exquisite tabs rely on.
        settle { app.mAppComponent.provideShopTypeManager().value?.size == 3 }
        assertEquals("北京市", view.findViewById<TextView>(R.id.tv_address)!!.text.toString())
        settle { view.findViewById<BGABanner>(R.id.banner_view)!!.itemCount > 0 }
        assertTrue(view.findViewById<BGABanner>(R.id.banner_view)!!.itemCount > 0)
        tap(view.findViewById(R.id.btn_address)!!)
        assertEquals(CitySelectorActivity::class.java.name, nextStarted()!!.component!!.className)
        tap(view.findViewById(R.id.btn_search)!!)
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Expected ids are page 1 of fetchRecommendFoodList for the current city, so the list must
     * match in order, not just be non-empty.
     */
    @Test
    fun specialPageListsTheCitysFoodsFromPageOneOnEachCityChange() {
        val recommend = recommend()
        val special = recommend.page<SpecialFoodFragment>()
        var list = list(special)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        settle { items<Food>(list).isNotEmpty() }
        assertEquals(runBlocking { app.mAppComponent.run { FoodApi(provideUserInfoManager(), provideCityManager()) }
            .fetchRecommendFoodList(1) }.map { it.fiId }, items<Food>(list).map { it.fiId })

        // Its view made anew, as a pager does with a page it leaves: a city change still refreshes it once
        recommend.childFragmentManager.beginTransaction().detach(special).commitNow()
        recommend.childFragmentManager.beginTransaction().attach(special).commitNow()
        // The detach and attach pair rebuilt the page's view, so the list must be found again or
        // the test would watch a dead RecyclerView.
        list = list(special)
        // Lets the reattached page finish any Beijing load first, so the later match can only come
        // from the city change.
        settle(1500)
        // Setting the city manager's value is the change the page reacts to; the first Shanghai
        // result from CityApi is used.
        app.mAppComponent.provideCityManager().value = runBlocking { CityApi().fetchCityList("上海") }.first()
        val shanghai = runBlocking { app.mAppComponent.run { FoodApi(provideUserInfoManager(), provideCityManager()) }
            .fetchRecommendFoodList(1) }.map { it.fiId }
        settle { items<Food>(list).map { it.fiId } == shanghai }
        // The second wait and repeated assert check that no later refresh replaces or extends the
        // Shanghai list; a page-two load, for example, would make it longer than shanghai.
        settle(1000)
        assertEquals(shanghai, items<Food>(list).map { it.fiId })

        settle(300)
        // Position 0 needs a view holder, so the short settle lets the list lay out first; the
        // detail intent carries that food's id under "food_id".
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(shanghai[0], nextStarted()!!.getIntExtra("food_id", 0))
    }

    /**
     * Each tab is one shop type, titled with its stName in the manager's order. The first tab
     * lists only shops of the first type, and each shop row nests its own rv_food of ranked foods.
     */
    @Test
    fun exquisitePageHasATabPerShopTypeWithRankedFoods() {
        val exquisite = recommend().page<ExquisiteFoodFragment>()
        val pager = exquisite.requireView().findViewById<ViewPager>(R.id.page_food)!!
        settle { (pager.adapter?.count ?: 0) == 3 }
        assertEquals(app.mAppComponent.provideShopTypeManager().value!!.map { it.stName },
            (0 until 3).map { pager.adapter!!.getPageTitle(it) })
        // Only the page on screen is resumed; pages the pager keeps offscreen are not.
        val shops = list(exquisite.childFragmentManager.fragments.first { it.isResumed })
        settle { items<Shop>(shops).isNotEmpty() && shops.childCount > 0 }
        val typeId = app.mAppComponent.provideShopTypeManager().value!![0].stId
        assertTrue(items<Shop>(shops).all { it.stId == typeId })
        val foods = shops.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_food)!!
        settle(300)
        // Pairs each laid-out food's badge visibility with its rank text.
        val badges = (0 until foods.childCount).map {
            foods.findViewHolderForAdapterPosition(it)!!.itemView.run {
                findViewById<View>(R.id.lay_raise)!!.visibility to findViewById<TextView>(R.id.tv_raise)!!.text.toString()
            }
        }
        // Prefixes keep the check valid for short shops: with two foods both sides hold two pairs,
        // and with five foods both sides hold three.
        assertEquals(listOf(View.VISIBLE to "1", View.VISIBLE to "2", View.VISIBLE to "3").take(badges.size), badges.take(3))
        foods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = nextStarted()!!
        assertEquals(FoodDetailActivity::class.java.name, started.component!!.className)
        // The first food row maps to stShopInfos[0] of the first shop, and that fiId is what gets
        // sent as "food_id".
        assertEquals(items<Shop>(shops)[0].stShopInfos[0].fiId, started.getIntExtra("food_id", 0))

        // Back on the first tab after its page was let go: its shops once each
        val shown = items<Shop>(shops).map { it.stId }
        // Jumping two tabs away without smooth scrolling lets the pager release the first page's
        // view; coming back rebuilds it, and it loads again.
        pager.setCurrentItem(2, false)
        settle(1000)
        pager.setCurrentItem(0, false)
        // For the current position, instantiateItem returns the fragment the pager already holds,
        // so this is the rebuilt list.
        val again = list(pager.adapter!!.instantiateItem(pager, 0) as Fragment)
        settle(3000)
        // Equal id lists show that the reload replaced the shops instead of adding a second copy.
        assertEquals(shown, items<Shop>(again).map { it.stId })
    }

    /**
     * The label is the district name followed directly by the street name. The dialog shows
     * districts in one list and the chosen district's streets in the other; picking a street
     * updates the label, AreaStreetManager.mStreetId and the shop list.
     */
    @Test
    fun localPageListsTheChosenStreetsShopsAndTheDialogChangesIt() {
        val local = recommend().page<LocalFoodFragment>()
        val area = local.requireView().findViewById<TextView>(R.id.tv_area)!!
        settle { AreaStreetManager.mStreets.isNotEmpty() && area.text.isNotEmpty() }
        val districts: List<Area> = AreaStreetManager.mStreets
        val current = AreaStreetManager.value!!
        assertEquals(current.srName + current.srChildren!![AreaStreetManager.streetPos].srName, area.text.toString())
        val list = list(local)

        tap(local.requireView().findViewById(R.id.lay_location)!!)
        settle(300)
        val dialog = local.childFragmentManager.findFragmentByTag("local") as LocationSelectorFragment
        val areas = dialog.requireView().findViewById<RecyclerView>(R.id.rv_area)!!
        val streets = dialog.requireView().findViewById<RecyclerView>(R.id.rv_street)!!
        assertEquals(districts.map { it.srName }, items<Area>(areas).map { it.srName })
        assertEquals(districts[AreaStreetManager.areaPos].srChildren!!.map { it.srName }, items<Area>(streets).map { it.srName })

        // Takes the next district and wraps around: with three districts and areaPos 2, other is
        // 0.
        val other = (AreaStreetManager.areaPos + 1) % districts.size
        areas.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        settle(300)
        assertEquals(districts[other].srChildren!!.map { it.srName }, items<Area>(streets).map { it.srName })
        // Picking street index 1 assumes that district has at least two streets.
        streets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val street = districts[other].srChildren!![1]
        settle { area.text.toString() == districts[other].srName + street.srName }
        assertEquals(street.srId, AreaStreetManager.mStreetId)
        // Expected shops are fetchDeliciousFoodList for the chosen street's srId.
        val shops = runBlocking { app.mAppComponent.run { FoodApi(provideUserInfoManager(), provideCityManager()) }
            .fetchDeliciousFoodList(districtId = street.srId) }
        settle { items<Shop>(list).map { it.stId } == shops.map { it.stId } }
        assertEquals(shops.map { it.stId }, items<Shop>(list).map { it.stId })
    }

    /**
     * The private "area" field is cleared by reflection so nothing is chosen at the start. As
     * asserted: with nothing chosen, the first street of the first area is taken. A chosen street
     * is kept if it is among the new areas, and one from another city falls back to [0][0]. A
     * reload (true) goes to [0][0] even with a choice and stores the first area as JSON under
     * "key_area_" in MMKV.
     */
    @Test
    fun streetsPickTheFirstOnlyWhenNoneOfTheCitysIsChosenOrOnReload() {
        AreaStreetManager::class.java.getDeclaredField("area").apply { isAccessible = true }.set(AreaStreetManager, null)
        val beijing = runBlocking { CityApi().fetchCityStreet(CityApi().fetchCityList("北京").first().srId) }
        val shanghai = runBlocking { CityApi().fetchCityStreet(CityApi().fetchCityList("上海").first().srId) }
        AreaStreetManager.setStreets(beijing, false)
        assertEquals(beijing[0].srChildren!![0].srId, AreaStreetManager.mStreetId)
        AreaStreetManager.select(1, 1)
        AreaStreetManager.setStreets(beijing, false)
        assertEquals(beijing[1].srChildren!![1].srId, AreaStreetManager.mStreetId)
        // After a city change a new page loads the new city's areas: the old city's street is not among them
        AreaStreetManager.setStreets(shanghai, false)
        assertEquals(shanghai[0].srChildren!![0].srId, AreaStreetManager.mStreetId)
        AreaStreetManager.select(1, 1)
        AreaStreetManager.setStreets(shanghai, true)
        assertEquals(shanghai[0].srChildren!![0].srId, AreaStreetManager.mStreetId)
        // Parses the stored area with fastjson and compares only its srId.
        assertEquals(shanghai[0].srId, com.tencent.mmkv.MMKV.defaultMMKV().getString("key_area_", "")!!.let {
            com.alibaba.fastjson.JSON.parseObject(it, Area::class.java).srId })
    }
}
