/*
 * Binds each Forum item to a grid cell: its icon goes into the cover image, its title into the
 * title text, and its creation time into the date text as a year-month-day string.
 */
package com.sollelor.eater.ui.main.group.show

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Forum
import com.sollelor.star.gauge.exts.load
import java.util.Date

class ShowCookSkillAdapter : BaseQuickAdapter<Forum, BaseViewHolder>(R.layout.item_show_cook_skill_layout) {
    override fun convert(holder: BaseViewHolder, item: Forum) {
        holder.getView<ImageView>(R.id.img_cover).load(item.ciIcon)
        holder.setText(R.id.tv_title, item.ciTitle)
        // Date reads ciCreateTime as milliseconds since the epoch, and the pattern drops the time
        // of day, so two posts from the same day show the same date.
        holder.setText(R.id.tv_date, TimeUtils.date2String(Date(item.ciCreateTime), "yyyy-MM-dd"))
    }
}
