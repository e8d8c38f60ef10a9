/*
 * Screen that only supplies the activity_address layout to BaseActivity; its injector and UI setup
 * hooks are empty.
 */
package com.sollelor.eater.ui.address

import android.view.View
import com.talvibex.common.base.BaseActivity
import com.sollelor.eater.R

class AddressActivity : BaseActivity() {
    override fun initContentView(): Int {
        return R.layout.activity_address
    }

    override fun initInjector() {

    }

    override fun initUiAndListener(view: View) {

    }
}
