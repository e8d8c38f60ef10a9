/*
 * Hosts two SaleBuyFragment children, created with 0 and 1, in one container and switches between
 * them from a tab control, showing the first one at start. showFragment hides every child, adds
 * the target only on its first showing and then shows it, so a child keeps its state across tab
 * switches.
 */
package com.sollelor.eater.ui.main.group.communication

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentCommunicationContainerBinding
import com.sollelor.eater.ui.main.group.communication.sub.SaleBuyFragment

class CommunicationContainerFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CommunicationContainerFragment {
            return CommunicationContainerFragment()
        }
    }

    private lateinit var mBinding: FragmentCommunicationContainerBinding

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * by lazy returns the same instance each time, which keeps the tag built in showFragment
     * stable between calls.
     */
    val mBuyFragment by lazy { SaleBuyFragment.newInstance(0) }
    val mSaleFragment by lazy { SaleBuyFragment.newInstance(1) }

    override fun initUI(rootView: View) {
        mBinding = FragmentCommunicationContainerBinding.bind(rootView)
        mBinding.taber.configTabLayoutConfig {
            setOnSelectIndexChange { lastIndex, selectIndexList, disabledIndexList, shouldReSelectIndexList ->
                when (selectIndexList.first()) {
                    0 -> {
                        showFragment(mBuyFragment)
                    }
                    1 -> {
                        showFragment(mSaleFragment)
                    }
                }
            }
        }
        showFragment(mBuyFragment)
    }

    private fun showFragment(target: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { f ->
            transaction.hide(f)
        }
        // Both children share a class, so the hash code is what makes their tags differ.
        if (childFragmentManager.findFragmentByTag(target::class.java.simpleName + target.hashCode()) == null) {
            transaction.add(mBinding.layContainer.id, target, target::class.java.simpleName + target.hashCode())
        }
        transaction.show(target)
        // commitNow applies the change at once, so a later findFragmentByTag already sees the
        // added child.
        transaction.commitNow()
    }

    override fun initContentView(): Int = R.layout.fragment_communication_container
}
