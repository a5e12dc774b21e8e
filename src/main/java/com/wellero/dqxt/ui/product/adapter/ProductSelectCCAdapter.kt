/*
 * Lays out the child entries of one bean as a grid of name buttons and turns each press into one
 * of two callbacks. A child whose isFinalNode is 1 sends its id and name through select. Any other
 * value sends only the id through toFours, so the caller can open the next level.
 * ProductSelectCAdapter registers the listener with SetSelectIdBackListener right after it creates
 * this adapter.
 */
package com.wellero.dqxt.ui.product.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ProductFCBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ProductSelectCCAdapter : BaseRecyclerAdapter<ProductFCBean>{
    /**
     * This field is read at click time, and while it is null button presses do nothing.
     */
    var selectIdListener: SelectIdBackListener? = null
    constructor(context: Context, list: List<ProductFCBean>) : super(context, list) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var baseViewHolder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (null == baseViewHolder) {
            // Clicks on the item view go to the base adapter, while the name button gets its own
            // listener in setData.
            val view = mLayoutInflater.inflate(R.layout.item_product_select_c_chlid_list, parent, false)
            view.setOnClickListener(this)
            baseViewHolder = VideoHolder(view)
        }
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

    }


    inner class VideoHolder(itemView: View) : IViewHolder<ProductFCBean>(itemView) {

        override fun setData(data: ProductFCBean) {
            super.setData(data)
            // A new click listener is made on each bind, so it captures the current data and not
            // that of a recycled row.
            setText(R.id.btn_name, data.productSonName)
                    .setOnClickListener(R.id.btn_name,object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            // For example, isFinalNode values of 0 and 2 both take the toFours
                            // branch.
                            if (data.isFinalNode == 1){
                                selectIdListener?.select(data.productSonId,data.productSonName)
                            }else{
                                selectIdListener?.toFours(data.productSonId)
                            }
                        }

                    })
        }
    }
    interface  SelectIdBackListener{
        fun select(id: Int, name: String)
        fun toFours(id: Int)
    }

    public fun SetSelectIdBackListener(listener: SelectIdBackListener){
        this.selectIdListener = listener
    }
}
