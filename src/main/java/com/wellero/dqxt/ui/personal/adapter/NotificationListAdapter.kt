/*
 * Shows notifications with their title, content and time, using a row layout chosen by the caller.
 * That layout id drives both inflation and styling. With the new notification layout, the three
 * texts are coloured according to the item's reading value. With any other layout, the tv_new view
 * is hidden instead. Holders come from the base class when it supplies one, otherwise from an
 * inflated row.
 */
package com.wellero.dqxt.ui.personal.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.NotificationBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder
import java.util.ArrayList

/**
 * 通知列表
 */

class NotificationListAdapter : BaseRecyclerAdapter<NotificationBean> {
    /**
     * Used both to inflate rows and to pick the styling branch in setData. The layout must contain
     * the three notifica views, and any layout other than the new one must also contain tv_new.
     */
    val layoutId: Int
    constructor(context: Context, data : ArrayList<NotificationBean>, layoutId : Int) : super(context, data) {
        this.layoutId=layoutId
        // Sets the placeholder type kept by the base class for this list.
        status = PlaceHolderType.NO_PERSON_NOTIFICA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*> {
        var iViewHolder: IViewHolder<*>? = super.onCreateViewHolder(parent, viewType)
        if (iViewHolder == null) {
            val itemView = mLayoutInflater.inflate(layoutId, parent, false)
            itemView.setOnClickListener(this)
            iViewHolder = VideoHolder(itemView)
        }
        return iViewHolder
    }

    override fun onBindViewHolder(holder: IViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (list.size > 0) {
        }
    }

    inner class VideoHolder : IViewHolder<NotificationBean>{
        constructor(itemView:View) : super(itemView)
        override fun setData(data: NotificationBean) {
            super.setData(data)
            setText(R.id.notifica_content,data.content)
                    .setText(R.id.notifica_title,data.title)
                    .setText(R.id.notifica_time,data.time)

            //layoutId==R.layout.item_notification_new 新的
            if (layoutId==R.layout.item_notification_new){
                // A reading of exactly 0 gets the first colour set, and any other value gets the
                // second. All three colours are set on every bind, so a recycled row never keeps
                // the colours of the item it showed before.
                if (data.reading==0){
                    setTextColor(R.id.notifica_title, Color.parseColor("#333333"))
                    setTextColor(R.id.notifica_content, Color.parseColor("#666666"))
                    setTextColor(R.id.notifica_time, Color.parseColor("#BFBFBF"))
                }else{
                    setTextColor(R.id.notifica_title, Color.parseColor("#AEAEAE"))
                    setTextColor(R.id.notifica_content, Color.parseColor("#CFCFCF"))
                    setTextColor(R.id.notifica_time, Color.parseColor("#E6E6E6"))
                }
            }else{
                setVisible(R.id.tv_new,false)
            }


        }
    }
}
