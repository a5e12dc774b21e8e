/*
 * Shows a user's learning record as a list of courses, where each row carries a day header. The
 * header is visible only on the first row and wherever the day differs from the row above. The
 * base adapter is asked for a holder first, and otherwise a record row is inflated and wrapped in
 * VideoHolder. VideoHolder fills the title, teacher, finish percentage and image, and opens the
 * course on click. After the base bind, onBindViewHolder decides whether the header shows and
 * stores one of the companion constants as the row's view tag.
 */
package com.wellero.dqxt.ui.personal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.TimeUtil
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.VideoBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder
import com.wellero.dqxt.ui.cw.CourseNewActivity
import com.wellero.dqxt.untils.FormatUtils

/**
 * 学习记录
 */

class LearningRecordAdapter : BaseRecyclerAdapter<VideoBean> {
    /**
     * Read once from resources in the constructor and appended to every row's finish percentage.
     */
    private val symbolPercen: String

    constructor(context: Context, list: List<VideoBean> ) : super(context, list) {
        // Sets the placeholder type kept by the base class for this list.
        status = PlaceHolderType.NO_STUDY
        symbolPercen = context.resources
                .getString(R.string.symbol_percent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*> {
        // Only when the base class returns null is a record row inflated, with the adapter as its
        // click listener. VideoHolder.setData later replaces that listener.
        var iViewHolder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (iViewHolder == null) {
            val itemView = mLayoutInflater.inflate(R.layout.item_record_list, parent, false)
            itemView.setOnClickListener(this)
            iViewHolder = VideoHolder(itemView)
        }
        return iViewHolder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        // On an empty list no header or tag is set.
        if (list.size > 0) {
            if (position == 0) {
                holder.itemView.tag = FIRST_STICKY_VIEW
                (holder as VideoHolder).lyStickyHeader.visibility = View.VISIBLE
            } else {
                // Rows are grouped by the first ten characters of createtime. If those differ from
                // the previous row's, this row starts a new day. For example, if rows 4 and 5
                // share their first ten characters, row 5 gets NONE_STICKY_VIEW and a hidden
                // header. TextUtils.equals counts two null values as equal. A createtime shorter
                // than ten characters makes substring throw.
                val creatime = list!![position].createtime
                val today = creatime?.substring(0, 10)
                val preCreatime = list!![position-1].createtime
                val preDay = preCreatime?.substring(0, 10)
                if (!TextUtils.equals(today, preDay)) {
                    holder.itemView.tag = HAS_STICKY_VIEW
                    (holder as VideoHolder).lyStickyHeader.visibility = View.VISIBLE
                } else {
                    holder.itemView.tag = NONE_STICKY_VIEW
                    (holder as VideoHolder).lyStickyHeader.visibility = View.GONE
                }
            }
        }
    }

    inner class VideoHolder : IViewHolder<VideoBean> {
        /**
         * The header layout is looked up once per holder, on first access, and reused on later
         * binds.
         */
        val lyStickyHeader: LinearLayout by lazy {
            itemView.findViewById<View>(R.id.ly_item_header) as LinearLayout
        }

        constructor(itemView: View ) : super(itemView)

        override fun setData(data: VideoBean) {
            super.setData(data)
            // The header text is the literal for today when TimeUtil.isToday agrees; otherwise it
            // is the first ten characters of createtime. The same text also becomes the row's
            // content description.
            var day: String?
            day = if (TimeUtil.isToday(data.createtime)) {
                "今天"
            } else {
                data.createtime?.substring(0, 10)
            }
            itemView.contentDescription = day
            // mContext must be a CommonActivity, and dcsid and ddid must be non-null, or the click
            // throws.
            itemView.setOnClickListener({
                CourseNewActivity.startAction(mContext as CommonActivity, data.dcsid!!, data.ddid!!)
            })
            var length : Long?
            length = data.length
            // A missing length is treated as zero so FormatUtils.setCwTime gets a number. The time
            // view is hidden right after its text is set.
            if (null == length) {
                length = 0L
            }
            setText(R.id.tv_item_header, day)
                    .setText(R.id.tv_sv_title, data.name)
                    .setText(R.id.tv_sv_teacher, data.tchname)
                    .setText(R.id.tv_sv_time, FormatUtils.setCwTime(length!!))
                    .setVisible(R.id.tv_sv_time, false)
                    .setText(R.id.tv_sv_creatime, data.finishPercent.toString() + symbolPercen)
                    .setImageLoder(R.id.img_sv_bg, data.primaryimg, mContext)
        }

    }

    companion object {

        /**
         * These are the tag values stored on each row: 1 for the first row, 2 for a row that
         * starts a new day, 3 for a row on the same day as the one above.
         */
        val FIRST_STICKY_VIEW = 1
        val HAS_STICKY_VIEW = 2
        val NONE_STICKY_VIEW = 3
    }
}
