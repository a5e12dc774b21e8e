/*
 * Lists exams that can be taken now. Each row shows the name, length and end time, plus either the
 * number of attempts left or a practice-mode badge. Holder creation defers to BaseRecyclerAdapter
 * first and inflates item_exam_start_list only when the base returns null.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.alnora.common.utils.TimeUtil
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ExamListBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ExamStartAdapter(context: Context, list: List<ExamListBean>) : BaseRecyclerAdapter<ExamListBean>(context, list) {

    init {
        status = PlaceHolderType.NO_EXAM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_exam_start_list, parent, false)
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

    inner class VideoHolder(itemView: View) : IViewHolder<ExamListBean>(itemView) {
        override fun setData(data: ExamListBean) {
            super.setData(data)
            // Every bind first resets the row to its normal state: icon hidden, counter shown and
            // the 剩余次数 label. This keeps a recycled row that last showed a practice exam from
            // keeping its badge. The counter reads 无限 when tST_ONETIME is 0; otherwise it shows
            // allowed minus used attempts, so 3 allowed and 1 taken shows 2.
            setText(R.id.tv_title, data.tST_NAME)
                    .setText(R.id.tv_exam_time, data.tST_TIMELENGTH + "分钟")
                    .setText(R.id.tv_exam_endtime, TimeUtil.getStringByFormat(data.tST_ENDTIME, TimeUtil.dateFormatYMDHMofChinese) + "结束")
                    .setVisible(R.id.img_exercise, false)
                    .setVisibleOrNot(R.id.tv_exam_timecount, true)
                    .setText(R.id.tv_exam_timecount, if (data.tST_ONETIME == 0) "无限" else (data.tST_ONETIME - data.tG_TIMES).toString())
                    .setText(R.id.tv_exam_list_canexamtimes,"剩余次数")
            // Mode 2 overrides those defaults: the label becomes 练习模式, the counter is hidden and
            // the exercise icon is shown. The null check runs before toInt.
            if (data.tST_MODE != null && data.tST_MODE.toInt() == 2) {
                    setText(R.id.tv_exam_list_canexamtimes,"练习模式")
                            .setVisibleOrNot(R.id.tv_exam_timecount,false)
                            .setVisible(R.id.img_exercise,true)
            }

        }

    }
}
