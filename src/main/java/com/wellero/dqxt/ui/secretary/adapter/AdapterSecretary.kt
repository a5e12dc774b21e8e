/*
 * Two-layout list adapter for documents and videos. offerMultiItemViewType maps each model to view
 * type 0 when filetype is 1, or to view type 1 for any other value including null, and picks the
 * matching layout. convert repeats the same filetype test to fill either the document row or the
 * video row, so the two tests must stay in agreement. Missing counts are shown as 0.
 */
package com.wellero.dqxt.ui.secretary.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.model.FileModel
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter
import com.wellero.dqxt.ui.view.common.IMulItemViewType
import com.wellero.dqxt.ui.view.common.RecycleViewHolder
import com.wellero.dqxt.untils.FormatUtils

/**
 * 秘闻列表
 */
class AdapterSecretary(context: Context, recyclerView: RecyclerView, list: List<FileModel>, private var activityId: Int) : CommonRecyclViewAdapter<FileModel>(context, recyclerView, list, null, 0, activityId) {
    /**
     * Indexed by documenttype, with null treated as 0, so valid values are 0 to 7; for example 2
     * selects the Word icon, and indices 5 and 6 share the picture icon.
     */
    internal var listImg = intArrayOf(R.mipmap.document_all, R.mipmap.document_pdf, R.mipmap.document_word, R.mipmap.document_ppt,
            R.mipmap.document_excel, R.mipmap.document_pic, R.mipmap.document_pic, R.mipmap.document_txt)

    override fun convert(mContext: Context, holder: RecyclerView.ViewHolder, fileModel: FileModel, position: Int) {
        if (holder is RecycleViewHolder) {
            when (fileModel.filetype) {
                // Only filetype 1 gets the document row; a null documentsize displays "0" instead
                // of being passed to setBtoKB.
                1 -> //文件列表
                    holder.setText(R.id.tv_file_title, fileModel.name)
                            .setText(R.id.tv_file_watch, "${fileModel.readnum?:0}")

                            .setText(R.id.tv_file_disk, if (fileModel.documentsize == null) "0" else FormatUtils.setBtoKB(fileModel.documentsize!!))
                            .setBackgroundResource(R.id.img_file_bg,listImg[fileModel.documenttype?:0])

                else -> {
                    //视频列表
                    holder.setText(R.id.tv_video_title, fileModel.name)
                            .setText(R.id.tv_video_watch, "${fileModel.readnum?:0}")
                            .setText(R.id.tv_video_star, "${fileModel.cltnum?:0}")
                            .setImageLoder(R.id.img_video_bg, fileModel.resourceimg, mContext, R.drawable.video)
                            .setText(R.id.tv_video_comment, "${fileModel.cmmtnum?:0}")
                            .setText(R.id.tv_video_tag, fileModel.lebusiness)
                            .setText(R.id.tv_video_time, FormatUtils.secToTime(fileModel.duration))
                    // INVISIBLE keeps the tag's space in the layout; setting visibility on every
                    // bind stops a recycled row from keeping another video's state.
                    holder.getView(R.id.tv_video_tag).visibility = if (fileModel.lebusiness == null) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    /**
     * This override and the load-more one below only delegate to the base class.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener) {
        super.setOnItemClickListener(listener)
    }

    override fun setOnLoadMoreListener(listener: OnloadMoreListener) {
        super.setOnLoadMoreListener(listener)
    }

    override fun offerMultiItemViewType(): IMulItemViewType<FileModel>? {
        return object : IMulItemViewType<FileModel> {
            override fun getViewTypeCount(): Int {
                return 2
            }

            override fun getItemViewType(position: Int, fileModel: FileModel): Int {
                // Must match the branch in convert, or a row would be filled using view ids from
                // the other layout.
                return if (fileModel.filetype == 1) 0 else 1
            }

            /**
             * View type 0 is the document row; any other type gets the video row.
             */
            override fun getLayoutId(viewType: Int): Int {
                return if (viewType == 0) R.layout.item_secretary_file else R.layout.item_secretary_video
            }
        }
    }

}
