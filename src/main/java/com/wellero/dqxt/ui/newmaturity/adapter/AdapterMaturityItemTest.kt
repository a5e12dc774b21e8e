/*
 * Binds yes/no questions to rows with a radio pair, numbers each one from its place in the list,
 * and writes the answer back into the item's options field: 1 for yes, 2 for no. The radio buttons
 * accept input only when mType is 1. The registered AnswerItemFinishListener hears about a
 * question only when it goes from unanswered to answered, so the owner can count finished
 * questions.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.MaturityItemTest
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

/**
 * mType gates answering: the radio buttons are enabled only when it equals 1.
 */
class AdapterMaturityItemTest(context: Context, list: MutableList<MaturityItemTest>,var mType: Int) : BaseRecyclerAdapter<MaturityItemTest>(context, list) {



    /**
     * Called once per question, on its first answer only.
     */
    interface AnswerItemFinishListener {
        fun itemfinish()
    }


    var answeritemListener: AnswerItemFinishListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // The base adapter is asked first, and a question row is inflated only when it returns
        // null.
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_maturity_test_list, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<MaturityItemTest>(itemView) {


        private val rg by lazy { itemView.findViewById(R.id.rg_test) as RadioGroup }
        internal val rb1 by lazy { itemView.findViewById(R.id.rb_yes) as RadioButton }
        private val rb2 by lazy { itemView.findViewById(R.id.rb_no) as RadioButton }





        override fun setData(data: MaturityItemTest) {
            super.setData(data)
            // The position comes from an equality search, so equal items share the first match.
            // For the third item, idIndex 2 gives tags 5 and 6 and the title "3、…".
            var idIndex = list.indexOf(data)
            rb1.setTag(idIndex*2+1)
            rb2.setTag(idIndex*2+2)
            // ly_block is visible only on the last row.
            setText(R.id.tv_test_title,"${idIndex+1}、${data.dmqQuesTion}")
                    .setEnable(R.id.rb_yes, mType == 1)
                    .setEnable(R.id.rb_no,mType == 1)
                    .setVisible(R.id.ly_block,list.indexOf(data) == list.size-1)
            val flag = data.options
            // A null value means unanswered. clearCheck resets a recycled row that may still show
            // an earlier check.
            if (flag == null) {
                rg.clearCheck()
            } else {
                // 1 checks yes, and any other non-null value checks no.
                setImgYesVis(flag == 1)
            }

            rb1.setOnClickListener {
                setImgYesVis(true)
                var num = rb1.tag.toString().toInt()
                Log.e("test num","" + num)

                // options is tested before it is assigned, so a later switch between yes and no
                // does not fire the listener again.
                if (answeritemListener != null  && data.options == null){
                    answeritemListener!!.itemfinish()
                }
                data.options = 1
            }
            rb2.setOnClickListener{
                setImgYesVis(false)
                var num = rb1.tag.toString().toInt()
                Log.e("test num","" + num)
                if (answeritemListener != null  && data.options == null){
                    answeritemListener!!.itemfinish()
                }
                data.options = 2
            }
        }

        /**
         * Both buttons are set explicitly so that exactly one ends up checked.
         */
        internal fun setImgYesVis(flag: Boolean) {
            rb1.isChecked = flag
            rb2.isChecked = !flag
        }
    }

    fun setAnswerItemFinishListener(lisenter: AnswerItemFinishListener) {
        this.answeritemListener = lisenter
    }


}
