/*
 * Shows a full-screen splash with the app version and a countdown, then routes onward through
 * LauncherRouter and closes. initInjector makes the window immersive and creates a TimeCounter
 * bound to this activity's lifecycle, with this activity as its listener. initUiAndListener binds
 * the layout and requests permissions, and starts the count whatever the answer. onTick draws each
 * tick and onComplete navigates. initInjector must run before the permission callback, and
 * mBinding must be set before the first tick.
 */
package com.sollelor.eater.ui.splash

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.talvibex.common.base.BaseActivity
import com.talvibex.common.base.WinMode
import com.talvibex.common.utils.TimeCounter
import com.sollelor.eater.R
import com.sollelor.eater.databinding.ActivitySplashBinding
import com.sollelor.eater.manager.LauncherRouter
import com.sollelor.star.gauge.exts.toast
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * 闪屏页
 *
 */
class SplashActivity : BaseActivity(), TimeCounter.TimerCounterListener {

    private lateinit var mBinding: ActivitySplashBinding
    private lateinit var mTimeCounter: TimeCounter
    /**
     * Formats a Long as epoch milliseconds and keeps only the seconds field, so 3000 shows "3" and
     * 61000 shows "1".
     */
    var mSimpleDateFormat = SimpleDateFormat("s")

    override fun initContentView(): Int {
        return R.layout.activity_splash
    }

    override fun initInjector() {
        // 沉浸式模式
        setWinMode(WinMode.IMMERSE)
        // 设置状态栏为全透明模式(全屏状态)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 设置导航栏透明模式
        setNavigationBarColor(Color.TRANSPARENT)

        // 闪屏页计时器
        mTimeCounter =
            TimeCounter(1, TimeUnit.SECONDS, true).also { it.bindLifecycle(this@SplashActivity) }
        mTimeCounter.setTimerCounterListener(this)
    }

    override fun initUiAndListener(view: View) {
        ActivitySplashBinding.bind(view).apply {
            tvVer.text = "v${AppUtils.getAppVersionName()}"
            mBinding = this
        }
        PermissionUtils.permission("LOCATION", "PHONE")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    mTimeCounter.startCount()
                }

                override fun onDenied() {
                    "定位权限被禁止".toast()
                    // A denial only shows a toast, and the countdown still starts so the splash
                    // still moves on.
                    mTimeCounter.startCount()
                }
            })
            .request()
    }

    override fun onTick(curTime: Long, tolTime: Long) {
        mBinding.tvCount.text = mSimpleDateFormat.format(curTime)
    }

    override fun onComplete() {
        LauncherRouter.next(this)
        // Finishing after routing keeps the splash out of the back stack.
        finish()
    }

}
