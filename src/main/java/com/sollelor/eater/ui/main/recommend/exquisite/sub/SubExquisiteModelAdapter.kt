/*
 * Renders each shop as a row with its name, icon and a nested three-column grid of its foods. The
 * outer adapter is also the click listener for every inner grid. A tap opens the food detail
 * screen for the tapped food.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.databinding.ItemSubExuisiteModelLayoutBinding
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.star.gauge.exts.load

class SubExquisiteModelAdapter :
    BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.item_sub_exuisite_model_layout),
    OnItemClickListener {

    override fun convert(holder: BaseViewHolder, item: Shop) {
        val binding = ItemSubExuisiteModelLayoutBinding.bind(holder.itemView)
        binding.tvModelName.text = item.stName
        binding.imgModel.load(item.stIcon)
        binding.rvFood.run {
            layoutManager = GridLayoutManager(this@SubExquisiteModelAdapter.context, 3)
            // A new inner adapter is built on every bind, so a recycled row never keeps the
            // previous shop's foods.
            val mAdapter = SubExquisiteAdapter()
            mAdapter.addData(item.stShopInfos)
            mAdapter.setOnItemClickListener(this@SubExquisiteModelAdapter)
            adapter = mAdapter
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        context.startActivity(
            Intent(context, FoodDetailActivity::class.java)
                .putExtra("food_id", (adapter.getItem(position) as Food).fiId)
        )
    }
}
