/*
 * Renders a list of MaturityType values as rows with a title and a background image.
 * onCreateViewHolder first asks the base adapter for a holder. Only when the base returns null
 * does it inflate item_maturity_list, make the adapter the row's click listener and wrap the row
 * in VideoHolder. Binding is left entirely to the base adapter.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AdapterMaturityItem(context: Context, list: List<MaturityType>) : BaseRecyclerAdapter<MaturityType>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var mViewHolder = super.onCreateViewHolder(parent, viewType)
        if (mViewHolder == null) {
            val mView = mLayoutInflater.inflate(R.layout.item_maturity_list, parent, false)
            // The adapter itself receives clicks for every row it inflates.
            mView.setOnClickListener(this)
            return VideoHolder(mView)
        }
        return mViewHolder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<MaturityType>(itemView) {

        override fun setData(data: MaturityType) {
            super.setData(data)
            // Both values are resource ids on the type: nameResId fills tv_title and iconResId
            // becomes the background of img_bg.
            setText(R.id.tv_title, data.nameResId)
                    .setBackgroundResource(com.wellero.dqxt.R.id.img_bg, data.iconResId)
        }

    }
}
