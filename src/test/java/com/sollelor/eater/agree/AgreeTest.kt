/*
 * Drives the agreement tab through its child pages: an empty page where the city has no agreement,
 * OptionItemFragment for each step, and OptionFoodFragment once a group is finished. Tests build a
 * group either through the UI with choose or directly through agreeApi with finishedGroup. They
 * then reload the city so the tab picks the group up, and read it back with fetchHistory. Lists
 * are measured by hand so their children exist, and OnekeyShare.last holds the last share, which
 * is cleared after each test.
 */
package com.sollelor.eater.agree

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.onekeyshare.OnekeyShare
import com.sollelor.eater.AppTestBase
import com.sollelor.eater.R
import com.sollelor.eater.api.agreeApi
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.eater.ui.dialog.AgreeTimeSelectDialog
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.main.agreement.AgreeMentEmptyFragment
import com.sollelor.eater.ui.main.agreement.AgreementFoodFragment
import com.sollelor.eater.ui.main.agreement.OptionFoodDetailAdapter
import com.sollelor.eater.ui.main.agreement.OptionFoodFragment
import com.sollelor.eater.ui.main.agreement.OptionItemFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat

/** The agreement (约饭) tab, jobs 22-25: labels, steps, restaurants and time, share. */
class AgreeTest : AppTestBase() {
    private lateinit var tab: AgreementFoodFragment
    /**
     * Lazy, so the component is read only once the app exists; it shares the screens' user and
     * city managers, so it acts for the same user and city.
     */
    private val api by lazy { agreeApi(app.mAppComponent.provideUserInfoManager(), app.mAppComponent.provideCityManager()) }

    @After
    fun forgetShare() {
        // OnekeyShare.last is shared across tests, so clearing it keeps one test's share from
        // passing another test's check.
        OnekeyShare.last = null
    }

    /** Main, then the agreement tab. */
    private fun openTab(city: String = "北京", loggedIn: Boolean = true) {
        pickCity(city)
        if (loggedIn) login()
        val main = launch(MainActivity::class.java)
        // Child 2 of taber is the agreement tab.
        main.findViewById<ViewGroup>(R.id.taber)!!.getChildAt(2).performClick()
        settle(800)
        tab = main.supportFragmentManager.findFragmentByTag("AgreementFoodFragment") as AgreementFoodFragment
    }

    /** Picking a city (again) reloads labels and current group. */
    private fun reload(city: String) {
        pickCity(city)
        settle(800)
    }

    /**
     * single() needs exactly one child page and throws if there are none or several.
     */
    private fun page(): Fragment = tab.childFragmentManager.fragments.single()

    private fun step(): OptionItemFragment = page() as OptionItemFragment

    /**
     * Taps, then waits 800 ms by default for the request the tap sends.
     */
    private fun View.tap(wait: Long = 800) {
        tap(this)
        settle(wait)
    }

    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id)!!.tap()

    /**
     * Option rows without a tv_option are skipped.
     */
    private fun OptionItemFragment.options(): List<TextView> = requireView().findViewById<ViewGroup>(R.id.lay_option_container)!!
        .children.mapNotNull { it.findViewById<TextView>(R.id.tv_option) }.toList()

    private fun OptionItemFragment.title() = requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString()

    /** Taps the options with these texts, then 下一步. */
    private fun choose(vararg texts: String) {
        val item = step()
        // Options are tapped with no wait; only the final tap on btn_next waits.
        texts.forEach { t -> item.options().first { it.text == t }.tap(0) }
        item.tap(R.id.btn_next)
    }

    /**
     * Measuring and laying out at a fixed 1080 by 8000 px makes the RecyclerView create child
     * views, so getChildAt and children can be read; 8000 is tall enough for the lists in these
     * tests.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    private fun foodList() = (page() as OptionFoodFragment).requireView().findViewById<RecyclerView>(R.id.rv_option_food)!!.laidOut()

    private fun typesShown() = foodList().children.map { it.findViewById<TextView>(R.id.tv_model_name)!!.text.toString() }.toList()

    private fun firstFood() = foodList().getChildAt(0).findViewById<RecyclerView>(R.id.rv_food)!!.laidOut().getChildAt(0)

    /**
     * Builds a finished group in three calls: create it with PEOPLE 3-4, then send SHOPTYPE as
     * step 2 and PRICE as step 3 with the given comma-joined values. It returns the group's uegNo.
     */
    private fun finishedGroup(types: String = "1,2,3", prices: String = "0-50,50-100,100-200,200-1000") = runBlocking {
        val no = api.createAgree("PEOPLE", "3-4").uegNo
        api.selectLabel("SHOPTYPE", no, 2, types, 0)
        api.selectLabel("PRICE", no, 3, prices, 1)
        no
    }

    /**
     * The page shown tells where the tab resumes: 广州 gets the empty page, a group with only shop
     * types set reopens on the budget step, and a finished group shows the food page.
     */
    @Test
    fun job22_labelsAndCurrentGroup() {
        openTab("广州")
        assertTrue(page() is AgreeMentEmptyFragment)
        reload("北京")
        assertEquals("几个人约饭?", step().title())
        runBlocking { api.selectLabel("SHOPTYPE", api.createAgree("PEOPLE", "1-2").uegNo, 2, "1", 0) }
        reload("北京")
        assertEquals("人均预算", step().title())
        finishedGroup()
        reload("北京")
        assertTrue(page() is OptionFoodFragment)
    }

    /**
     * Each step is sent as the user goes. Step one creates the group (uegMinPeo 3), step two
     * raises uegStep to 2, and the last step, whose button reads 约饭, sets uegStatus to "1". Reset
     * goes back to step one and leaves no group.
     */
    @Test
    fun job23_stepsCreateTheGroupAndSendTheChoices() {
        openTab()
        assertEquals(View.GONE, step().requireView().findViewById<View>(R.id.btn_reset)!!.visibility)
        choose("3-4人")
        val group = runBlocking { api.fetchHistory() }!!
        assertEquals(3, group.uegMinPeo)
        assertEquals("想吃什么?", step().title())
        choose("火锅", "烧烤")
        assertEquals(2, runBlocking { api.fetchHistory() }!!.uegStep)
        assertEquals("约饭", step().requireView().findViewById<TextView>(R.id.btn_next)!!.text)
        choose("50-100元")
        assertEquals("1", runBlocking { api.fetchHistory() }!!.uegStatus)
        assertEquals(listOf("火锅", "烧烤"), typesShown())
        page().tap(R.id.btn_reset)
        assertEquals("几个人约饭?", step().title())
        assertNull(runBlocking { api.fetchHistory() })
    }

    /**
     * Once the group is deleted behind the page, refresh shows the toast 约饭单不存在. With shop type 2
     * only, the first food opens details for food 2, and its invite button opens the time dialog.
     */
    @Test
    fun job24_restaurantsAndTime() {
        openTab()
        finishedGroup()
        reload("北京")
        assertEquals(listOf("火锅", "烧烤", "特色菜"), typesShown())
        runBlocking { api.resetAgree(api.fetchHistory()!!.uegNo) }
        page().tap(R.id.btn_refresh)
        assertEquals("约饭单不存在", lastToast())
        finishedGroup("2")
        reload("北京")
        firstFood().performClick()
        val detail = nextStarted()!!
        assertEquals(FoodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra("food_id", 0))
        firstFood().findViewById<View>(R.id.btn_invoke)!!.performClick()
        settle(800)
        val dialog = page().childFragmentManager.findFragmentByTag("time") as AgreeTimeSelectDialog
        val date = dialog.requireView().findViewById<TextView>(R.id.tv_date)!!
        // The dialog starts on today's date, formatted yyyy-MM-dd.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()), date.text)
        dialog.tap(R.id.lay_time)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The month argument is zero-based, so (2030, 0, 2) is 2 January and shows as
            // 2030-01-02.
            updateDate(2030, 0, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(300)
        assertEquals("2030-01-02", date.text)
        dialog.tap(R.id.btn_action)
        assertEquals("请选择时间点", lastToast())
        // 烧烤 (shop 2) opens 17:00 to 02:00
        val hours = dialog.requireView().findViewById<RecyclerView>(R.id.rv_option)!!.laidOut()
        fun hour(h: Int) = hours.getChildAt(h).findViewById<TextView>(R.id.tv_time)!!
        // A closed hour is grey and a tap on it only shows a toast; selection is single, so after
        // 18 then 20 only 20 stays selected.
        assertEquals(Color.parseColor("#cccccc"), hour(12).currentTextColor)
        hour(12).tap()
        assertEquals("当前时间门店未营业", lastToast())
        assertFalse(hour(12).isSelected)
        hour(18).tap()
        hour(20).tap()
        assertEquals(listOf(20), (0 until 24).filter { hour(it).isSelected })
        dialog.tap(R.id.btn_action)
        // The share text starts with the date and the chosen hour, and the dialog is dismissed
        // once shared.
        settle(1500) { OnekeyShare.last != null }
        assertTrue(OnekeyShare.last!!.url!!.endsWith("/share/shop.html?id=2"))
        assertTrue(OnekeyShare.last!!.text.startsWith("2030-01-02 20点\n"))
        assertFalse(dialog.isAdded)
    }

    /**
     * Sharing needs a group: before one is created, and again after a reset, the share button only
     * shows a toast. Once a group exists, the link carries its uegNo.
     */
    @Test
    fun job25_shareTheGroup() {
        openTab()
        tab.tap(R.id.btn_share)
        assertEquals("创建后才能分享", lastToast())
        assertNull(OnekeyShare.last)
        choose("1-2人")
        tab.tap(R.id.btn_share)
        settle(1500) { OnekeyShare.last != null }
        val no = runBlocking { api.fetchHistory() }!!.uegNo
        assertTrue(OnekeyShare.last!!.url!!.endsWith("/share/eat-group.html?no=$no"))

        // after a reset there is no group to share until a new one is created
        OnekeyShare.last = null
        step().tap(R.id.btn_reset)
        tab.tap(R.id.btn_share)
        assertEquals("创建后才能分享", lastToast())
        assertNull(OnekeyShare.last)
    }

    /**
     * Step one keeps a single choice, so 5-8人 replaces 1-2人. With no user, next shows a toast and
     * starts LoginActivity without creating a group, so mRecord stays null and the step is
     * unchanged.
     */
    @Test
    fun stepOneIsOneChoiceAndNeedsLogin() {
        openTab(loggedIn = false)
        step().tap(R.id.btn_next)
        assertEquals("请至少选择一项", lastToast())
        choose("1-2人", "5-8人")
        assertEquals(listOf("5-8人"), step().options().filter { it.isSelected }.map { it.text })
        assertEquals("请先登录", lastToast())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("几个人约饭?", step().title())
        assertNull(tab.mRecord)
    }

    /**
     * Later steps toggle each option and send all chosen ones joined: 火锅 tapped twice is dropped,
     * leaving 烧烤 and 特色菜, with uegStep 2 and uegStatus "0".
     */
    @Test
    fun laterStepsToggleAndJoinTheirChoices() {
        openTab()
        choose("1-2人")
        // 火锅 twice: on, then off again
        choose("烧烤", "火锅", "特色菜", "火锅")
        assertEquals(2, runBlocking { api.fetchHistory() }!!.uegStep)
        assertEquals("0", runBlocking { api.fetchHistory() }!!.uegStatus)
        // The budget step has nothing picked yet, so next is refused.
        step().tap(R.id.btn_next)
        assertEquals("请至少选择一项", lastToast())
        assertEquals("人均预算", step().title())
        // 烧烤 (shop 2) costs 70, 特色菜 (shop 3) 150: both only when every choice is sent
        choose("50-100元", "100-200元")
        assertEquals(listOf("烧烤", "特色菜"), typesShown())
    }

    /**
     * Uses the adapter directly on a 3-column grid of four foods: rows 0 to 2 show rank badges,
     * the third reading "3", and the fourth row hides its badge.
     */
    @Test
    fun rankBadgesOnlyOnTheFirstThreeFoods() {
        pickCity()
        val main = launch(MainActivity::class.java)
        val foods = (1..4).map { Food("", "", "", it, "", "店$it", "", "菜$it", "火锅") }
        val grid = RecyclerView(main).apply {
            layoutManager = GridLayoutManager(main, 3)
            adapter = OptionFoodDetailAdapter().apply { setNewInstance(foods.toMutableList()) }
        }.laidOut()
        assertEquals(4, grid.childCount)
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById<View>(R.id.lay_raise)!!.visibility)
        assertEquals("3", grid.getChildAt(2).findViewById<TextView>(R.id.tv_raise)!!.text)
        assertEquals(View.GONE, grid.getChildAt(3).findViewById<View>(R.id.lay_raise)!!.visibility)
    }
}
