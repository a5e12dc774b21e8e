/*
 * Draws the end-of-exam review of one question's options, each with its letter tag, text and a
 * radio button. Each row first has its radio reset. Next, correct options are marked using
 * mTestAnwser, a space-separated list of letters. Last, rows whose id appears in checkNums are
 * marked. mTestType decides whether a chosen option shows a right or wrong drawable or always the
 * right one. mTestAnwser and the choices in checkNums must be set before rows are bound.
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

class EndChoiceAdapter(context: Context, list: MutableList<AnswerBean>,type:Boolean,testType:Boolean) : BaseRecyclerAdapter<AnswerBean>(context, list) {
    val string = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L")
    lateinit var  mAnswerFinishListener:AnswerFinishListener
    var checkNums=ArrayList<ChoiceBean>()
    /**
     * Correct answers as letters separated by single spaces, such as "A C"; an empty string marks
     * no row.
     */
    var mTestAnwser: String =""
    var mType=type
    /**
     * When true, chosen options are drawn as right or wrong from ChoiceBean.right; when false,
     * every chosen option uses the right drawable.
     */
    var mTestType=testType

    interface AnswerFinishListener {
        fun finish(list: List<Int>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        holder?: let {
            val view = mLayoutInflater.inflate(R.layout.item_exam_end_answer, parent, false)
            view.setOnClickListener(this)
            holder=VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size<=0) return
    }
    fun setFinishListener(listener: AnswerFinishListener){
        mAnswerFinishListener=listener
    }

    fun setCheckNum(list: ArrayList<ChoiceBean>) {
        // Appends without clearing, so calling this again keeps the earlier choices and any
        // duplicates.
        checkNums.addAll(list)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<AnswerBean>(itemView) {

        override fun setData(data: AnswerBean) {
            super.setData(data)
            setText(R.id.tv_answer_tag,string[data.itemid!!] + "、")
                    .setCheckable(R.id.rb_answer, false)
                    .setText(R.id.tv_answer_text, data.content)
            // Unchecks first, because holders are recycled; a row ends up checked only if one of
            // the steps below checks it.
            setRadioButtonChecked(R.id.rb_answer, false)
            // The correct-answer marking runs once per row, whether or not any option was chosen.
                var mAnswers = mTestAnwser.split(" ")

                // mark the correct options given as space separated letters
                string.forEachIndexed { index, s ->
                    mAnswers.forEach {
                        // Letters are matched against the row's adapter position, not its itemid.
                        // For "A C", the rows at positions 0 and 2 are checked and row 1 is not;
                        // trim() allows stray spaces around a letter.
                        if ((it.trim()) == s && index == adapterPosition) {
                            setRadioButtonRes(R.id.rb_answer,R.drawable.bg_exam_end_check_true)
                            setRadioButtonChecked(R.id.rb_answer, true)
                        }
                    }
                }
            // This runs after the correct-answer marking, so a chosen row's drawable overrides it.
            // For example, with mTestType true and right false, a correct option still ends with
            // the false drawable.
            for (bean in checkNums) {
                if (bean.id==data.id!!){
                    if (mTestType){
                        if (bean.right){
                            setRadioButtonRes(R.id.rb_answer,R.drawable.bg_exam_end_check_true)
                        }else{
                            setRadioButtonRes(R.id.rb_answer,R.drawable.bg_exam_end_check_false)
                        }
                    }else{
                        setRadioButtonRes(R.id.rb_answer,R.drawable.bg_exam_end_check_true)
                    }

                    setRadioButtonChecked(R.id.rb_answer, true)
                }
            }
        }

    }

}
