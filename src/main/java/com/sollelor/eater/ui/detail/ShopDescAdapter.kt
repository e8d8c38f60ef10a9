/*
 * The adapter for shop description rows, each showing the diDesc text and the diPic image.
 */
package com.sollelor.eater.ui.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.DescInfo
import com.sollelor.eater.databinding.ItemShopDescLayoutBinding
import com.sollelor.star.gauge.exts.load

class ShopDescAdapter : BaseQuickAdapter<DescInfo, BaseViewHolder>(R.layout.item_shop_desc_layout) {
    override fun convert(holder: BaseViewHolder, item: DescInfo) {
        // Binds to the holder's already inflated view rather than inflating it again.
        ItemShopDescLayoutBinding.bind(holder.itemView).apply {
            tvDesc.text = item.diDesc
            imgDesc.load(item.diPic)
        }
    }

}
