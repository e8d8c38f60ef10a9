/*
 * Supplies one page per shop type. All page fragments are built when the adapter is constructed,
 * and each page is titled with its shop type's name.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sollelor.eater.api.models.ShopType

class SubExquisitePageAdapter(fm: FragmentManager, private val shopTypeList: List<ShopType>) :
    FragmentPagerAdapter(fm) {
    private var mFragments: ArrayList<SubExquisiteFoodFragment>

    init {
        // Fragment order follows shopTypeList, so index n in getItem and in getPageTitle refers to
        // the same shop type.
        mFragments = arrayListOf()
        shopTypeList.forEach {
            mFragments.add(SubExquisiteFoodFragment.newInstance(it))
        }
    }

    override fun getCount(): Int = mFragments.size

    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getPageTitle(position: Int): CharSequence = shopTypeList[position].stName

}
