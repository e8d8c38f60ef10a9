/*
 * Runs a swipeable guide: a ViewPager fed by GuidPageAdapter, with a row of indicator dots in
 * layDot kept in step with the current page. Setup adds one dot per adapter page and selects the
 * first before attaching the adapter and listener. On each page change, the position goes to the
 * adapter, which toggles that page's action button, then only the matching dot is marked selected.
 */
package com.sollelor.eater.ui.guid

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.talvibex.common.base.BaseActivity
import com.sollelor.eater.R
import com.sollelor.eater.databinding.ActivityGuidBinding

class GuidActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    /**
     * Inflating the binding also sets its root as the content view, so the first access to
     * mBinding puts this layout on screen.
     */
    private val mBinding: ActivityGuidBinding by lazy {
        ActivityGuidBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun initInjector() {
    }

    override fun initContentView(): Int {
        return R.layout.activity_guid
    }

    override fun initUiAndListener(view: View) {
        mBinding.pageGuid.apply {
            val adapter = GuidPageAdapter(supportFragmentManager)
            // One indicator dot per guide page
            for (i in 0 until adapter.count) {
                mBinding.layDot.addView(layoutInflater.inflate(R.layout.view_page_dot_layout, null)
                    .also {
                        // Each dot is 10dp square with 5dp margins on every side, so it takes 20dp
                        // of space in layDot.
                        it.layoutParams =
                            ViewGroup.MarginLayoutParams(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f))
                                .apply {
                                    bottomMargin = SizeUtils.dp2px(5f)
                                    leftMargin = SizeUtils.dp2px(5f)
                                    topMargin = SizeUtils.dp2px(5f)
                                    rightMargin = SizeUtils.dp2px(5f)
                                }
                    })
            }
            // ViewPager sends no onPageSelected for the initial page, so the first dot is selected
            // here; the check covers an adapter with no pages.
            if (mBinding.layDot.childCount > 0) {
                mBinding.layDot.getChildAt(0).isSelected = true
            }
            this.adapter = adapter
            mBinding.pageGuid.addOnPageChangeListener(this@GuidActivity)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val adapter = mBinding.pageGuid.adapter as GuidPageAdapter
        adapter.onPageSelected(position)
        // Example: position 2 unselects dots 0 and 1 and selects dot 2.
        mBinding.layDot.children.forEachIndexed { i, view ->
            view.isSelected = i == position
        }
    }
}
