/*
 * Robolectric tests of the main screen's group tab, run against the Backend. They read each post
 * list a user can reach: buy and sale under communication, then show and apply. They check that
 * the lists reload for a new city, survive activity recreation, open post details, and toast the
 * server's message for a missing post. The helpers find the one non-hidden fragment in a manager
 * and read titles from its ShowCookSkillAdapter. Every check therefore relies on exactly one child
 * page being visible at a time.
 */
package com.sollelor.eater

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.google.android.material.tabs.TabLayout
import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.models.Forum
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.main.group.EaterGroupFragment
import com.sollelor.eater.ui.main.group.apply.SkillApplyFragment
import com.sollelor.eater.ui.main.group.communication.sub.SaleBuyFragment
import com.sollelor.eater.ui.main.group.detail.CookSkillDetailActivity
import com.sollelor.eater.ui.main.group.show.ShowCookSkillAdapter
import com.sollelor.eater.ui.main.group.show.ShowCookSkillFragment
import com.sollelor.eater.ui.main.recommend.FoodRecommendFragment
import com.sollelor.star.gauge.exts.toJson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class GroupTabTest : AppTestBase() {

    /**
     * Every list page is read through the same RecyclerView id, rv_post, whichever fragment holds
     * it.
     */
    private fun rv(f: Fragment) = f.requireView().requireViewById<RecyclerView>(R.id.rv_post)
    /**
     * Casts the adapter to ShowCookSkillAdapter for all four lists; any other adapter fails the
     * cast.
     */
    private fun titles(f: Fragment) = (rv(f).adapter as ShowCookSkillAdapter).data.map { it.ciTitle }
    /**
     * single throws if no fragment, or more than one, is shown, which catches a tab switch that
     * leaves two pages visible.
     */
    private fun visible(fm: androidx.fragment.app.FragmentManager) = fm.fragments.single { !it.isHidden }

    /** The group tab's lists as a user sees them: communication (buy / sale), show, apply. */
    private fun lists(group: EaterGroupFragment): Map<String, List<String>> {
        val tabs = group.requireView().requireViewById<TabLayout>(R.id.lay_tab)
        val result = mutableMapOf<String, List<String>>()
        // Tab 0 must be selected first so that the communication page is the visible fragment
        // before its inner tab strip is read.
        tabs.getTabAt(0)!!.select()
        val comm = visible(group.childFragmentManager)
        val taber = comm.requireView().requireViewById<DslTabLayout>(R.id.taber)
        for ((i, name) in listOf("buy", "sale").withIndex()) {
            // Clicking child 0 or 1 of the inner DslTabLayout switches to buy or sale. settle then
            // gives the backend request time to fill the list.
            taber.getChildAt(i).performClick()
            settle(1500)
            result[name] = titles(visible(comm.childFragmentManager) as SaleBuyFragment)
        }
        // Outer tabs 1 and 2 hold show and apply. The loop leaves tab 2 (apply) selected, which
        // the first test then asserts.
        for ((i, name) in listOf(1 to "show", 2 to "apply")) {
            tabs.getTabAt(i)!!.select()
            settle(1500)
            result[name] = titles(visible(group.childFragmentManager))
        }
        return result
    }

    private fun openGroupTab(): EaterGroupFragment {
        // A city must be saved before MainActivity starts. Bottom tab 3 is the group tab, and its
        // fragment is looked up by its tag.
        pickCity("北京")
        val main = launch(MainActivity::class.java)
        main.requireViewById<DslTabLayout>(R.id.taber).getChildAt(3).performClick()
        settle(1500)
        return main.supportFragmentManager.findFragmentByTag("EaterGroupFragment") as EaterGroupFragment
    }

    @Test
    fun groupListsByCategoryAndTypeReloadOnCityChange() {
        val group = openGroupTab()
        assertEquals(mapOf("buy" to listOf("求购正宗烤鸭"), "sale" to listOf("自制卤味转让"),
            "show" to listOf("周末做的红烧肉"), "apply" to listOf("厨艺达人申请：川菜")), lists(group))
        assertTrue(visible(group.childFragmentManager) is SkillApplyFragment)
        group.requireView().requireViewById<TabLayout>(R.id.lay_tab).getTabAt(1)!!.select()
        assertTrue(visible(group.childFragmentManager) is ShowCookSkillFragment)

        // Setting the city manager's value is what picking a city does. After settling, the header
        // shows the new city and every list is refetched for it; for this city, buy and apply come
        // back empty.
        app.mAppComponent.provideCityManager().value = runBlocking { CityApi().fetchCityList("上海") }.first()
        settle(2000)
        assertEquals("上海市", group.requireView().requireViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals(mapOf("buy" to listOf(), "sale" to listOf("手工小笼包"), "show" to listOf("家常葱油拌面"),
            "apply" to listOf<String>()), lists(group))
    }

    @Test
    fun aRecreatedMainShowsItsRestoredTabs() {
        pickCity("北京")
        // Built directly instead of through launch so that recreate() can be called. It is
        // therefore torn down by hand at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().requireViewById<DslTabLayout>(R.id.taber).getChildAt(3).performClick()
        settle(1500)
        val main = controller.recreate().get()
        settle(1500)
        // After recreation the recommend page is the one shown, not the group page that was
        // selected before.
        assertTrue(visible(main.supportFragmentManager) is FoodRecommendFragment)
        // The bottom tabs, not the restored group page's own
        (main.requireViewById<View>(R.id.lay_fragment).parent as ViewGroup).children
            .single { it.id == R.id.taber }.let { it as DslTabLayout }.getChildAt(3).performClick()
        settle(1500)
        val group = visible(main.supportFragmentManager) as EaterGroupFragment
        // The restored group fragment must hold a single child page. A duplicate from restoration
        // would make visible's single() fail inside lists.
        assertEquals(1, group.childFragmentManager.fragments.size)
        assertEquals(listOf("求购正宗烤鸭", "自制卤味转让", "周末做的红烧肉", "厨艺达人申请：川菜"), lists(group).values.flatten())
        controller.pause().stop().destroy()
    }

    @Test
    fun tappingAPostInEachListOpensItsDetail() {
        // The test logs in first. The sale post's detail is then expected to show 13800000001,
        // which is also login()'s default number.
        login()
        val group = openGroupTab()
        // Visits every page once so that each list has loaded before the loop clicks its first
        // row.
        lists(group)
        val tabs = group.requireView().requireViewById<TabLayout>(R.id.lay_tab)
        for ((tab, title) in listOf(0 to "自制卤味转让", 1 to "周末做的红烧肉", 2 to "厨艺达人申请：川菜")) {
            tabs.getTabAt(tab)!!.select()
            var list = visible(group.childFragmentManager)
            // Tab 0's visible page is the communication container. Its own visible child is the
            // list, which lists() left on sale, so row 0 is the sale post.
            if (tab == 0) list = visible(list.childFragmentManager)
            val rv = rv(list)
            // Measuring and laying out by hand at 1080x1920 makes the RecyclerView create view
            // holders; without them findViewHolderForAdapterPosition returns null.
            rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The click only records the started intent. The detail activity is then launched from
            // that same intent to check what it shows.
            val intent = nextStarted()!!
            assertEquals(CookSkillDetailActivity::class.java.name, intent.component!!.className)
            val detail = launch(CookSkillDetailActivity::class.java, intent)
            // The detail is filled asynchronously from the backend, so the test waits for a
            // non-empty title.
            settle { detail.requireViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
            assertEquals(title, detail.requireViewById<TextView>(R.id.tv_title).text.toString())
            if (tab == 0) {
                assertEquals("30元/斤", detail.requireViewById<TextView>(R.id.tv_price).text.toString())
                assertEquals("13800000001", detail.requireViewById<TextView>(R.id.tv_mobile).text.toString())
                assertEquals(1, detail.requireViewById<RecyclerView>(R.id.rv_desc).adapter!!.itemCount)
            }
        }
    }

    @Test
    fun detailOfAMissingPostToastsTheServersMessage() {
        // A post the backend has none of, passed as JSON under key_forum. The detail request
        // fails, the server's message is toasted, and the title stays empty.
        val gone = Forum(0, "", 999, "gone", null)
        val detail = launch(CookSkillDetailActivity::class.java,
            android.content.Intent(app, CookSkillDetailActivity::class.java).putExtra("key_forum", gone.toJson()))
        settle { lastToast() != null }
        assertEquals("帖子不存在", lastToast())
        assertEquals("", detail.requireViewById<TextView>(R.id.tv_title).text.toString())
    }
}
