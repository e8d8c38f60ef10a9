/*
 * A launch screen that only hands off. Once its UI is set up, it asks LauncherRouter to start the
 * next screen, then finishes itself.
 */
package com.sollelor.eater.ui.launcher

import android.view.View
import com.talvibex.common.base.BaseActivity
import com.sollelor.eater.R
import com.sollelor.eater.manager.LauncherRouter

/**
 * 启动页
 *
 */
class LauncherActivity : BaseActivity() {

    override fun initContentView(): Int {
        return R.layout.activity_launcher
    }

    override fun initInjector() {
    }

    override fun initUiAndListener(rootView: View) {
        LauncherRouter.next(this)
        finish()
    }
}
