/*
 * Robolectric tests of the food detail screen for shops 1 and 2. Each test launches
 * FoodDetailActivity with a food_id extra and waits until the food name is shown. It then reads
 * views, taps or rates, and checks toasts, started intents and the backend state, which it fetches
 * again through a fresh FoodApi. Taps go through View.tap, which first advances the main looper
 * clock. A rating is two synthetic touch events on the rating bar. After each action the test
 * settles, either for 300 ms or until a given condition holds. Every test calls pickCity first,
 * and calls login before any action meant to succeed.
 */
package com.sollelor.eater.detail

import backend.Backend
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.onekeyshare.OnekeyShare
import com.alibaba.fastjson.JSON
import com.sollelor.eater.AppTestBase
import com.sollelor.eater.R
import com.sollelor.eater.api.FoodApi
import com.sollelor.eater.api.models.ShopInfo
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.eater.ui.detail.ShopLocationActivity
import com.sollelor.eater.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Finds the view showing [text] under this one. */
fun View.withText(text: String): View? = when {
    // A TextView matches only on exact text. A view group searches its children depth-first, in
    // child order, and returns the first match or null.
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps this view, or the nearest clickable view holding it, once QMUI's onClick takes taps (200 ms on the clock). */
fun View.tap() {
    // Idles the main looper for 300 ms, past the 200 ms named above, so the click is not ignored
    // as too early.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    var v: View = this
    // Climbs parents until it finds a clickable view, so a tap on a label inside a row clicks the
    // row. If none is clickable, the topmost view reached gets the click.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

class FoodDetailTest : AppTestBase() {

    /**
     * Settles with a 10 s bound until the food name is non-empty, so every test starts from a
     * loaded detail.
     */
    private fun detail(id: Int = 1): FoodDetailActivity =
        launch(FoodDetailActivity::class.java, Intent(app, FoodDetailActivity::class.java).putExtra("food_id", id))
            .also { a -> settle(10000) { a.text(R.id.tv_food_name).isNotEmpty() } }

    private fun FoodDetailActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * With no condition the tap settles for 300 ms. With one, it settles for up to 10 s until the
     * condition holds, for actions that wait on the backend.
     */
    private fun FoodDetailActivity.tap(id: Int, done: (() -> Boolean)? = null) {
        findViewById<View>(id)!!.tap()
        if (done == null) settle(300) else settle(10000, done)
    }

    /** A user's tap on the rating bar at [stars] of five. */
    private fun FoodDetailActivity.rate(stars: Int, done: (() -> Boolean)? = null) {
        val bar = mBinding.rateCount
        // Aims at the centre of the chosen star. For a 500 px bar and 4 stars, x = 500 × 3.5 / 5 =
        // 350, inside the fourth fifth (300 to 400).
        val x = bar.width * (stars - 0.5f) / 5
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN then UP at the same point, y = 5, both with downTime 0.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5f, 0))
        }
        if (done == null) settle(300) else settle(10000, done)
    }

    /**
     * Builds a new FoodApi from the same user and city managers the app component provides, so
     * checks read the backend as the current user.
     */
    private fun api() = app.mAppComponent.run { FoodApi(provideUserInfoManager(), provideCityManager()) }

    @Test
    fun job11_detailShowsTheShop() {
        pickCity()
        val a = detail()
        assertEquals("铜锅涮羊肉", a.text(R.id.tv_food_name))
        assertEquals("老京城铜锅涮肉", a.text(R.id.tv_shop_name))
        assertEquals("010-65120001", a.text(R.id.tv_mobile))
        assertEquals("东华门大街12号", a.text(R.id.tv_address))
        assertEquals("(营业时间 10:00-22:00)", a.text(R.id.tv_time))
        assertEquals("5.0", a.text(R.id.tv_rating_exp))
        assertEquals("35", a.text(R.id.tv_like_count))
        assertEquals("2", a.text(R.id.tv_dislike_count))
        assertTrue(a.findViewById<RecyclerView>(R.id.rv_other_food)!!.adapter!!.itemCount > 0)
        assertTrue(a.findViewById<RecyclerView>(R.id.rv_desc)!!.adapter!!.itemCount > 0)
        assertFalse(a.mBinding.btnCollect.isSelected)
        assertEquals(Backend.url.replace("/api", "/video/s1.mp4"), a.mBinding.videoFood.url)
    }

    @Test
    fun job12_likeDislikeCollectAndRate() {
        pickCity()
        login()
        val a = detail()
        // Each action is awaited by its visible effect. Here the like count goes from 35 to 36.
        a.tap(R.id.lay_like) { a.text(R.id.tv_like_count) == "36" }
        assertEquals("点赞成功", lastToast())
        // The dislike tap raises the dislike count from 2 to 3, and a different toast is expected
        // than for the like.
        a.tap(R.id.lay_dislike) { a.text(R.id.tv_dislike_count) == "3" }
        assertEquals("已取消点赞", lastToast())
        a.tap(R.id.btn_collect) { a.mBinding.btnCollect.isSelected }
        assertEquals("收藏成功", lastToast())
        // The collect flag is read back from the backend, not only from the button state.
        assertEquals(1, runBlocking { api().fetchFoodDetail(1) }.fiIsCollect)
        a.rate(4) { lastToast() == "评分成功" }
        // After a successful rating the bar no longer takes clicks.
        assertFalse(a.mBinding.rateCount.isClickable)
        val shop = runBlocking { api().fetchFoodDetail(1) }
        assertEquals(4, shop.fiScope)
        // Only the shown rating text before its first dot is compared with the string form of
        // fiUserRating.
        assertEquals("${shop.fiUserRating}", a.text(R.id.tv_rating_net).substringBefore('.'))
    }

    @Test
    fun actionsNeedLogin() {
        pickCity()
        val a = detail()
        // With no login, each guarded action must start LoginActivity. nextStarted is read once
        // per tap, so the intents are matched one by one.
        for (id in listOf(R.id.lay_like, R.id.lay_dislike, R.id.btn_collect)) {
            a.tap(id)
            assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        }
        a.rate(3)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        // Counts and collect state keep their loaded values, so the refused actions changed
        // nothing on screen.
        assertEquals("35", a.text(R.id.tv_like_count))
        assertEquals("2", a.text(R.id.tv_dislike_count))
        assertFalse(a.mBinding.btnCollect.isSelected)
    }

    @Test
    fun collectTogglesAndAScoreIsFinal() {
        pickCity()
        login()
        // Shop 2 is collected and rated 3 through the API before its screen opens, so it loads in
        // that state.
        runBlocking { api().collectFood(2, 1); api().ratingFood(2, 3) }
        val a = detail(2)
        assertTrue(a.mBinding.btnCollect.isSelected)
        assertEquals(3f, a.mBinding.rateCount.rating)
        // The toggle sends 0 for a collected shop, and then 1 again
        a.tap(R.id.btn_collect) { !a.mBinding.btnCollect.isSelected }
        assertEquals("已取消收藏", lastToast())
        assertEquals(0, runBlocking { api().fetchFoodDetail(2) }.fiIsCollect)
        a.tap(R.id.btn_collect) { a.mBinding.btnCollect.isSelected }
        assertEquals(1, runBlocking { api().fetchFoodDetail(2) }.fiIsCollect)
        // Already scored: the bar takes no new rating
        a.rate(5)
        assertEquals(3f, a.mBinding.rateCount.rating)
        // The backend still holds 3, not 5.
        assertEquals(3, runBlocking { api().fetchFoodDetail(2) }.fiScope)
    }

    @Test
    fun job13_phoneShareAndAddress() {
        pickCity()
        val a = detail()
        a.tap(R.id.lay_mobile)
        // The phone row opens a dialog sheet that lists the number and a cancel entry.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(sheet.window!!.decorView.withText("取消") != null)
        // Tapping the number entry must start ACTION_DIAL with a tel: URI and close the sheet.
        sheet.window!!.decorView.withText("010-65120001")!!.tap()
        settle(300)
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:010-65120001", dial.dataString)
        assertFalse(sheet.isShowing)

        // OnekeyShare.last holds the last share shown. It is cleared before and after (in finally)
        // so other tests never see it.
        OnekeyShare.last = null
        try {
            a.tap(R.id.btn_share) { OnekeyShare.last != null }
            val share = OnekeyShare.last!!
            assertEquals("吃货分享", share.title)
            assertEquals("【老京城铜锅涮肉】铜锅涮羊肉", share.text)
            assertTrue(share.url!!.endsWith("/share/shop.html?id=1"))
            // The share toast arrives later than the share itself, so it is awaited for up to 3 s.
            settle(3000) { lastToast() == "分享成功" }
            assertEquals("分享成功", lastToast())
        } finally {
            OnekeyShare.last = null
        }

        a.tap(R.id.tv_address)
        val location = nextStarted()!!
        assertEquals(ShopLocationActivity::class.java.name, location.component!!.className)
        // The location screen receives the shop as JSON in shop_info, and parsing it back must
        // give id 1.
        assertEquals(1, JSON.parseObject(location.getStringExtra("shop_info"), ShopInfo::class.java).fiId)
    }
}
