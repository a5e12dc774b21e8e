/*
 * Recycler adapter that lists labels and lets the user toggle each one as selected. The selection
 * flag lives on each model object, so it survives view recycling and the caller can read the
 * choices from the list it passed in. The holder redraws text colour and background from that flag
 * on every bind and on every toggle.
 */
package com.wellero.dqxt.ui.secretary.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.model.ListLableModel
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder
import org.jetbrains.anko.find

class AdapterLabel(context: Context, list: List<ListLableModel.ComLableListBean>) : BaseRecyclerAdapter<ListLableModel.ComLableListBean>(context, list) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // A holder from the base class takes priority; only when it returns null is the label row
        // inflated here, with the adapter itself as the row's click listener.
        var holder = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_label_list, parent, false)
            view.setOnClickListener(this)

            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder : IViewHolder<ListLableModel.ComLableListBean> {
        constructor(itemView: View) : super(itemView)

        val tvName by lazy { itemView.find<TextView>(R.id.tv_name) }
        override fun setData(data: ListLableModel.ComLableListBean) {
            super.setData(data)
            tvName.text = data.name
            setNamebg(data)
            tvName.setOnClickListener {
                // Flipping the model flag and redrawing at once keeps view and data in step
                // without notifying the adapter.
                data.isSelect = !data.isSelect
                setNamebg(data)
            }

        }

        /**
         * Both states are written each time, so a recycled view never keeps the previous item's
         * look.
         */
        fun setNamebg(data: ListLableModel.ComLableListBean) {
            tvName.setTextColor(mContext.resources.getColor(if (data.isSelect) R.color.colorPrimary else R.color.txt_color_33))
            tvName.setBackgroundResource(if (data.isSelect) R.drawable.ic_label_select else R.color.main_backgroud_F5)
        }
    }
}
