/*
 * Shows a list of product rows in which one row at a time, picked by num, is in edit mode with a
 * name area and a percentage input. Every other row shows the product name and percentage as text.
 * The host calls setEdtNum to choose the edit row, and the whole list is then redrawn. While the
 * edit row's input has focus, each change goes to the listener set by setOnTextChangeListener as
 * the row index plus the typed number. Taps on the edit row's name area go to the listener set by
 * setChlidLyItemClickListener.
 */
package com.wellero.dqxt.ui.product.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ProductBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class ProductAdapter(context: Context, list: List<ProductBean>) : BaseRecyclerAdapter<ProductBean>(context, list) {

    /**
     * Receives input from the edit row; while it is null, text changes are dropped.
     */
    var mTextListener: onTextChangeListener? = null

    interface onTextChangeListener {
        /**
         * str is the parsed number, or null when the field is empty.
         */
        fun onTextChanged(pos: Int, str: Int?)
    }

    // 处于编辑状态的条目位置，-1 表示没有
    var num = -1

    /**
     * Uses the base adapter's holder when it returns one; otherwise inflates a product row and
     * registers the adapter for click and long-click on the whole row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (null == holder) {
            val view: View = mLayoutInflater.inflate(R.layout.item_product_list, parent, false)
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

    inner class VideoHolder(itemView: View) : IViewHolder<ProductBean>(itemView) {

        /**
         * The view is looked up on first use and then kept, so later binds of this holder reuse
         * the same field.
         */
        val Edt: EditText by lazy { itemView.findViewById(R.id.edt_edt_point) as EditText }

        override fun setData(data: ProductBean) {
            super.setData(data)
            // Takes the index of the first element equal to data, so num and the reported position
            // both refer to that index.
            val pos = list.indexOf(data)
            // 仅在输入框获得焦点时把输入的值回传给监听者
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (Edt.hasFocus()) {
                        if (null != mTextListener) {
                            // Typing 12 reports (pos, 12), and clearing the field reports (pos,
                            // null).
                            mTextListener!!.onTextChanged(pos, if (Edt.text.toString() == "") null else Edt.text.toString().toInt())
                        }
                    }
                }

            }
            // Edit mode fills the input with the stored percentage, or leaves it empty when there
            // is none.
            if (this@ProductAdapter.num == pos) {
                setVisible(R.id.ly_edt, true).setVisible(R.id.ly_show, false).setText(R.id.tv_edt_name, data.productName)
                        .setText(R.id.edt_edt_point, if (data.percentage == null)"" else "" + data.percentage).setOnClickListener(R.id.ly_edt_name, object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (null != chlidItemClickListener) {
                            chlidItemClickListener!!.onClick()
                        }
                    }
                })
                // The watcher is attached only while the field has focus and removed when focus
                // leaves, so only focused typing reaches the listener.
                Edt.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        if (hasFocus) {
                            Edt.addTextChangedListener(textWatcher)
                        } else {
                            Edt.removeTextChangedListener(textWatcher)
                        }
                    }
                }

            } else {
                Edt.removeTextChangedListener(textWatcher)
                // Display mode sets tv_name here, and the productName check below then overwrites
                // it.
                setVisible(R.id.ly_edt, false).setVisible(R.id.ly_show, true).setText(R.id.tv_name, data.productName)
                if (data.percentage == null) {
                    // A missing percentage shows just "%" in red. A value of 30 shows "30%" in the
                    // normal text colour.
                    setText(R.id.tv_point, "%").setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.color_red))
                } else {
                    setText(R.id.tv_point, "" + data.percentage + "%").setTextColor(R.id.tv_point, mContext.resources.getColor(R.color.txt_color_33))
                }
                if (data.productName == null) {
                    // A missing name shows a red prompt asking the user to choose a product
                    // category.
                    setText(R.id.tv_name, "请选择产品类别").setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_red))
                } else {
                    setText(R.id.tv_name, "" + data.productName).setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.txt_color_33))
                }
            }
        }
    }

    /**
     * Moves edit mode to index num (-1 means no row) and rebinds every row, so the old edit row
     * switches back to display mode.
     */
    fun setEdtNum(num: Int) {
        this.num = num
        notifyDataSetChanged()
    }

    private var chlidItemClickListener: ChlidItemClickListener? = null

    fun setChlidLyItemClickListener(listener: ChlidItemClickListener) {
        chlidItemClickListener = listener
    }

    fun setOnTextChangeListener(onTextChangeListener: onTextChangeListener) {
        mTextListener = onTextChangeListener
    }

    interface ChlidItemClickListener {
        fun onClick()
    }
}
