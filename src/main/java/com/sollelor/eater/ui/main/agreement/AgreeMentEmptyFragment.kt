/*
 * A fragment that only inflates fragment_agree_ment_empty, because its data and UI hooks do
 * nothing.
 */
package com.sollelor.eater.ui.main.agreement

import android.os.Bundle
import android.view.View
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R

class AgreeMentEmptyFragment : BaseFragment() {

    companion object {

        /**
         * Lets Java callers use newInstance() as a static method.
         */
        @JvmStatic
        fun newInstance() =
            AgreeMentEmptyFragment()
    }

    override fun initContentView(): Int = R.layout.fragment_agree_ment_empty

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initUI(rootView: View) {
    }

}
