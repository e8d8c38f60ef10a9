/*
 * Shows hour options in a grid and lets the user select only entries whose status is 1; other
 * entries are greyed out and a tap on them shows a toast instead. The selected adapter position is
 * kept in mPos, and getResult turns it into the hour label that the dialog shares.
 */
package com.sollelor.eater.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.InvokeTime
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick

class AgreeItemAdapter : BaseQuickAdapter<InvokeTime, BaseViewHolder>(R.layout.view_time_option_layout) {

    // -1 means no time has been selected yet
    var mPos = -1

    override fun convert(holder: BaseViewHolder, item: InvokeTime) {
        holder.setText(R.id.tv_time, "${item.time}点")
        // The highlight comes only from mPos at bind time, so the notifyDataSetChanged call on tap
        // is what moves it from the old row to the new one.
        holder.getView<View>(R.id.tv_time).isSelected = mPos == holder.adapterPosition

        if (item.status != 1) {
            holder.setTextColor(R.id.tv_time, Color.parseColor("#cccccc"))
        } else {
            // A recycled row may still carry the grey of a closed hour.
            holder.getView<TextView>(R.id.tv_time).setTextColor(ContextCompat.getColorStateList(context, R.color.sel_time_option_text))
        }
        holder.getView<View>(R.id.tv_time).onClick {
            if (item.status != 1) {
                "当前时间门店未营业".toast()
            } else {
                // adapterPosition is read at click time, not bind time, so it follows the row even
                // after items shift.
                mPos = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    fun getResult(): String {
        // Returns an empty string when nothing is selected; otherwise it uses the same label
        // format as the row text.
        return if (mPos >= 0) {
            "${data[mPos].time}点"
        } else ""
    }
}
