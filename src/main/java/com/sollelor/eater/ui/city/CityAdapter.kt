/*
 * Binds each City to an item_address_layout row, showing its name and, as a tag, the first letter
 * of the pinyin of the name's first character.
 */
package com.sollelor.eater.ui.city

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.promeg.pinyinhelper.Pinyin
import com.sollelor.eater.R
import com.sollelor.eater.api.models.City
import com.sollelor.eater.databinding.ItemAddressLayoutBinding

class CityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_address_layout) {
    private var mTag: String = ""

    override fun convert(holder: BaseViewHolder, item: City) {
        ItemAddressLayoutBinding.bind(holder.itemView).apply {
            tvCity.text = item.srName
            // Reading srName[0] throws if a city has an empty name.
            tvTag.text = Pinyin.toPinyin(item.srName[0]).subSequence(0, 1)
        }
    }
}
