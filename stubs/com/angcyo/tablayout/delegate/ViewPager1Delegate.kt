// Stand-in for DslTabLayout's ViewPager1Delegate (com.angcyo.tablayout, not served): keeps an
// androidx ViewPager and a DslTabLayout in step (a page change selects the tab, a tab selection
// turns the pager).
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

class ViewPager1Delegate(val viewPager: ViewPager, val dslTabLayout: DslTabLayout?) {

    init {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
            }
        })
    }

    fun onSetCurrentItem(toIndex: Int) {
        if (viewPager.currentItem != toIndex) {
            viewPager.currentItem = toIndex
        }
    }
}
