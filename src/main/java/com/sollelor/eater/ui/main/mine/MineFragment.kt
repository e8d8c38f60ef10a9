/*
 * A fragment whose only wired behaviour is a logout button. initUI binds the layout and sends a
 * click on the button to the global user info manager's logout. It has no view model, and initData
 * loads nothing.
 */
package com.sollelor.eater.ui.main.mine

import android.os.Bundle
import android.view.View
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentMineBinding
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.qmuiteam.qmui.kotlin.onClick

class MineFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    private lateinit var mBinding: FragmentMineBinding

    override fun initContentView(): Int = R.layout.fragment_mine

    override fun initUI(rootView: View) {
        mBinding = FragmentMineBinding.bind(rootView)

        // The global component is looked up inside the click lambda, so the user info manager is
        // fetched at click time and not when the view is built.
        mBinding.btnLogout.onClick {
            getGlobalComponent().provideUserInfoManager().logout()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
