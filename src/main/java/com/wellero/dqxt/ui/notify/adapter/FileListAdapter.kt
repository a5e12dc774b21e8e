/*
 * Binds FileBean rows into a list, showing each file's name, its size and an icon chosen by its
 * numeric fileType.
 */
package com.wellero.dqxt.ui.notify.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class FileListAdapter(context: Context, data: ArrayList<FileBean>) : BaseRecyclerAdapter<FileBean>(context, data) {
    /**
     * Indexed directly by fileType, so fileType must lie in 0..7; codes 0, 5 and 6 map to resource
     * id 0 rather than to an icon.
     */
    var listId = arrayListOf(0,R.drawable.ic_file_pdf,R.drawable.ic_file_word, R.drawable.ic_file_ppt, R.drawable.ic_file_xls, 0, 0, R.drawable.ic_file_txt)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<out Any> {
        var holder = super.onCreateViewHolder(parent, viewType)
        // Inflates item_file_list only when the base class supplies no holder, and makes the
        // adapter the row's click listener.
        if (null == holder) {
            var view = mLayoutInflater.inflate(R.layout.item_file_list, parent, false)
            view.setOnClickListener(this)
            holder = VideoHolder(view)
        }
        return holder
    }

    inner class VideoHolder(itemView: View) : IViewHolder<FileBean>(itemView) {
        override fun setData(data: FileBean) {
            super.setData(data)
            this.setText(R.id.tv_title, data.name)
                    .setText(R.id.tv_size, data.size)
                    .setBackgroundResource(R.id.img_file, listId[data.fileType])

        }
    }
}
