/*
 * Binds Solution rows to item_solution_list, showing each row's title and creattime. The adapter
 * itself is registered as each row's click listener.
 */
package com.wellero.dqxt.ui.provider.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.Solution
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class SolutionListAdapter(context: Context, datas: ArrayList<Solution>) : BaseRecyclerAdapter<Solution>(context, datas) {
    init {
        status = PlaceHolderType.NO_NOTIFY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // The base class gets the first chance to make a holder. Only when it returns null is the
        // item layout inflated, so every viewType that reaches this point gets the same row
        // holder.
        var holder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            else -> if (holder == null) {
                val v = mLayoutInflater.inflate(R.layout.item_solution_list, parent, false)
                v.setOnClickListener(this)
                holder = VideoHolder(v)
            }
        }
        return holder
    }

    inner class VideoHolder(itemView: View) : IViewHolder<Solution>(itemView) {
        override fun setData(data: Solution) {
            super.setData(data)
            setText(R.id.tv_title, data.title)
                    .setText(R.id.tv_time, data.creattime)
        }

    }
}
