/*
 * Binds a list of Ints to rows inflated from test_next_content_layout. Since convert writes
 * nothing, every row shows the layout as inflated.
 */
package com.sollelor.eater.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R

class UITestAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.test_next_content_layout) {

    override fun convert(holder: BaseViewHolder, item: Int) {
    }
}
