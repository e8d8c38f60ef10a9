/*
 * List adapter for search keywords. Each row binds item_keyword_layout through its view binding
 * and shows the keyword's hsValue as its text.
 */
package com.sollelor.eater.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Keyword
import com.sollelor.eater.databinding.ItemKeywordLayoutBinding

class KeyWordAdapter :
    BaseQuickAdapter<Keyword, BaseViewHolder>(R.layout.item_keyword_layout) {

    override fun convert(holder: BaseViewHolder, item: Keyword) {
        ItemKeywordLayoutBinding.bind(holder.itemView).run {
            tvKeyword.text = item.hsValue
        }
    }

}
