/*
 * Binds a list of exam records to list rows, each showing title, a start-to-end time range, full
 * and pass marks, duration, one breakdown view per question type and the best paper score. The
 * adapter holds the caller's list as its backing data plus a separate copy of its elements, and
 * getCount, getItem and getView all index the backing list. Each getView call inflates a fresh
 * row, wraps it in a ViewHolder whose lazy lookups find each child view on first use, and fills it
 * in.
 */
package com.wellero.dqxt.ui.exam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.alnora.common.utils.TimeUtil
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.ExamListBean
import com.wellero.dqxt.ui.view.exam.ExamTypeView

class ExamDetailAdapter(context: Context, list: ArrayList<ExamListBean>) : BaseAdapter() {

    private val mInflator: LayoutInflater

    /**
     * Assigned the caller's list itself in init, so in-place changes to that list are what the
     * adapter reads on its next redraw.
     */
    var mList: ArrayList<ExamListBean> = ArrayList()
    var mList2: ArrayList<ExamListBean> = ArrayList()
    lateinit var mContext: Context

    init {
        mContext = context
        mList = list
        // Copies each element into mList2, so mList2 keeps the starting entries even if mList is
        // later changed in place; map is used here only for its side effect.
        list.map { mList2.add(it) }

        mInflator = LayoutInflater.from(mContext)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val data = mList[position]
        val holder: ViewHolder

        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attaching to the list itself.
        val v = mInflator.inflate(R.layout.item_exam_detail, parent, false)
        holder = ViewHolder(v)

        v.tag = holder
        holder.tvTitle.text = data.tST_NAME
        holder.tvInterval.text = "${TimeUtil.getStringByFormat(data.tST_STARTTIME, TimeUtil.dateFormatYMDHMofChinese)} 至 " +
                "${TimeUtil.getStringByFormat(data.tST_ENDTIME, TimeUtil.dateFormatYMDHMofChinese)}"
        holder.tvFullScore.text = "满分 ${data.tST_FULLMARKS}"
        holder.tvPassScore.text = "及格分 ${data.tST_PASSMARKS}"
        holder.tvTime.text = "${data.tST_TIMELENGTH} 分钟"

        val questionCountList = data.questionCount
        // A null questionCount adds no type views; otherwise each entry appends one ExamTypeView,
        // so three entries give three children.
        questionCountList?.let {
            questionCountList.forEach {
                val etv = ExamTypeView(mContext)
                etv.setType(it.QST_TYPE, it.COUNTS, it.POINTS)
                holder.lyProblemNum.addView(etv)
            }
        }

        // highest score among the answer papers
        var truemarks: Float? = null
        val ansers = data.answerpaperlist
        // Sorting descending and taking one keeps the highest truemarks, e.g. 72.5, 88.0 and 60.0
        // give 88.0; a null or empty list leaves truemarks null.
        ansers?.sortedByDescending { it.truemarks }?.take(1)?.apply {
            forEach {
                truemarks = it.truemarks
            }
        }

        // toInt drops the fraction, so 88.9 shows as 88; with no score the text is 0.
        holder.tvScore.text = "${truemarks?.toInt() ?: "0"}"

        // Only status 3 shows the score panel; GONE otherwise removes it from layout entirely.
        holder.lyScore.visibility = if (data.status == 3) View.VISIBLE else View.GONE

        return v
    }

    override fun getItem(position: Int): Any {
        return mList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Each lookup runs once on first access and is then cached; the cast throws if the id names a
     * view of another type.
     */
    inner class ViewHolder(itemView: View){
        val lyProblemNum: LinearLayout by lazy {
            itemView.findViewById<View>(R.id.ly_exam_problem_type) as LinearLayout
        }

        val lyScore: LinearLayout by lazy {
            itemView.findViewById<View>(R.id.ly_exam_detail_score) as LinearLayout
        }

        val tvTitle: TextView by lazy {
            itemView.findViewById<View>(R.id.tv_exam_title) as TextView
        }

        val tvScore: TextView by lazy {
            itemView.findViewById<View>(R.id.tv_score) as TextView
        }

        val tvInterval: TextView by lazy {
            itemView.findViewById<View>(R.id.tv_exam_time_interval) as TextView
        }

        val tvFullScore: TextView by lazy {
            itemView.findViewById<View>(R.id.tv_exam_maxscore) as TextView
        }

        val tvPassScore: TextView by lazy {
            itemView.findViewById<View>(R.id.tv_exam_passscores) as TextView
        }

        val tvTime: TextView by lazy {
            itemView.findViewById<View>(R.id.tv_exam_time) as TextView
        }

    }

    companion object {

        /**
         * Three distinct values, read through the getter functions below.
         */
        private var FIRST_STICKY_VIEW = 1

        private var HAS_STICKY_VIEW = 2

        private var NONE_STICKY_VIEW = 3

        fun getFIRST_STICKY_VIEW(): Int {
            return FIRST_STICKY_VIEW
        }

        fun getHAS_STICKY_VIEW(): Int {
            return HAS_STICKY_VIEW
        }

        fun getNONE_STICKY_VIEW(): Int {
            return NONE_STICKY_VIEW
        }
    }
}
