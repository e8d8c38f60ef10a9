/*
 * Hosts three child fragments in a tab layout and shows the current city's name in the header.
 * Each child fragment is created lazily and added to the container once, under its class name as
 * tag. Every tab switch hides all children and shows the chosen one in a single transaction that
 * is committed synchronously. initUI binds the view and must run before any tab callback, because
 * those callbacks read mBinding.
 */
package com.sollelor.eater.ui.main.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.talvibex.common.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.sollelor.eater.R
import com.sollelor.eater.api.models.City
import com.sollelor.eater.databinding.FragmentEaterGroupBinding
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.main.group.apply.SkillApplyFragment
import com.sollelor.eater.ui.main.group.communication.CommunicationContainerFragment
import com.sollelor.eater.ui.main.group.show.ShowCookSkillFragment
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.startRoute
import com.qmuiteam.qmui.kotlin.onClick

class EaterGroupFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    /**
     * This is assigned in initUI; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentEaterGroupBinding
    /**
     * Lazy keeps one instance per tab across switches, so it is never added twice.
     */
    private val mCommContainer: CommunicationContainerFragment by lazy { CommunicationContainerFragment.newInstance() }
    private val mShowSkillFragment: ShowCookSkillFragment by lazy { ShowCookSkillFragment.newInstance() }
    private val mSkillApplyFragment: SkillApplyFragment by lazy { SkillApplyFragment.newInstance() }


    companion object {
        @JvmStatic
        fun newInstance(): EaterGroupFragment {
            return EaterGroupFragment()
        }
    }


    override fun initUI(rootView: View) {
        mBinding = FragmentEaterGroupBinding.bind(rootView)
        mBinding.layTab.addOnTabSelectedListener(this)
        // The observer is tied to viewLifecycleOwner rather than to the fragment, so header
        // updates stop when the view is destroyed.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, Observer<City> {
            mBinding.tvAddress.text = it.srName
        })


        mBinding.btnAddress.onClick {
            startActivity(Intent(mContext,CitySelectorActivity::class.java))
        }

        mBinding.btnSearch.onClick {
            startRoute("/host/activity_search")
        }

        mBinding.btnShare.onClick {

        }

        // Shows tab 0's child at startup, because adding the listener does not fire onTabSelected
        // for a tab that is already selected.
        showFragment(mCommContainer)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // This reads the layout's selected position instead of the tab argument. Positions other
        // than 0 to 2 change nothing.
        when (mBinding.layTab.selectedTabPosition) {
            0 -> {
                showFragment(mCommContainer)
            }
            1 -> {
                showFragment(mShowSkillFragment)
            }
            2 -> {
                showFragment(mSkillApplyFragment)
            }
        }
    }

    private fun showFragment(target: Fragment) {
        val ft = childFragmentManager.beginTransaction()

        // Hides every child, including any restored by the fragment manager, so that only the
        // target stays visible.
        childFragmentManager.fragments.forEach {
            ft.hide(it)
        }

        // Tag is the class name, one per tab, so each tab is added only once and a recreated
        // fragment shows the child restored under that tag
        val shown = childFragmentManager.findFragmentByTag(target.javaClass.simpleName)
            ?: target.also { ft.add(mBinding.layContainer.id, it, it.javaClass.simpleName) }

        ft.show(shown)
        // commitNow applies the transaction at once. For example, after switching from tab 0 to 1
        // and back to 0, the tag lookup finds the child added earlier instead of adding it again.
        ft.commitNow()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun initContentView(): Int {
        return R.layout.fragment_eater_group
    }
}
