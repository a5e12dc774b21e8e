/*
 * Lists ended exams in a RecyclerView built on BaseRecyclerAdapter, which gets the first chance to
 * create each holder. Only when the base returns null is an item_exam_end_list row inflated and
 * wrapped in VideoHolder. Its setData fills in the exam name, the length in minutes and the end
 * time.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.alnora.common.utils.TimeUtil
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ExamListBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ExamEndAdapter(context: Context, list: List<ExamListBean>) : BaseRecyclerAdapter<ExamListBean>(context, list) {
    init {
        // Runs during construction, so the base adapter's status is NO_EXAM before any row is
        // created or bound.
        status = PlaceHolderType.NO_EXAM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_exam_end_list, parent, false)
            // Each inflated row uses this adapter as its click listener, so taps reach the
            // adapter's inherited onClick rather than a per-row handler.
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
            setText(R.id.tv_title, data.tST_NAME)
                    .setText(R.id.tv_exam_time, data.tST_TIMELENGTH + "分钟")
                    .setText(R.id.tv_exam_endtime, TimeUtil.getStringByFormat(data.tST_ENDTIME, TimeUtil.dateFormatYMDHMofChinese) + "结束")
            Log.e("tst_endtime",data.tST_ENDTIME);
        }

    }
}
