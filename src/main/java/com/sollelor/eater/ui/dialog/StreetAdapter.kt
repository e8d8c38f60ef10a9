/*
 * Lists areas by srName, giving the row text colorPrimary when its srId equals
 * AreaStreetManager.mStreetId and dark gray otherwise.
 */
package com.sollelor.eater.ui.dialog

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Area
import com.sollelor.eater.manager.AreaStreetManager

class StreetAdapter: BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_street_layout){
    override fun convert(holder: BaseViewHolder, item: Area) {
        holder.setText(R.id.tv_food_cate, item.srName)
        // The color is chosen at bind time, so changing mStreetId restyles rows only once they are
        // rebound.
        holder.setTextColor(R.id.tv_food_cate,
            if (item.srId == AreaStreetManager.mStreetId) context.resources.getColor(R.color.colorPrimary) else Color.parseColor(
                "#333333"
            ))
    }
}
