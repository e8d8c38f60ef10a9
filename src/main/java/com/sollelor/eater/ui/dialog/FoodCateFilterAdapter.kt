/*
 * Shows shop categories as a filter list that handles its own taps. mPos starts at 0, so the first
 * item is selected until a tap or setCurPos changes it, and each change rebinds all rows to move
 * the selected state.
 */
package com.sollelor.eater.ui.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.ShopType

class FoodCateFilterAdapter : BaseQuickAdapter<ShopType, BaseViewHolder>(R.layout.item_food_cate_filter_layout), OnItemClickListener {

    private var mPos = 0

    init {
        // The adapter registers itself, so taps update mPos without outside wiring.
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: ShopType) {
        holder.apply {
            setText(R.id.tv_food_cate, item.stName)
            getView<View>(R.id.lay_root).isSelected = holder.adapterPosition == mPos
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mPos = position
        notifyDataSetChanged()
    }

    /**
     * Reads data at mPos directly, so on an empty list it throws.
     */
    fun getSelectedItem() = data[mPos]

    fun setCurPos(position: Int) {
        this.mPos = position
        notifyDataSetChanged()
    }

    fun getCurPos() = mPos
}
