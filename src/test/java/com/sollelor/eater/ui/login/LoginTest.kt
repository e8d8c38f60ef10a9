/*
 * Robolectric tests of sign-in and session handling. They cover code login and phone binding with
 * the codes the backend issued, the one-tap fallback, and WeChat and QQ sign-in through ShareSDK
 * accounts set per test. They also cover logout from the mine tab, token expiry, a parser error,
 * the owner of a recreated screen's dialog, and the code button's countdown. Tests press buttons
 * through small extension helpers and settle for the backend's answer. They then check toasts,
 * finishing activities, started intents, and the user and token held by the user info manager.
 * Where a test must read just the next started intent, earlier ones are drained first.
 */
package com.sollelor.eater.ui.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import backend.Backend
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.angcyo.tablayout.DslTabLayout
import com.sollelor.eater.AppTestBase
import com.sollelor.eater.R
import com.sollelor.eater.api.UserApi
import com.sollelor.eater.api.config.ResponseParser
import com.sollelor.eater.ui.bind.BindPhoneActivity
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.eater.ui.main.mine.MineFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import rxhttp.wrapper.exception.ParseException
import java.util.concurrent.TimeUnit

/** Jobs 16-21: code, one-tap, WeChat/QQ login, bind phone, logout, session expiry. */
class LoginTest : AppTestBase() {
    /**
     * Read anew from the app component on each access.
     */
    val users get() = app.mAppComponent.provideUserInfoManager()

    fun View.press() = tap(this)

    fun Activity.press(id: Int) = findViewById<View>(id)!!.press()
    /**
     * Clicks the i-th tab child directly with performClick, without the looper idling, and returns
     * the tab layout.
     */
    fun MainActivity.tab(i: Int) = findViewById<DslTabLayout>(R.id.taber)!!.also { it.getChildAt(i).performClick() }

    /**
     * Sets the text directly, with no key events.
     */
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Reads started intents until none remain, so the next one read belongs to the following step.
     */
    fun drainStarted() { while (nextStarted() != null) Unit }

    @Test
    fun codeLogin() {
        val a = launch(LoginActivity::class.java)
        // Both buttons reject an empty number with the same toast. With a number but no code,
        // login asks for the code instead.
        a.press(R.id.btn_code)
        assertEquals("请输入手机号", lastToast())
        a.press(R.id.btn_login_code)
        assertEquals("请输入手机号", lastToast())
        a.type(R.id.edit_mobile, "13800000002")
        a.press(R.id.btn_login_code)
        assertEquals("请输入验证码", lastToast())

        a.press(R.id.btn_code)
        // After the send succeeds, the button shows 60, the start of its countdown.
        assertTrue(settle(10000) { lastToast() == "验证码发送成功" })
        assertEquals("60", a.text(R.id.btn_code))
        // Backend.codeFor gives the code issued for that number, so the login uses a real one.
        a.type(R.id.edit_code, Backend.codeFor("13800000002")!!)
        a.press(R.id.btn_login_code)
        // Success is judged by the activity finishing, then by a saved user with that number and a
        // non-empty token.
        assertTrue(settle(10000) { a.isFinishing })
        assertEquals("登录成功", lastToast())
        assertTrue(users.isLogin())
        assertEquals("13800000002", users.load()!!.uiMobile)
        assertTrue(users.token().isNotEmpty())
    }

    @Test
    fun oneTapUnsupportedShowsCodePanel() {
        // Clears the custom UI config before and after, so the test leaves none behind for others.
        JVerificationInterface.setCustomUIWithConfig(null, null)
        val a = launch(LoginActivity::class.java)
        assertEquals("当前网络不支持一键登录", lastToast())
        // Flipper child 1 is the panel shown when one-tap is unsupported.
        assertEquals(1, a.findViewById<ViewFlipper>(R.id.lay_fli)!!.displayedChild)
        a.press(R.id.btn_login_onekey)
        // loginAuth opens the carrier's page with the config set just before it
        assertEquals("一键登录", JVerificationInterface.getPortraitConfig().get("setLogBtnText"))
        // Pressing one-tap logs nobody in.
        assertFalse(users.isLogin())
        JVerificationInterface.setCustomUIWithConfig(null, null)
    }

    @Test
    fun thirdPartyLogin() {
        // Runs the same flow for WeChat and QQ. key names the extra that carries that platform's
        // union id.
        for ((platform, key, button) in listOf(Triple(Wechat.NAME, "wxunonid", R.id.btn_login_wx),
            Triple(QQ.NAME, "qqunonid", R.id.btn_login_qq))) {
            // Sets the account the platform reports. The finally block clears it, so the next
            // round and later tests run without it.
            ShareSDK.setAccount(platform, "$platform-union", "小$platform", "http://127.0.0.1/$platform.png")
            try {
                // unknown union id: no token, so bind a phone
                val a = launch(LoginActivity::class.java)
                // Drains earlier intents, so nextStarted afterwards returns the bind screen.
                drainStarted()
                a.press(button)
                assertTrue(settle(10000) { a.isFinishing })
                val bind = nextStarted()!!
                assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
                // The bind screen receives the union id under the platform's key, plus the
                // nickname and avatar URL.
                assertEquals("$platform-union", bind.getStringExtra(key))
                assertEquals("小$platform", bind.getStringExtra("name"))
                assertEquals("http://127.0.0.1/$platform.png", bind.getStringExtra("headUrl"))
                assertFalse(users.isLogin())

                // once bound to a phone, the same sign-in gets a token: user saved, screen closed
                val api = UserApi(users)
                runBlocking {
                    api.fetchThirdLoginCode("13900000003")
                    // Only the extra under this platform's key is set, so the other id falls back
                    // to an empty string.
                    api.bindMobile("13900000003", Backend.codeFor("13900000003")!!, bind.getStringExtra("wxunonid") ?: "",
                        bind.getStringExtra("qqunonid") ?: "", "小$platform", "")
                }
                val b = launch(LoginActivity::class.java)
                b.press(button)
                assertTrue(settle(10000) { b.isFinishing })
                assertEquals("登录成功", lastToast())
                assertEquals("13900000003", users.load()!!.uiMobile)
                // Logs out so the QQ round starts logged out.
                users.logout()
            } finally {
                ShareSDK.setAccount(platform, null, null, null)
            }
        }
    }

    @Test
    fun bindPhone() {
        // The bind screen gets a WeChat id and an empty QQ id.
        val intent = Intent(app, BindPhoneActivity::class.java).putExtra("name", "阿明")
            .putExtra("wxunonid", "wx-1").putExtra("qqunonid", "").putExtra("headUrl", "http://127.0.0.1/1.png")
        val a = launch(BindPhoneActivity::class.java, intent)
        a.press(R.id.tv_code)
        assertEquals("请输入手机号码", lastToast())
        a.press(R.id.btn_bind)
        assertEquals("请输入手机号码", lastToast())
        a.type(R.id.edit_mobile, "13700000004")
        a.press(R.id.btn_bind)
        assertEquals("请输入验证码", lastToast())

        a.press(R.id.tv_code)
        assertTrue(settle(10000) { lastToast() == "验证码发送成功" })
        assertEquals("60", a.text(R.id.tv_code))
        a.type(R.id.edit_code, Backend.codeFor("13700000004")!!)
        // Drains earlier intents, so the next one read is the start caused by binding.
        drainStarted()
        a.press(R.id.btn_bind)
        assertTrue(settle(10000) { a.isFinishing })
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The mask checks CLEAR_TOP alone, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The saved user takes its name and avatar from the extras passed above.
        assertEquals("阿明", users.load()!!.uiName)
        assertEquals("http://127.0.0.1/1.png", users.load()!!.uiHeadPic)
        assertTrue(users.token().isNotEmpty())
    }

    @Test
    fun mineLogout() {
        pickCity()
        login()
        val main = launch(MainActivity::class.java)
        // Tab 4 shows the mine fragment, found by its class's simple name as the fragment tag.
        main.tab(4)
        val mine = main.supportFragmentManager.findFragmentByTag(MineFragment::class.java.simpleName)!!
        assertTrue(mine.isVisible)
        drainStarted()
        mine.requireView().findViewById<View>(R.id.btn_logout)!!.press()
        // Login state and token are checked right after the press, while users.value is checked
        // only after a 300 ms settle.
        assertFalse(users.isLogin())
        assertEquals("", users.token())
        settle(300)
        assertNull(users.value)
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Test
    fun sessionExpiryLogsOut() {
        login()
        drainStarted()
        // another refusal keeps the session
        val refused = runCatching { runBlocking { UserApi(users).fetchCode("1") } }.exceptionOrNull()
        assertEquals("手机号格式不正确", refused!!.message)
        assertTrue(users.isLogin())
        // After Backend.expireTokens, fetchUserInfo must fail with the expiry message, clear the
        // login and token, and start MainActivity.
        Backend.expireTokens()
        val error = runCatching { runBlocking { UserApi(users).fetchUserInfo() } }.exceptionOrNull()
        assertEquals("登录已过期，请重新登录", error!!.message)
        assertFalse(users.isLogin())
        assertEquals("", users.token())
        var main: Intent? = null
        // The start may come later, so nextStarted is polled under settle and the intent is kept
        // in main.
        assertTrue(settle(10000) { nextStarted()?.also { main = it } != null })
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
    }

    // Rules and error paths

    @Test
    fun anErrorAnswerWithoutDataFailsWithUnknownError() {
        // A hand-built 200 response whose body has respCode 01 and no data field.
        val answer = Response.Builder().request(Request.Builder().url(Backend.url).build()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body("""{"respCode":"01"}""".toResponseBody()).build()
        // An anonymous subclass gives ResponseParser a concrete String type to parse into.
        val error = runCatching { object : ResponseParser<String>() {}.onParse(answer) }.exceptionOrNull()
        assertEquals("未知错误", (error as ParseException).message)
    }

    @Test
    fun aRecreatedLoginScreenShowsTheThirdPartyDialogItself() {
        // Built through a controller so the same activity can be recreated, as on rotation.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        controller.get().press(R.id.btn_login_wx)
        // The first press must end with the third-party failure toast before the screen is
        // recreated.
        assertTrue(settle(10000) { lastToast() == "第三方登录失败" })
        val rotated = controller.recreate().get()
        rotated.press(R.id.btn_login_wx)
        // Unwraps context wrappers down to an activity. The dialog must belong to the recreated
        // activity, not the old one.
        var owner = ShadowDialog.getLatestDialog().context
        while (owner !is Activity && owner is ContextWrapper) owner = owner.baseContext
        assertSame(rotated, owner)
        // Takes the controller through pause, stop and destroy at the end.
        controller.pause().stop().destroy()
    }

    @Test
    fun aRefusedCodeRequestStartsNoCountdown() {
        val a = launch(LoginActivity::class.java)
        a.type(R.id.edit_mobile, "123")
        a.press(R.id.btn_code)
        assertTrue(settle(10000) { lastToast() == "手机号格式不正确" })
        // The refused number leaves the button's label and enabled state as they were, so no
        // countdown began.
        assertEquals("获取验证码", a.text(R.id.btn_code))
        assertTrue(a.findViewById<View>(R.id.btn_code)!!.isEnabled)
    }

    @Test
    fun countdownEndRestoresTheCodeButton() {
        // A TestScheduler stands in for the computation scheduler, so the countdown moves only
        // when advanced. IO work runs at once on trampoline.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            for ((type, button, mobile) in listOf(Triple(LoginActivity::class.java, R.id.btn_code, "13800000006"),
                Triple(BindPhoneActivity::class.java, R.id.tv_code, "13800000007"))) {
                val a = launch(type)
                a.type(R.id.edit_mobile, mobile)
                a.press(button)
                assertTrue(settle(10000) { a.text(button) == "60" })
                // no second code while counting down
                assertFalse(a.findViewById<View>(button)!!.isEnabled)
                // One second on the clock takes 60 to 59. Another 59 seconds reach the end, which
                // restores the label and enables the button.
                clock.advanceTimeBy(1, TimeUnit.SECONDS)
                settle(300)
                assertEquals("59", a.text(button))
                clock.advanceTimeBy(59, TimeUnit.SECONDS)
                settle(300)
                assertEquals("获取验证码", a.text(button))
                assertTrue(a.findViewById<View>(button)!!.isEnabled)
            }
        } finally {
            // Resets every handler, so later tests get the default schedulers.
            RxJavaPlugins.reset()
        }
    }
}
