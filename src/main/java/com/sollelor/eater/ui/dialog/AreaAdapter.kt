/*
 * Lists area names and draws the row at mPos in the primary colour and every other row in dark
 * grey. With mPos at -1 no row is highlighted. setPos changes the selection and rebinds all rows.
 */
package com.sollelor.eater.ui.dialog

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Area

class AreaAdapter : BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_area_layout) {

    var mPos: Int = -1

    override fun convert(holder: BaseViewHolder, item: Area) {
        holder.apply {
            setText(R.id.tv_food_cate, item.srName)
            setTextColor(R.id.tv_food_cate,
                    if (holder.adapterPosition == mPos) context.resources.getColor(R.color.colorPrimary) else Color.parseColor("#333333"))

        }
    }

    fun setPos(pos: Int) {
        this.mPos = pos
        // Every row is rebound so the old highlight is cleared as well.
        notifyDataSetChanged()
    }

}
