// Stand-in for DslTabLayout (com.angcyo.tablayout, not served): a horizontal LinearLayout whose
// children are the tabs declared in the layout. Tab 0 starts selected; a tap on child i asks the
// item-view callback (true vetoes) and then reports the new index to the index-change callback; a
// linked ViewPager follows the selection.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate

class DslTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tabConfig = DslTabLayoutConfig()
    private var viewPagerDelegate: ViewPager1Delegate? = null

    /** Index of the selected tab, -1 before there is any. */
    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabConfig.config()
    }

    fun setupViewPager(delegate: ViewPager1Delegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.viewPager.currentItem, notify = false)
    }

    /** Selects tab [index]; returns false when it is out of range, already selected or vetoed. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false): Boolean {
        if (index !in 0 until childCount || index == currentItemIndex) {
            return false
        }
        if (notify && tabConfig.itemViewAction(getChildAt(index), index, true, fromUser)) {
            return false
        }
        val fromIndex = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        if (notify) {
            tabConfig.indexChangeAction(fromIndex, listOf(index), false, fromUser)
        }
        viewPagerDelegate?.onSetCurrentItem(index)
        return true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { tap(indexOfChild(it)) }
        if (currentItemIndex < 0) {
            setCurrentItem(0, notify = false)
        }
    }

    private fun tap(index: Int) {
        if (index == currentItemIndex) {
            // Tapping the selected tab reselects it.
            if (!tabConfig.itemViewAction(getChildAt(index), index, true, true)) {
                tabConfig.indexChangeAction(index, listOf(index), true, true)
            }
        } else {
            setCurrentItem(index, notify = true, fromUser = true)
        }
    }
}

class DslTabLayoutConfig {

    internal var indexChangeAction: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    internal var itemViewAction: (View, Int, Boolean, Boolean) -> Boolean = { _, _, _, _ -> false }

    fun setOnSelectIndexChange(
        action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit
    ) {
        indexChangeAction = action
    }

    /** [action] returns true to veto selecting the item. */
    fun setOnSelectItemView(action: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean) {
        itemViewAction = action
    }
}
