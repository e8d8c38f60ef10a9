/*
 * Base activity that prepares the window and content in a fixed order in onCreate. It stores
 * itself as mContext, applies the current window mode, locks portrait orientation, then calls
 * initInjector. Only after that does it inflate the layout id from initContentView and hand the
 * inflated root to initUiAndListener. Dependencies set up in initInjector are therefore available
 * when the UI is built. setWinMode can also be called later to switch between full screen,
 * immersive and a plain colored status bar.
 */
package com.talvibex.common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

import com.talvibex.common.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class BaseActivity : AppCompatActivity() {
    lateinit var mContext: Context
        protected set
    protected lateinit var rootView: View
    /**
     * IMMERSE by default, so onCreate applies the translucent immersive layout.
     */
    private var mWinMode: WinMode = WinMode.IMMERSE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setWinMode(mWinMode)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initInjector()
        // Inflated with no parent; the detached root is then set as content and kept in rootView.
        rootView = layoutInflater.inflate(initContentView(), null)
        setContentView(rootView)
        initUiAndListener(rootView)
    }

    /**
     * 设置状态栏颜色
     */
    fun setStateBarColor(@ColorInt color: Int) {
        window.statusBarColor = color
    }

    /**
     * 设置导航栏颜色
     */
    fun setNavigationBarColor(@ColorInt color: Int) {
        window.navigationBarColor = color
    }

    /**
     * 设置窗体模式
     * WinMode.IMMERSE 沉浸式
     * WinMode.FULL 全屏
     */
    fun setWinMode(winMode: WinMode) {
        this.mWinMode = winMode
        // FULL hides the status and navigation bars; SYSTEM_UI_FLAG_IMMERSIVE keeps them hidden
        // until the user swipes from an edge.
        if (winMode == WinMode.FULL) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        } else if (mWinMode == WinMode.IMMERSE) {
            // Content is laid out behind a translucent status bar instead of being hidden.
            QMUIStatusBarHelper.translucent(this)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        } else {
            // Any other mode only tints the status bar with colorPrimary.
            setStateBarColor(resources.getColor(R.color.colorPrimary))
        }
    }

    abstract fun initInjector()
    abstract fun initContentView(): Int
    abstract fun initUiAndListener(rootView: View)
}
