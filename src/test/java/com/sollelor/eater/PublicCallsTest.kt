/*
 * Tests of the app's shared helpers against the Backend: ShareHelper, the launchWithDialog and
 * launchWithCondition coroutine launchers, TimeCounter, ProgressSubscriber's dialog, ApiManage and
 * ExampleViewModel. Shares are read from OnekeyShare.last. shared() takes and clears it, and
 * forgetShare clears it after each test, so a leftover share cannot satisfy the next wait. Timing
 * checks move the main looper's clock with advance(), while settle() also waits in real time for
 * work finished off the main thread.
 */
package com.sollelor.eater

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.rxLifeScope
import backend.Backend
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.UserApi
import com.sollelor.eater.arch.ExampleViewModel
import com.sollelor.eater.exts.launchWithCondition
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.ui.address.AddressActivity
import com.sollelor.eater.utils.ShareHelper
import com.sollelor.star.gauge.exts.loadingDialog
import com.talvibex.common.api.ApiManage
import com.talvibex.common.subscribes.ProgressSubscriber
import com.talvibex.common.utils.TimeCounter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

class PublicCallsTest : AppTestBase() {

    @After
    fun forgetShare() {
        OnekeyShare.last = null
    }

    private fun shared(): OnekeyShare {
        // Fails if no share arrives within settle's default three seconds.
        assertTrue(settle { OnekeyShare.last != null })
        return OnekeyShare.last!!.also { OnekeyShare.last = null }
    }

    @Test
    fun shareHelperSharesWithTheConfiguredUrlAndToastsTheOutcome() {
        ShareHelper.showShare("红烧肉", "好吃")
        shared().run {
            // The plain showShare targets QQ.NAME and sets no url.
            assertEquals(listOf(QQ.NAME, "红烧肉", "好吃", null), listOf(platform, title, text, url))
        }
        settle(500)
        assertEquals("分享成功", lastToast())

        // key names a configured share URL. Its value, with param added as the query, becomes the
        // link; here it ends in /share/shop.html?id=1.
        ShareHelper.showShareWithConfig(Wechat.NAME, title = "【店】菜", content = "来吃", icon = "http://127.0.0.1/img/1.jpg",
            key = "shopUrl", param = "id=1")
        shared().run {
            assertEquals(listOf(Wechat.NAME, "【店】菜", "来吃", "http://127.0.0.1/img/1.jpg"), listOf(platform, title, text, imageUrl))
            assertTrue(url!!.endsWith("/share/shop.html?id=1"))
        }
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // A Bitmap icon is passed on as imageData, the same object as assertSame checks, while a
        // String icon goes to imageUrl.
        ShareHelper.showShareWithConfig(QQ.NAME, title = "约饭", icon = bitmap, key = "eatGroupUrl")
        shared().run {
            assertEquals(QQ.NAME, platform)
            assertSame(bitmap, imageData)
            assertTrue(url!!.endsWith("/share/eat-group.html"))
        }
        // An unknown key shares without a link; no platform leaves the choice to the sheet
        ShareHelper.showShareWithConfig(title = "无链接", icon = "", key = "noSuchUrl")
        assertEquals(listOf(null, null), shared().run { listOf(url, platform) })

        // onCancel and onError are called directly with a null platform, and each shows its own
        // toast.
        ShareHelper.onCancel(null, 9)
        assertEquals("取消分享", lastToast())
        ShareHelper.onError(null, 9, RuntimeException())
        assertEquals("分享失败", lastToast())
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever becomes due, without waiting
     * in real time.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun launchWithDialogShowsDismissesToastsAndCancels() {
        val activity = launch(AddressActivity::class.java)
        val rx = activity.rxLifeScope
        // The gate keeps the block suspended so the dialog can be seen showing before the block
        // completes.
        val gate = CompletableDeferred<Unit>()
        val dialog = activity.loadingDialog()
        val job = rx.launchWithDialog({ gate.await() }, dialog)
        assertTrue(dialog.isShowing)
        gate.complete(Unit)
        settle(300)
        assertFalse(dialog.isShowing)
        assertTrue(job.isCompleted && !job.isCancelled)

        val failing = activity.loadingDialog()
        // A thrown exception's message is toasted and the dialog is closed.
        rx.launchWithDialog({ throw IllegalStateException("加载失败") }, failing)
        settle(300)
        assertEquals("加载失败", lastToast())
        assertFalse(failing.isShowing)

        val cancelled = activity.loadingDialog()
        val waiting = rx.launchWithDialog({ CompletableDeferred<Unit>().await() }, cancelled)
        // Cancelling the dialog cancels the launched job, which would otherwise never complete.
        cancelled.cancel()
        settle(300)
        assertTrue(waiting.isCancelled)
        assertFalse(cancelled.isShowing)
    }

    @Test
    fun launchWithConditionWaitsForTheConditionWithinItsDuration() {
        val rx = launch(AddressActivity::class.java).rxLifeScope
        var ready = false
        var ran = 0
        // The condition is polled every 100 ms for up to 2000 ms. After 500 ms with ready false,
        // nothing has run. The first poll after ready turns true runs the block once.
        val job = rx.launchWithCondition({ ready }, { ran++ }, duration = 2000, frequency = 100)
        advance(500)
        assertEquals(0, ran)
        ready = true
        advance(100)
        assertEquals(1, ran)
        assertTrue(job.isCompleted)

        // Already true: runs at once
        rx.launchWithCondition({ true }, { ran++ })
        // An already-true condition runs within the same call, without advancing the clock.
        assertEquals(2, ran)

        // Never true: gives up after the duration without running
        val never = rx.launchWithCondition({ false }, { ran++ }, duration = 1000, frequency = 100)
        // At 900 ms the 1000 ms limit has not passed. 200 ms more crosses it, and the job ends
        // without running the block.
        advance(900)
        assertFalse(never.isCompleted)
        advance(200)
        assertTrue(never.isCompleted)
        assertEquals(2, ran)
    }

    /**
     * Records the current time of each tick and counts completions.
     */
    private class Recorder : TimeCounter.TimerCounterListener {
        val ticks = mutableListOf<Long>()
        var completed = 0
        override fun onTick(curTime: Long, tolTime: Long) {
            ticks += curTime
        }

        override fun onComplete() {
            completed++
        }
    }

    /**
     * With 100 ms steps, a 300 ms countdown ticks at 300, 200 and 100 before it completes.
     */
    private fun counter(ms: Long, down: Boolean, recorder: Recorder) = TimeCounter(ms, TimeUnit.MILLISECONDS, down).apply {
        setStepTime(100, TimeUnit.MILLISECONDS)
        resetCount()
        setTimerCounterListener(recorder)
    }

    @Test
    fun timeCounterCountsDownAndUpPausesResumesResetsAndReleases() {
        val down = Recorder()
        val countDown = counter(300, true, down)
        countDown.startCount()
        assertTrue(countDown.isRunning())
        assertTrue(settle { down.completed == 1 })
        assertEquals(listOf(300L, 200L, 100L), down.ticks)
        assertFalse(countDown.isRunning())
        // After completing it starts over from the full time (started again as a user would, once the
        // finished stream has wound down off the main thread)
        settle(300)
        down.ticks.clear()
        countDown.startCount()
        assertTrue(settle { down.completed == 2 })
        assertEquals(listOf(300L, 200L, 100L), down.ticks)

        val up = Recorder()
        val countUp = counter(500, false, up)
        countUp.startCount()
        // Counts up from 0 in 100 ms steps and is paused after at least two ticks. The tick count
        // must then stay the same while paused.
        assertTrue(settle { up.ticks.size >= 2 })
        countUp.pauseCount()
        assertFalse(countUp.isRunning())
        settle(300)
        val paused = up.ticks.size
        settle(400)
        assertEquals(paused, up.ticks.size)
        assertEquals(0, up.completed)
        countUp.startCount() // a paused counter resumes
        assertTrue(settle { up.completed == 1 })
        // distinct allows a tick repeated around the pause, while the sorted check still requires
        // the times never to go backwards.
        assertEquals(listOf(0L, 100L, 200L, 300L, 400L), up.ticks.distinct())
        assertEquals(up.ticks.sorted(), up.ticks)

        // Reset stops it; release (also on the owner's destroy) stops it for good
        val stopped = Recorder()
        val reset = counter(300, true, stopped)
        reset.startCount()
        // resetCount called right after startCount leaves the counter stopped.
        reset.resetCount()
        assertFalse(reset.isRunning())
        val controller = Robolectric.buildActivity(AddressActivity::class.java).setup()
        // bindLifecycle ties the counter to the activity, so destroying it stops the counter.
        // settle(600) then shows that no completion arrives after the 300 ms a run would take.
        reset.bindLifecycle(controller.get())
        reset.startCount()
        controller.destroy()
        assertFalse(reset.isRunning())
        settle(600)
        assertEquals(0, stopped.completed)
    }

    @Test
    fun progressSubscriberShowsItsDialogUntilDoneAndToastsErrors() {
        val activity = launch(AddressActivity::class.java)
        val events = mutableListOf<String>()
        fun subscriber(withDialog: Boolean = true): ProgressSubscriber<Int> {
            val record: (String) -> Unit = { events += it }
            // A ProgressSubscriber built with a context shows a loading dialog on subscribe; built
            // without one, it shows none.
            return if (withDialog) object : ProgressSubscriber<Int>(activity) {
                override fun onNext(t: Int) = record("next $t")
                override fun onFinish() = record("finish")
            } else object : ProgressSubscriber<Int>() {
                override fun onNext(t: Int) = record("next $t")
                override fun onFinish() = record("finish")
            }
        }

        val subject = PublishSubject.create<Int>()
        subject.subscribe(subscriber())
        // The dialog is showing as soon as the subscription starts, before any item arrives.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        subject.onNext(1)
        subject.onComplete()
        settle(300)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("next 1", "finish"), events)

        events.clear()
        // An error toasts its message, closes the dialog and still calls onFinish, with no onNext.
        Observable.error<Int>(RuntimeException("网络错误")).subscribe(subscriber())
        settle(300)
        assertEquals("网络错误", lastToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("finish"), events)

        // Dismissing the dialog ends the subscription
        events.clear()
        val open = PublishSubject.create<Int>()
        open.subscribe(subscriber())
        ShadowDialog.getLatestDialog().dismiss()
        settle(300)
        // With no observers left, the subject has been disposed, and onFinish still ran once.
        assertFalse(open.hasObservers())
        assertEquals(listOf("finish"), events)

        // Without a context there is no dialog: completion finishes at once
        events.clear()
        // Observable.just emits synchronously, so events can be checked without settling.
        Observable.just(2).subscribe(subscriber(withDialog = false))
        assertEquals(listOf("next 2", "finish"), events)
    }

    @Test
    fun apiManageCreatesOrGivesNull() {
        assertTrue(ApiManage().create(CityApi::class.java) is CityApi)
        // UserApi needs its UserInfoManager
        assertNull(ApiManage().create(UserApi::class.java))
    }

    @Test
    fun exampleViewModelLogsInThroughItsPresenter() {
        val activity = launch(AddressActivity::class.java)
        // The view model comes from the app injector's factory, so it gets its dependencies from
        // the app graph.
        val viewModel = ViewModelProvider(activity, app.injector.viewModelFactory()).get(ExampleViewModel::class.java)
        val mobile = "13800000008"
        // fetchCode runs first so that the backend issues a code, which Backend.codeFor then
        // reads.
        runBlocking { UserApi(app.mAppComponent.provideUserInfoManager()).fetchCode(mobile) }
        viewModel.loadUserInfo(mobile, Backend.codeFor(mobile)!!, activity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Waits up to ten seconds for the login requests to fill the state; the dialog is expected
        // closed by then.
        assertTrue(settle(10000) { viewModel.state.value!!.userInfo != null })
        assertEquals(mobile, viewModel.state.value!!.userInfo!!.uiMobile)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
