/*
 * Shows food grouped by shop type as tabbed pages. On setup it links the tabs to the pager, then
 * observes the global shop-type data and installs a fresh page adapter, one page per shop type,
 * each time that data changes.
 */
package com.sollelor.eater.ui.main.recommend.exquisite

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentExquisiteFoodBinding
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisitePageAdapter
import com.sollelor.star.gauge.exts.getGlobalComponent

class ExquisiteFoodFragment : BaseFragment() {
    private lateinit var mBinding: FragmentExquisiteFoodBinding

    override fun initUI(rootView: View) {
        mBinding = FragmentExquisiteFoodBinding.bind(rootView)

        // Linked before any adapter exists; the tab layout rebuilds its tabs from the page titles
        // whenever the pager's adapter is set later.
        mBinding.layTab.setupWithViewPager(mBinding.pageFood)
        getGlobalComponent().provideShopTypeManager().observe(viewLifecycleOwner, Observer {
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            mBinding.pageFood.adapter = SubExquisitePageAdapter(childFragmentManager, it)
        })
    }

    override fun initContentView(): Int = R.layout.fragment_exquisite_food

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun newInstance() = ExquisiteFoodFragment()
    }
}
