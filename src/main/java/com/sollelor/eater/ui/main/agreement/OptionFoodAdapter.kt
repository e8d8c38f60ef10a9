/*
 * Shows each Shop as a titled section holding a three-column grid of its foods. Each bind builds a
 * fresh OptionFoodDetailAdapter from the shop's stShopInfos and hands it the two listeners given
 * to this adapter, so food clicks go to whoever owns this adapter.
 */
package com.sollelor.eater.ui.main.agreement

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.databinding.ItemOptionFoodLayoutBinding

class OptionFoodAdapter(
    var listener: OnItemClickListener,
    var childListener: OnItemChildClickListener
) : BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.item_option_food_layout) {
    override fun convert(holder: BaseViewHolder, item: Shop) {
        ItemOptionFoodLayoutBinding.bind(holder.itemView).apply {
            tvModelName.text = item.stName
            rvFood.layoutManager = GridLayoutManager(context, 3)
            // A new grid adapter and layout manager replace the old ones on every bind, so a
            // recycled row does not keep the previous shop's foods.
            rvFood.adapter = OptionFoodDetailAdapter()
                .apply { setNewInstance(item.stShopInfos.toMutableList()) }
                .apply {
                    // The listeners are passed the nested adapter, so the positions they get index
                    // into this shop's food list, not into the shop list.
                    setOnItemClickListener(listener)
                    setOnItemChildClickListener(childListener)
                }
        }

    }
}
