/*
 * Adapter that makes position 0 a header view type and every later position a result row. For each
 * view type, the base adapter's own holders are tried first.
 */
package com.wellero.dqxt.ui.maturity.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.EconomicResultBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

/**
 * Economic result table: the first item is a placeholder drawn as the column header, the others
 * are the result rows (name, value, comment, rank).
 */
class AdapterEconomicResult(context: Context, list: List<EconomicResultBean>) : BaseRecyclerAdapter<EconomicResultBean>(context, list) {

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // The base's empty type takes priority, so an empty list still shows the empty view.
        // Otherwise positions 0, 1 and 2 give TYPE_HEAD, the base type and the base type.
        return if (type == EMPTY_TYPE || position != 0) type else TYPE_HEAD
    }

    /**
     * The header gets a plain IViewHolder, so the placeholder bean at position 0 fills in no
     * fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*> {
        return super.onCreateViewHolder(parent, viewType)
                ?: if (viewType == TYPE_HEAD) IViewHolder<EconomicResultBean>(mLayoutInflater.inflate(R.layout.item_economic_result_head, parent, false))
                else ResultHolder(mLayoutInflater.inflate(R.layout.item_economic_result, parent, false))
    }

    inner class ResultHolder(itemView: View) : IViewHolder<EconomicResultBean>(itemView) {
        override fun setData(data: EconomicResultBean) {
            super.setData(data)
            // gdp and num are shown through toString, so their text is exactly the default number
            // formatting.
            setText(R.id.tv_name, data.name)
                    .setText(R.id.tv_gdp, data.gdp.toString())
                    .setText(R.id.tv_content, data.content)
                    .setText(R.id.tv_num, data.num.toString())
        }
    }

    companion object {
        /**
         * Has to differ from every view type the base adapter returns, EMPTY_TYPE included, or the
         * header would be confused with them.
         */
        const val TYPE_HEAD = 1
    }
}
