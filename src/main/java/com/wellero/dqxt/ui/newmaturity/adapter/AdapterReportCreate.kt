/*
 * Shows MaturityModuleBean items as selectable cards. When the base adapter returns no holder, the
 * adapter inflates the item layout and registers itself as click and long-click listener on the
 * new row view. The inner holder then maps each bean's selection flag, type and isExist value onto
 * a checkbox, a title, a background and a title color.
 */
package com.wellero.dqxt.ui.newmaturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.MaturityModuleBean
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AdapterReportCreate(context: Context, list: List<MaturityModuleBean>) : BaseRecyclerAdapter<MaturityModuleBean>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // The base adapter is asked for a holder first, and only a null result falls through to
        // inflating the item layout.
        var holder = super.onCreateViewHolder(parent, viewType)
        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_maturity_report_create, parent, false)
            // The adapter itself receives clicks and long clicks for every row view it inflates
            // here.
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder(itemView: View) : IViewHolder<MaturityModuleBean>(itemView) {

        override fun setData(data: MaturityModuleBean) {
            super.setData(data)
            // Each setter returns the holder so the calls chain, and dmsid picks the MaturityType
            // whose resources fill the title and background. An isExist of 1 chooses iconResId
            // with txt_color_33, while any other value, such as 0, chooses uniconResId with
            // bg_color_bf.
            setChecked(R.id.cb_select, data.isSelect)
                    .setText(R.id.tv_title, MaturityType.getType(data.dmsid).nameResId)
                    .setBackgroundResource(R.id.img_bg, if (data.isExist == 1) MaturityType.getType(data.dmsid).iconResId else MaturityType.getType(data.dmsid).uniconResId)
                    .setTextColor(R.id.tv_title, if (data.isExist == 1) mContext.resources.getColor(R.color.txt_color_33) else mContext.resources.getColor(R.color.bg_color_bf))
        }
    }
}
