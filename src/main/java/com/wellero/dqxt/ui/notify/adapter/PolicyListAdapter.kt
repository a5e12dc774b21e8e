/*
 * Renders each PolicyBean as a row of title, time and watch count, and colors the title by its
 * read flag.
 */
package com.wellero.dqxt.ui.notify.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.PolicyBean

class PolicyListAdapter(data: ArrayList<PolicyBean>) : BaseQuickAdapter<PolicyBean, BaseViewHolder>(R.layout.item_notify_list, data) {
    override fun convert(helper: BaseViewHolder?, item: PolicyBean?) {
        if (helper == null || item == null) return
        with(helper){
            // Only isread equal to 1 selects unread_color; every other value, including 0, falls
            // through to read_color.
            if (item.isread==1) {
                setTextColor(R.id.tv_title, itemView.context.resources.getColor(R.color.unread_color))
            } else {
                //文字为已读颜色
                setTextColor(R.id.tv_title, itemView.context.resources.getColor(R.color.read_color))
            }
            setText(R.id.tv_title, item.title)
            setText(R.id.tv_time,  item.time)
            // Prepending an empty string turns the numeric watch count into the text shown in the
            // row.
            setText(R.id.tv_watch,  ""+item.watchNum)
        }
    }

}
