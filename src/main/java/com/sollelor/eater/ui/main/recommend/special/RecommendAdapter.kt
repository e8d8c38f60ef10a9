/*
 * Fills rows of item_recommend_food_layout from Food items, loading three images and setting the
 * district, name, title and an optional tag.
 */
package com.sollelor.eater.ui.main.recommend.special

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.databinding.ItemRecommendFoodLayoutBinding
import com.sollelor.star.gauge.exts.load

class RecommendAdapter : BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_recommend_food_layout) {

    override fun convert(holder: BaseViewHolder, item: Food) {
        // Binds again on each call because holders are reused for different items.
        val bind = ItemRecommendFoodLayoutBinding.bind(holder.itemView)
        bind.imgFood.load(item.fiIcon)
        bind.tvAddressName.text = item.fiDistrict
        bind.tvShopName.text = item.fiName
        bind.tvDesc.text = item.fiTitle
        // The tag shows only when fiTips is non-empty. Otherwise it is hidden and its text
        // cleared, so a reused row does not keep an earlier item's tag.
        if (item.fiTips.isNotEmpty()) {
            bind.tvTag.visibility = View.VISIBLE
            bind.tvTag.text = item.fiTips
        } else {
            bind.tvTag.visibility = View.GONE
            bind.tvTag.text = ""
        }
        bind.imgUser.load(item.fiAnchorPic)
        bind.imgLogo.load(item.fiLogo)
    }
}
