/*
 * Lists maturity results, one row per result, showing each result's creation time. Clicks and long
 * clicks on the whole row go to the adapter. The base adapter's status is set to NO_MATURITY when
 * the adapter is built.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.mm.opensdk.utils.Log
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.MaturityResult
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AdapterMaturityResult(context: Context, list: MutableList<MaturityResult>) : BaseRecyclerAdapter<MaturityResult>(context, list) {

    init {
        // The base adapter holds status, and it is fixed here before any row is created.
        status = PlaceHolderType.NO_MATURITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        // A result row is inflated only when the base adapter returns no holder.
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_maturity_result, parent, false)
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<MaturityResult>(itemView) {

        override fun setData(data: MaturityResult) {
            super.setData(data)
            // ly_block shows only on the last row. indexOf scans the list on every bind, and equal
            // items resolve to the first match.
            setText(R.id.tv_time,data.creatTime)
                    .setVisible(R.id.ly_block,list.indexOf(data) == list.size-1)
            Log.e("ssss","11" + list.indexOf(data) + "  ; : " + list.size);
        }
    }
}
