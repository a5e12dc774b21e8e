/*
 * Shows product sub-category names with one row marked as selected. The row whose index matches
 * num gets the primary colour and a visible underline, and every other row gets the normal colour
 * with the underline hidden. The host calls setEdtNum to change the selection, and every row is
 * redrawn so the old highlight is cleared.
 */
package com.wellero.dqxt.ui.product.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ProductFCBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ProductSelectAdapter(context: Context, list: List<ProductFCBean>) : BaseRecyclerAdapter<ProductFCBean>(context, list) {

    // 当前选中的条目位置，-1 表示没有
    var num = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (null == holder) {
            val view: View = mLayoutInflater.inflate(R.layout.item_product_select_father_list, parent, false)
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

    inner class VideoHolder(itemView: View) : IViewHolder<ProductFCBean>(itemView) {
        override fun setData(data: ProductFCBean) {
            super.setData(data)
            // Takes the index of the first element equal to data; with num at -1 no row matches,
            // so nothing is highlighted.
            if (this@ProductSelectAdapter.num == list.indexOf(data)) {
                setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.colorPrimary)).setVisible(R.id.tv_line, true)
            }else{
                setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.txt_color_33)).setVisible(R.id.tv_line, false)
            }
            setText(R.id.tv_name, data.productSonName)
        }
    }

    /**
     * setEdtNum(2) highlights the third row and clears any earlier highlight.
     */
    fun setEdtNum(num: Int){
        this.num = num
        notifyDataSetChanged()
    }
}
