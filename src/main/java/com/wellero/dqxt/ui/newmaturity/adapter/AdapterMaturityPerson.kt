/*
 * Lists MaturityPerson entries, one row each, with only the creator name shown. A row is inflated
 * only when the base adapter supplies no holder, and a click on the whole row goes to the adapter
 * itself.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.MaturityPerson
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AdapterMaturityPerson(context: Context, list: MutableList<MaturityPerson>) : BaseRecyclerAdapter<MaturityPerson>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_maturity_person, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<MaturityPerson>(itemView) {

        /**
         * Only creator is bound, and the other fields of the item are not shown.
         */
        override fun setData(data: MaturityPerson) {
            super.setData(data)
            setText(R.id.tv_name,data.creator)
        }
    }

}
