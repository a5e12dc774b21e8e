/*
 * A list adapter whose rows each show an evaluation title and an editable result field bound to
 * one EvaluationBean. Each edit is written back into that bean's edata. Because views are
 * recycled, setData first removes the watcher and focus listener from the previous bind, then sets
 * the text and restores focus, and only then attaches fresh listeners. The etFocusPos field is
 * shared by all holders and records the last row tapped, so that row gets focus back after a
 * rebind.
 */
package com.wellero.dqxt.ui.features

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.tencent.mm.opensdk.utils.Log
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.EvaluationBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class EvaluationEditAdapter(context: Context, data: ArrayList<EvaluationBean>) : BaseRecyclerAdapter<EvaluationBean>(context, data) {


    /**
     * Row position that should hold focus. Its starting value of 0 means the row whose position is
     * 0 requests focus when it is bound, until a tap moves it.
     */
    var etFocusPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        // A view type is only inflated here when the base adapter returns no holder for it.
        var holder = super.onCreateViewHolder(parent, viewType)

        if (holder == null) {
            val view = mLayoutInflater.inflate(R.layout.item_evaluation_edit_list, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    inner class VideoHolder(itemView: View) : IViewHolder<EvaluationBean>(itemView) {
        val edt: EditText by lazy { itemView.findViewById<View>(R.id.edt_evaluation_result) as EditText }

        override fun setData(data: EvaluationBean) {
            super.setData(data)
            list.indexOf(data)
            (edt.tag as? TextWatcher)?.let { edt.removeTextChangedListener(it) }
            // Cleared first so the focus changes below can't attach the old watcher.
            edt.onFocusChangeListener = null
            // edata wins unless it is null or the literal text "null". For example, edata "null"
            // with pdata "85" shows "85", and both null shows "".
            setText(R.id.tv_evaluation_name, data.title)
                    .setText(R.id.edt_evaluation_result,if (data.edata != null && data.edata != "null") data.edata!! else if (data.pdata.isNullOrEmpty()||data.pdata.equals("null",false))"" else data.pdata!!)

            // Focus is restored before the new focus listener is set, so this requestFocus
            // attaches no watcher.
            if (etFocusPos == this.position) {
                edt.isFocusableInTouchMode = true
                edt.requestFocus()
                edt.setSelection(edt.text.length)
            } else if (edt.isFocused) {
                edt.clearFocus()
            }
            edt.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    Log.e("ontouch", "edt")
                    // On release, the parent is told not to intercept and this row becomes the one
                    // to refocus. Returning false lets the EditText still take the touch.
                    if (event.action == MotionEvent.ACTION_UP) {
                        edt.parent.requestDisallowInterceptTouchEvent(true)
                        Log.e("ontouch up", "edt:  s:${position}")
                        etFocusPos = position
                    }
                    return false
                }
            })

            val textWatcher1 = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    data.edata = edt.text.toString()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            }
            // The watcher is attached only while focused, so setText during a rebind never writes
            // into data.edata; edits go to edata, and the field shows edata when present, else pdata.
            edt.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        edt.addTextChangedListener(textWatcher1)
                    } else {
                        edt.removeTextChangedListener(textWatcher1)
                    }
                }
            }
            // If the field already has focus, onFocusChange won't fire, so the watcher is attached
            // directly.
            if (edt.isFocused) {
                edt.addTextChangedListener(textWatcher1)
            }
            // Stored so the next setData on this view can detach it.
            edt.setTag(textWatcher1)

        }

    }

}
