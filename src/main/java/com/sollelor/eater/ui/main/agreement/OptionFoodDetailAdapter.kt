/*
 * Fills one grid cell per Food with its icon, title and a rank number counted from one, and adds a
 * badge image only for the first three positions. Taps on btn_invoke are passed to the item child
 * click listener set on this adapter, along with the adapter and the tapped position.
 */
package com.sollelor.eater.ui.main.agreement

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.star.gauge.exts.load
import com.qmuiteam.qmui.kotlin.onClick

class OptionFoodDetailAdapter :
    BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_option_food_detail_layout) {

    /**
     * One badge per rank. The row position indexes this list directly, so only positions 0–2 have
     * a badge.
     */
    private val raiseImgs =
        arrayListOf(R.mipmap.ic_raise_1, R.mipmap.ic_raise_2, R.mipmap.ic_raise_3)

    override fun convert(holder: BaseViewHolder, item: Food) {
        holder.getView<ImageView>(R.id.img_food).load(item.fiIcon)
        holder.setText(R.id.tv_shop_name, item.fiTitle)
        // For example, the cell at position 0 shows "1" and the cell at position 4 shows "5".
        holder.setText(R.id.tv_raise, "${holder.layoutPosition + 1}")
        // Past the third row there is no badge, as in SubExquisiteAdapter.
        holder.setGone(R.id.lay_raise, holder.layoutPosition >= raiseImgs.size)
        // This check keeps raiseImgs from being read past its three entries. The visibility call
        // above has already hidden the badge for those cells.
        if (holder.layoutPosition < raiseImgs.size) holder.getView<ImageView>(R.id.img_raise).apply {
            setImageResource(
                raiseImgs[holder.layoutPosition]
            )
        }
        holder.getView<View>(R.id.btn_invoke).onClick {
            getOnItemChildClickListener()?.also {
                // The position is read when the tap happens, not when the cell was bound, so the
                // listener gets the item's current index even if the list has shifted since then.
                it.onItemChildClick(this, holder.itemView, holder.adapterPosition)
            }
        }
    }

}
