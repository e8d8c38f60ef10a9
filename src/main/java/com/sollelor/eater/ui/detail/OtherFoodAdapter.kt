/*
 * The adapter for a shop's other foods, where each row shows the sfPic image and the sfName text.
 */
package com.sollelor.eater.ui.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.ShopFood
import com.sollelor.eater.databinding.ItemShopOtherFoodLayoutBinding
import com.sollelor.star.gauge.exts.load

class OtherFoodAdapter : BaseQuickAdapter<ShopFood, BaseViewHolder>(R.layout.item_shop_other_food_layout) {
    override fun convert(holder: BaseViewHolder, item: ShopFood) {
        // Binds to the holder's existing view rather than inflating a new one.
        ItemShopOtherFoodLayoutBinding.bind(holder.itemView).apply {
            imgFood.load(item.sfPic)

            tvShopName.text = item.sfName
        }
    }
}
