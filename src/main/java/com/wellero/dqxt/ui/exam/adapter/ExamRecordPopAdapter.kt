/*
 * Shows a list of exam attempt records, one row per ExamRecordBean, built on BaseRecyclerAdapter.
 * Holder creation defers to the base class first and inflates item_exam_pop_record only when the
 * base returns null. VideoHolder then writes the attempt's start time and score into the row.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.alnora.common.utils.TimeUtil
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ExamRecordBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ExamRecordPopAdapter(context: Context, list: List<ExamRecordBean>,type : Boolean) : BaseRecyclerAdapter<ExamRecordBean>(context, list) {
    var testType : Boolean = false
    init {
        this.testType = type
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_exam_pop_record, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size <= 0) {
        } else {
        }
    }

    inner class VideoHolder(itemView: View) : IViewHolder<ExamRecordBean>(itemView) {
        override fun setData(data: ExamRecordBean) {
            super.setData(data)
            // The start time is formatted with TimeUtil's Chinese year-month-day-hour-minute
            // pattern.
            setText(R.id.tv_pop_time,TimeUtil.getStringByFormathm(data.starttime, TimeUtil.dateFormatYMDHMofChinese))
            // When truemarks is null the row shows a score of 0, because a Kotlin string template
            // would otherwise print the word null.
            if (data.truemarks != null) {
                setText(R.id.tv_pop_point,"得分 ${data.truemarks}")
            } else {
                setText(R.id.tv_pop_point,"得分 0")
            }
        }

    }
}
