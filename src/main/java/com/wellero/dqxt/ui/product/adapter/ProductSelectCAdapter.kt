/*
 * Shows one row per ProductFCBean, each with a title and its own nested grid of child items built
 * from that bean's list. Child selections from the nested ProductSelectCCAdapter pass up through
 * the row holder to this adapter's selectIdListener, so a screen registers one listener here with
 * SetSelectIdListener. The listener is read when a child is clicked, not when a row is bound, so
 * it can be set after the adapter is attached. While it is null, clicks are dropped.
 */
package com.wellero.dqxt.ui.product.adapter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ProductFCBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ProductSelectCAdapter : BaseRecyclerAdapter<ProductFCBean>{
    /**
     * Every row's forwarding callback reads this field, and null means child selections are
     * ignored.
     */
    var selectIdListener: SelectIdListener? = null
    constructor(context: Context, list: List<ProductFCBean>) : super(context, list) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // A holder returned by the base class is used as is, and only a null result inflates the
        // default row.
        var baseViewHolder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (null == baseViewHolder) {
            val view = mLayoutInflater.inflate(R.layout.item_product_select_chlid_list, parent, false)
            // Whole-row clicks go to the base adapter's own click handling, apart from the child
            // buttons' listener.
            view.setOnClickListener(this)
            baseViewHolder = VideoHolder(view)
        }
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

    }


    inner class VideoHolder(itemView: View) : IViewHolder<ProductFCBean>(itemView) {
        private val mRecycler by lazy {
            itemView.findViewById(R.id.rv_c_chlid) as RecyclerView
        }
        lateinit var mAdapter: ProductSelectCCAdapter

        override fun setData(data: ProductFCBean) {
            super.setData(data)
            // Each bind builds a fresh child adapter from data.list, and a null list throws here.
            mAdapter = ProductSelectCCAdapter(mContext, data.list!!)
            mRecycler.adapter = mAdapter
            // With two columns, five children fill three rows and the last row is half empty.
            mRecycler.layoutManager = GridLayoutManager(mContext,2)
            mAdapter.SetSelectIdBackListener(object : ProductSelectCCAdapter.SelectIdBackListener{
                override fun select(id: Int, name: String) {
                    selectIdListener?.select(id,name)
                }

                override fun toFours(id: Int) {
                    selectIdListener?.toFours(id)
                }

            })

            setText(R.id.tv_title, data.productSonName)

        }
    }

    interface  SelectIdListener{
        fun select(id: Int, name: String)
        fun toFours(id: Int)
    }
    public fun SetSelectIdListener(listener: SelectIdListener){
        this.selectIdListener = listener
    }

}
