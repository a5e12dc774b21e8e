/*
 * Binds evaluation rows to list items. Each item shows title, pdata and edata, with edata drawn
 * struck through and hidden when it is null or the text "null". The row titled "评价分类" instead
 * shows a grade image chosen by its type, with its text cleared. Item views send their clicks to
 * the adapter, and the empty-list status is NO_EVALUATION.
 */
package com.wellero.dqxt.ui.features

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.EvaluationBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class EvaluationAdapter(context: Context, data: ArrayList<EvaluationBean>) : BaseRecyclerAdapter<EvaluationBean>(context, data) {
    private val resId=intArrayOf(R.drawable.ic_grad_a,R.drawable.ic_grad_b,R.drawable.ic_grad_c,R.drawable.ic_grad_d)
    init {
        status=PlaceHolderType.NO_EVALUATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // The base class is asked first, and a regular item is inflated only when it returns null.
        return super.onCreateViewHolder(parent, viewType) ?: (VideoHolder(mLayoutInflater.inflate(R.layout.item_evaluation_list, parent, false).apply {
            setOnClickListener(this@EvaluationAdapter)
        }))
    }

    inner class VideoHolder (itemView: View) : IViewHolder<EvaluationBean>(itemView){
        override fun setData(data: EvaluationBean) {
            super.setData(data)
            val textview=getView(R.id.tv_evaluation_ex_result) as TextView
            // 16 = strike-through text
            textview.paint.flags = 16
            setText(R.id.tv_evaluation_name, data.title)
                    .setText(R.id.tv_evaluation_result, data.pdata)
                    .setText(R.id.tv_evaluation_ex_result, data.edata)
                    .setVisible(R.id.tv_evaluation_ex_result,data.edata!=null&&data.edata!="null")
            if(data.title=="评价分类"){
                // Types 1 to 3 pick the first three images; any other type, including 0 or
                // negatives, gets the last one.
                val i=when(data.type){
                    1->resId[0]
                    2->resId[1]
                    3->resId[2]
                    else->resId[3]
                }
                setBackgroundResource(R.id.tv_evaluation_result, i)


                // Cleared so only the grade image is visible in that cell.
                setText(R.id.tv_evaluation_result,"")

            }else{
                // Reset because holders are reused, so a row that once showed a grade image would
                // otherwise keep it.
                setBackgroundResource(R.id.tv_evaluation_result, 0)
            }
        }

    }
}
