/*
 * Shows ReportBean entries as report rows, starting with the NO_MATURITY_RESULT placeholder
 * status. The adapter inflates the list item layout only when the base adapter gives no holder.
 * The inner holder writes the department name, creation time and creator into text views and
 * reveals a trailing block on the last row.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ReportBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AdapterReportList(context: Context, list: List<ReportBean>) : BaseRecyclerAdapter<ReportBean>(context, list) {

    init {
        // Assigned in init, so the status is set before any other method of this adapter runs.
        status = PlaceHolderType.NO_MATURITY_RESULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_maturity_report_list, parent, false)
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<ReportBean>(itemView) {

        override fun setData(data: ReportBean) {
            super.setData(data)
            setText(R.id.tv_title, data.deptName + "成熟度测试报告")
                    .setText(R.id.tv_time, data.creatTime)
                    .setText(R.id.tv_creator, "创建人：" + data.creator)
                    .setVisible(R.id.ly_block, list.indexOf(data) == list.size - 1)
        }
    }
}
