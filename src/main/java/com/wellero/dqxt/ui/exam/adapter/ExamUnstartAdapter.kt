/*
 * Lists exams that have not started yet, grouped by start day, with a header shown only where the
 * day changes. VideoHolder writes the day label, start time, name, length and end time into each
 * row. onBindViewHolder then sets header visibility by comparing this item's start date with the
 * previous item's. Holder creation defers to BaseRecyclerAdapter first and inflates
 * item_exam_unstart_list only when the base returns null.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alnora.common.utils.TimeUtil
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ExamListBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

import java.util.ArrayList

class ExamUnstartAdapter(context: Context, list: List<ExamListBean>) : BaseRecyclerAdapter<ExamListBean>(context, list) {

    var listData = ArrayList<ExamListBean>()

    init {
        status = PlaceHolderType.NO_EXAM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_exam_unstart_list, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The first row always shows its header. A later row hides it when its year-month-day
        // start date matches the row above, so exams at 09:00 and 14:00 on the same day share one
        // header. Only neighbours are compared, so same-day items must be adjacent for each day to
        // get a single header.
        if (list.size > 0) {
            if (position == 0) {
                (holder as VideoHolder).lyStickyHeader.visibility = View.VISIBLE
            } else {
                if (TextUtils.equals(TimeUtil.getStringByFormat(list[position] .tST_STARTTIME, TimeUtil.dateFormatYMD),
                                TimeUtil.getStringByFormat(list[position-1] .tST_STARTTIME, TimeUtil.dateFormatYMD))) {
                    (holder as VideoHolder).lyStickyHeader.visibility = View.GONE
                } else {
                    (holder as VideoHolder).lyStickyHeader.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    companion object {
        val FIRST_STICKY_VIEW = 1
        val HAS_STICKY_VIEW = 2
        val NONE_STICKY_VIEW = 3
    }

    inner class VideoHolder(itemView: View) : IViewHolder<ExamListBean>(itemView) {
        /**
         * Looked up on first access and then cached for the life of this holder.
         */
        val lyStickyHeader : LinearLayout by lazy {
            itemView.findViewById(R.id.ly_item_header) as LinearLayout
        }
        override fun setData(data: ExamListBean) {
            super.setData(data)
            val s : String
            // A start date that falls on today is labelled 今天; any other date shows as
            // year-month-day. The same label also becomes the row's content description.
            if (TimeUtil.isToday(data.getTST_STARTTIME())) {
                s = "今天"
            }else{
                s = TimeUtil.getStringByFormat(data.getTST_STARTTIME(),TimeUtil.dateFormatYMD)
            }
            itemView.contentDescription = s
            setText(R.id.tv_item_header, s)
                    .setText(R.id.tv_time, TimeUtil.getStringByFormat(data.tST_STARTTIME, TimeUtil.dateFormatHM))
                    .setText(R.id.tv_title, data.tST_NAME)
                    .setText(R.id.tv_exam_time, data.tST_TIMELENGTH + "分钟")
                    .setText(R.id.tv_exam_endtime, TimeUtil.getStringByFormat(data.tST_ENDTIME, TimeUtil.dateFormatYMDHMofChinese) + "结束")
        }
    }
}
