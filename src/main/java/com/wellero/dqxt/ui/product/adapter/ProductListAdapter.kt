/*
 * Lists yearly product surveys, one row per year. Each row has a title built from the year and a
 * status text with a coloured dot that shows whether that year's survey is filled in. Click and
 * long-click on a whole row are registered with the adapter when the row is created.
 */
package com.wellero.dqxt.ui.product.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ProductYearListBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ProductListAdapter(context: Context, list: List<ProductYearListBean>) : BaseRecyclerAdapter<ProductYearListBean>(context, list) {


    /**
     * Inflates a survey row only when the base adapter returns no holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (null == holder) {
            var view: View = mLayoutInflater.inflate(R.layout.item_product_list_ad, parent, false)
            view.setOnClickListener(this)
            view.setOnLongClickListener(this)
            holder = VideoHolder(view)
        }
        return holder!!
    }

    /**
     * 2.匹配数据
     */
    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class VideoHolder : IViewHolder<ProductYearListBean> {
        constructor(itemView: View) : super(itemView) {}

        override fun setData(data: ProductYearListBean) {
            super.setData(data)
            // An isWrite of 0 shows "not filled" and the dot is green only for 1, so any other
            // value shows "filled" text with an orange dot. The title is the year followed by a
            // fixed survey suffix.
            setText(R.id.tv_type, if (data.isWrite == 0) "未填写" else "已填写")
                    .setText(R.id.tv_name, "" + data.year + "年产品调查")
                    .setBackgroundResource(R.id.img_type, if (data.isWrite == 1) R.drawable.bg_circle_green else R.drawable.bg_circle_orange)
        }
    }
}
