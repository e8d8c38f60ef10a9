/*
 * Supplies three recommend sub-pages (special, exquisite, local) to a FragmentPagerAdapter, with
 * positions 0 to 2 in list order.
 */
package com.sollelor.eater.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.ui.main.recommend.exquisite.ExquisiteFoodFragment
import com.sollelor.eater.ui.main.recommend.local.LocalFoodFragment
import com.sollelor.eater.ui.main.recommend.special.SpecialFoodFragment

class MainPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * All three fragments are created eagerly when the adapter is constructed, even though the
     * pager asks getItem only for a page it has not added yet.
     */
    private val mFragments = ArrayList<BaseFragment>().apply {
        add(SpecialFoodFragment.newInstance())
        add(ExquisiteFoodFragment.newInstance())
        add(LocalFoodFragment.newInstance())
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside 0 to 2 throws IndexOutOfBoundsException.
        return mFragments[position]
    }
}
