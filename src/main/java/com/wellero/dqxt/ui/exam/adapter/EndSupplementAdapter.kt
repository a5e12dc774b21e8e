/*
 * Shows a list of AnswerBean items as rows that display each answer's content text. Row holders
 * come from the base adapter when it builds one; otherwise the adapter inflates its own supplement
 * row layout and wraps it in VideoHolder.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.AnswerBean
import com.wellero.dqxt.entity.bean.ChoiceBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

/**
 * The init block stores testType in mTestType.
 */
class EndSupplementAdapter constructor(context: Context, list: List<AnswerBean>, testType: Boolean) : BaseRecyclerAdapter<AnswerBean>(context, list) {
    var listRight: ArrayList<ChoiceBean> = ArrayList<ChoiceBean>()
    var mTestType: Boolean = false

    init {
        mTestType = testType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder = super.onCreateViewHolder(parent, viewType)
        // The base class gets the first chance to create a holder; only a null result leads to
        // inflating this adapter's row, with the adapter registered as the row's click listener.
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_exam_end_answer_supplement, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size > 0) {
        }

    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to listJudge show
     * through listRight.
     */
    fun setRightList(listJudge: ArrayList<ChoiceBean>) {
        this.listRight = listJudge
    }

    inner class VideoHolder(itemView: View) : IViewHolder<AnswerBean>(itemView) {

        override fun setData(data: AnswerBean) {
            super.setData(data)
            // Fills tv_answer with the bound item's content.
            setText(R.id.tv_answer, data.content)
        }
    }
}
