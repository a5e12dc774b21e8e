/*
 * Shows each answer entry with a text field and reports every edit to a listener as the entry's
 * id, an empty flag and the current text. setData first removes the holder's previous watcher,
 * then writes the stored content, and only then attaches a new watcher. Because of that order,
 * filling the field during binding fires no report. The listener is lateinit and has to be set
 * through setTestAnswerFullChangeListener before the user types.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.AnswerBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class AnswerSupplementAdapter(context: Context, list: MutableList<AnswerBean>) : BaseRecyclerAdapter<AnswerBean>(context, list) {
    val string = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L")
    var checkNum : Int=0
    private lateinit var testAnswerFullChangeListener: TestAnswerFullChangeListener
    var mType: Boolean = false

    init {
        // The inherited status starts at NO_EXAM when the adapter is created.
        status = PlaceHolderType.NO_EXAM
    }


    interface TestAnswerFullChangeListener {
        fun answerFullChange(id: Int, flag: Boolean, s: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var holder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        // A new entry row is inflated only when the base adapter returns no holder.
        holder ?: let {
            val view = mLayoutInflater.inflate(R.layout.item_exam_answer_supplement, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size <= 0) return
    }

    fun setTestAnswerFullChangeListener(testAnswerFullChangeListener: TestAnswerFullChangeListener) {
        this.testAnswerFullChangeListener = testAnswerFullChangeListener
    }

    inner class VideoHolder(itemView: View) : IViewHolder<AnswerBean>(itemView) {
        /**
         * The field is looked up once per holder and reused across every rebind of that holder.
         */
        val edtAnswer: EditText by lazy {
            itemView.findViewById<EditText>(R.id.edt_answer)
        }
        /**
         * The watcher currently attached to edtAnswer, kept so the next bind can detach it.
         */
        private var textWatcher: TextWatcher? = null
        override fun setData(data: AnswerBean) {
            super.setData(data)
            // Detaching before setText stops the bound content from being reported as if the user
            // had typed it.
            textWatcher?.let { edtAnswer.removeTextChangedListener(it) }
            edtAnswer.setText(data.content)
            // Each bind replaces the previous watcher, so a recycled row reports edits only under
            // the id of the row it currently shows.
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // the flag is true while the answer field is empty
                    if (s.isNullOrEmpty()) {
                        if (testAnswerFullChangeListener != null)
                            // For an emptied field the report is (id, true, ""), because
                            // s.toString() on an empty Editable gives an empty string.
                            testAnswerFullChangeListener.answerFullChange(data.id!!, true, s.toString())
                    } else {
                        if (testAnswerFullChangeListener != null)
                            // For a non-empty field, each keystroke reports the full current text,
                            // not only the change.
                            testAnswerFullChangeListener.answerFullChange(data.id!!, false, s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            textWatcher = watcher
            edtAnswer.addTextChangedListener(watcher)
        }

    }

}
