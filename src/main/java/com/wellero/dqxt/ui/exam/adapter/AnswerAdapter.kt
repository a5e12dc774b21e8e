/*
 * Shows answer options as lettered rows with a radio button, and keeps the ids of the chosen
 * options in checkNums. A row click changes checkNums, hands the list to the finish listener, then
 * redraws every row so each radio is checked exactly when its option id is in checkNums. When
 * mType is true a click toggles the option in or out; otherwise it replaces the single choice in
 * the first slot. setFinishListener must be called before any row is clicked, because the listener
 * is lateinit.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.AnswerBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AnswerAdapter(context: Context, list: MutableList<AnswerBean>,type:Boolean) : BaseRecyclerAdapter<AnswerBean>(context, list) {
    /**
     * Tag letters looked up by the option's itemid, so itemid 0 shows "A、"; only itemid 0 to 11
     * has a letter.
     */
    val string = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L")
    lateinit var  mAnswerFinishListener:AnswerFinishListener
     /**
      * Holds option ids (AnswerBean.id), not row positions; the listener receives this same list
      * object, so it sees any later changes.
      */
     var checkNums=ArrayList<Int>()
    var mType=type

    init {
        // -1 in the first slot means nothing has been chosen yet
        checkNums.add(-1)
    }

    interface AnswerFinishListener {
        fun finish(list: List<Int>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        // A new option row is inflated only when the base adapter returns no holder.
        holder?: let {
            val view = mLayoutInflater.inflate(R.layout.item_exam_answer, parent, false)
            // Once the row is bound, this listener is replaced by the click handler set in
            // setData.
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

    /**
     * Replaces the current choices with the given ids; an empty list restores the -1 placeholder.
     */
    fun setCheckNum(list: ArrayList<Int>) {
        checkNums.clear()
        checkNums.addAll(list)
        if (checkNums.size==0)
            checkNums.add(-1)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<AnswerBean>(itemView) {

        override fun setData(data: AnswerBean) {
            super.setData(data)
            try {
                itemView.setOnClickListener {
                    if (mType) {
                        // Multiple choice, e.g. starting from [-1]: clicking id 5 fills the
                        // placeholder slot to give [5], id 7 gives [5, 7], and id 5 again removes
                        // it, giving [7]; once the list is empty the next click simply adds.
                        if (checkNums.isEmpty() || checkNums[0]!= -1){
                            if (checkNums.contains(data.id!!)){
                                checkNums.remove(data.id!!)
                            }else {
                                checkNums.add(data.id!!)
                            }
                        }else {
                            checkNums[0]=data.id!!
                        }
                    }else{
                        // Single choice always overwrites slot 0, e.g. [-1] becomes [3], and a
                        // later click on 4 gives [4].
                        checkNums[0]=data.id!!
                    }
                        if (mAnswerFinishListener!=null)
                            mAnswerFinishListener.finish(checkNums)
                        // Redrawing all rows clears the radio on an option that was just
                        // deselected or replaced.
                        notifyDataSetChanged()
                }
                // The radio's checked state comes only from checkNums membership, not from the
                // click itself.
                setText(R.id.tv_answer_tag,string[data.itemid!!] + "、")
                        .setCheckable(R.id.rb_answer, false)
                        .setText(R.id.tv_answer_text, data.content)
                        .setRadioButtonChecked(R.id.rb_answer,checkNums.contains(data.id!!))
            }catch (e:Exception){

            }
        }

    }

}
