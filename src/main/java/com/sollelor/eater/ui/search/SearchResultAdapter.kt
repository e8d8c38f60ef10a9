/*
 * Fills each search-result grid cell from a Food, loading its icon into the image and putting its
 * name in the label.
 */
package com.sollelor.eater.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.databinding.ItemSearchResultLayoutBinding
import com.sollelor.star.gauge.exts.load

class SearchResultAdapter :
    BaseQuickAdapter<Food, BaseViewHolder>(R.layout.item_search_result_layout) {

    /**
     * A new binding is made from the item view on every convert call rather than being kept in the
     * holder.
     */
    override fun convert(holder: BaseViewHolder, item: Food) {
        ItemSearchResultLayoutBinding.bind(holder.itemView).run {
            imgFood.load(item.fiIcon)
            tvName.text = item.fiName
        }
    }

}
