/*
 * Binds one food per grid cell: its image, anchor picture and name. The first three positions also
 * get a rank badge, with an image from a three-entry table and the one-based rank as text. All
 * other positions hide the badge.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.databinding.ItemSubExuisiteFoodLayoutBinding
import com.sollelor.star.gauge.exts.load

class SubExquisiteAdapter :
    BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_sub_exuisite_food_layout) {
    /**
     * This list is indexed by layout positions 0 to 2, so it must keep at least three entries to
     * match the check below.
     */
    private val raiseImgs = arrayListOf(R.mipmap.ic_raise_1, R.mipmap.ic_raise_2, R.mipmap.ic_raise_3)
    override fun convert(holder: BaseViewHolder, item: Food) {
        val binding = ItemSubExuisiteFoodLayoutBinding.bind(holder.itemView)
        binding.imgFood.load(item.fiIcon)
        binding.imgUser.load(item.fiAnchorPic)
        binding.tvShopName.text = item.fiName
        // Position 0 shows image 0 and the text "1". Position 3 and later take the GONE branch,
        // which also clears a badge left on a recycled cell.
        if (holder.layoutPosition < 3) {
            binding.layRaise.visibility = View.VISIBLE
            binding.imgRaise.setImageResource(raiseImgs[holder.layoutPosition])
            binding.tvRaise.text = "${holder.layoutPosition + 1}"
        } else {
            binding.layRaise.visibility = View.GONE
        }
    }
}
