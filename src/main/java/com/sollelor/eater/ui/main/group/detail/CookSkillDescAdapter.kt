/*
 * Binds each DescInfo to one item_shop_desc_layout row, putting diDesc in the text view and
 * loading diPic into the image; CookSkillDetailActivity fills it with a post's ciDescInfos.
 */
package com.sollelor.eater.ui.main.group.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.DescInfo
import com.sollelor.eater.databinding.ItemShopDescLayoutBinding
import com.sollelor.star.gauge.exts.load

class CookSkillDescAdapter :
    BaseQuickAdapter<DescInfo, BaseViewHolder>(R.layout.item_shop_desc_layout) {

    override fun convert(holder: BaseViewHolder, item: DescInfo) {
        ItemShopDescLayoutBinding.bind(holder.itemView).run {
            tvDesc.text = item.diDesc
            imgDesc.load(item.diPic)
        }
    }
}
