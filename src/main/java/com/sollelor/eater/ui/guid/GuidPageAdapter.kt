package com.sollelor.eater.ui.guid

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sollelor.eater.R

class GuidPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val mFragments = ArrayList<GuidFragment>()

    init {
        mFragments.add(
            GuidFragment.newInstance(R.mipmap.bg_ad_1)
        )
        mFragments.add(
            GuidFragment.newInstance(R.mipmap.bg_ad_2)
        )
        mFragments.add(
            GuidFragment.newInstance(R.mipmap.bg_ad_3)
        )
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    // A recreated activity gets back its restored pages, not the ones getItem made: keep those.
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { mFragments[position] = it as GuidFragment }

    /**
     * This count also sets how many indicator dots the activity creates.
     */
    override fun getCount(): Int = mFragments.size

    // Only the last page shows the action button
    fun onPageSelected(position: Int) {
        // With three pages, only position 2 passes true.
        mFragments[position].showActionButton(position == mFragments.size - 1)
    }

}
