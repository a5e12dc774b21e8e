/*
 * Shows search results as rows that hold only the product name. A click on a row is registered
 * with the adapter, and no long-click is registered. The num field and setEdtNum store an index
 * and redraw the list, but binding here reads only the name.
 */
package com.wellero.dqxt.ui.product.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ProductBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ProductSearchAdapter(context: Context, list: List<ProductBean>) : BaseRecyclerAdapter<ProductBean>(context, list) {

    var num = -1

    /**
     * Inflates a result row only when the base adapter returns no holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (null == holder) {
            val view: View = mLayoutInflater.inflate(R.layout.item_product_search_list, parent, false)
            view.setOnClickListener(this)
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

    inner class VideoHolder(itemView: View) : IViewHolder<ProductBean>(itemView) {
        override fun setData(data: ProductBean) {
            super.setData(data)
            setText(R.id.tv_name, data.productName)
        }
    }

    /**
     * Stores num and then rebinds every row.
     */
    fun setEdtNum(num: Int){
        this.num = num
        notifyDataSetChanged()
    }
}
