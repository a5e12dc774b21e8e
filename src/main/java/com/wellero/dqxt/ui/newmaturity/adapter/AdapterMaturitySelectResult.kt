/*
 * Lists maturity results with creation time, creator, score and a checkbox that mirrors isSelect.
 * Tapping tv_view opens MaturityTestResultActivity with the row's dmpid and score and this
 * adapter's mType. selectIndex is a stored value that setIndex and getIndex only write and read,
 * and binding never consults it.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alnora.common.base.CommonActivity
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.MaturityResult
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder
import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity

/**
 * mType is not used in binding; it is only passed on to the result screen.
 */
class AdapterMaturitySelectResult(context: Context, list: MutableList<MaturityResult>, var mType: Int) : BaseRecyclerAdapter<MaturityResult>(context, list) {
    /**
     * It starts at -1 and changes only through setIndex.
     */
    var selectIndex = -1
    init {
        status = PlaceHolderType.NO_MATURITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_maturity_select_result, parent, false)
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    fun setIndex(x: Int){
        selectIndex = x
    }

    fun getIndex(): Int {
        return selectIndex
    }
    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<MaturityResult>(itemView) {

        /**
         * Each bind replaces the click listener on tv_view so it captures the current row's data.
         */
        override fun setData(data: MaturityResult) {
            super.setData(data)
            setText(R.id.tv_time,data.creatTime)
                    .setText(R.id.tv_name,data.creator)
                    .setText(R.id.tv_score,"${data.score}")
                    .setOnClickListener(R.id.tv_view, View.OnClickListener {
                        // mContext is cast to CommonActivity, so a tap throws ClassCastException
                        // if the adapter was built with any other kind of Context.
                        MaturityTestResultActivity.startAction(mContext as CommonActivity, data.dmpid,data.score,mType)
                    })
                    .setChecked(R.id.cb_select,data.isSelect)
                    .setVisible(R.id.ly_block,list.indexOf(data) == list.size-1)
        }
    }

}
