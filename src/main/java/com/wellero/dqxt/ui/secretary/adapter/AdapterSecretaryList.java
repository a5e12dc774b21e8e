/*
 * Binds FileModel rows in a RecyclerView using one of three layouts: a document row when filetype
 * is 1, and for other files either a main-list row when activityId is 10001 or a video row
 * otherwise. offerMultiItemViewType picks the layout and convert fills it. Both branch on the same
 * two values, so every id that convert writes exists in the inflated layout. activityId is set
 * only at construction, which keeps that pairing stable.
 */
package com.wellero.dqxt.ui.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter;
import com.wellero.dqxt.ui.view.common.IMulItemViewType;
import com.wellero.dqxt.ui.view.common.RecycleViewHolder;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

public class AdapterSecretaryList extends CommonRecyclViewAdapter<FileModel> {

    /**
     * Icons are indexed by documenttype, with null read as 0. Values outside 0 to 7 make the
     * lookup throw, and 5 and 6 map to the same icon.
     */
    int[] listImg = new int[]{
            R.mipmap.document_all,
            R.mipmap.document_pdf,
            R.mipmap.document_word,
            R.mipmap.document_ppt,
            R.mipmap.document_excel,
            R.mipmap.document_pic,
            R.mipmap.document_pic,
            R.mipmap.document_txt,
    };

    int activityId;

    public AdapterSecretaryList(Context context, RecyclerView recyclerView, List<FileModel> mdatas, IMulItemViewType<FileModel> mulItemViewType, int mlayoutid, int activityId) {
        super(context, recyclerView, mdatas, mulItemViewType, mlayoutid, activityId);
        this.activityId = activityId;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, FileModel fileModel, int position) {
        if (holder instanceof RecycleViewHolder) {
            // Null counts and a null size show as 0; a present size is formatted by
            // FormatUtils.setBtoKB.
            if (fileModel.getFiletype() == 1) {
                ((RecycleViewHolder) holder).setText(R.id.tv_secretary_new_title, fileModel.getName())
                        .setText(R.id.tv_secretary_new_watch,
                                fileModel.getReadnum() == null ? "0" : fileModel.getReadnum() + "")
                        .setText(R.id.tv_secretary_new_kb,
                                fileModel.getDocumentsize() == null ? "0" : FormatUtils.setBtoKB(fileModel.getDocumentsize())
                        ).setBackgroundResource(R.id.img_secretary_new,
                                listImg[fileModel.getDocumenttype() == null ? 0 : fileModel.getDocumenttype()]);
            } else {
                // This test must mirror the 10001 test in getItemViewType, because this branch
                // writes ids from R.layout.item_recycle_main and the other branch writes ids from
                // R.layout.item_video.
                if (activityId == 10001) {
                    ((RecycleViewHolder) holder).setText(R.id.tv_title, fileModel.getName())
                            .setText(R.id.tv_creattime, FormatUtils.setCwTime(fileModel.getDuration()))
                            .setRoundImageLoder(R.id.iv_video, fileModel.getResourceimg(), mContext, R.drawable.video, 1)
                            .setText(R.id.tv_video_new_watch,
                                    fileModel.getReadnum() == null ? "0" : fileModel.getReadnum() + "")
                            .setText(R.id.tv_video_new_collect,
                                    fileModel.getCltnum() == null ? "0" : fileModel.getCltnum() + "")
                            .setText(R.id.tv_video_new_comment,
                                    fileModel.getCmmtnum() == null ? "0" : fileModel.getCmmtnum() + "");
                } else {
                    ((RecycleViewHolder) holder).setText(R.id.tv_video_new_title, fileModel.getName())
                            .setText(R.id.tv_video_new_watch,
                                    fileModel.getReadnum() == null ? "0" : fileModel.getReadnum() + "")
                            .setText(R.id.tv_video_new_collect,
                                    fileModel.getCltnum() == null ? "0" : fileModel.getCltnum() + "")
                            .setImageLoder(R.id.img_video_new, fileModel.getResourceimg(), mContext, R.drawable.video)
                            .setText(R.id.tv_video_new_comment,
                                    fileModel.getCmmtnum() == null ? "0" : fileModel.getCmmtnum() + "")
                            .setVisible(R.id.rl_type, true)
                            .setVisible(R.id.tv_video_new_teacher, false)
                            .setText(R.id.btn_video, fileModel.getFiletypestr())
                            .setText(R.id.btn_video_type, fileModel.getLebusiness())
                            .setVisible(R.id.btn_video_type, fileModel.getLebusiness() != null)
                            .setVisible(R.id.btn_video, fileModel.getFiletypestr() != null)
                            .setVisible(R.id.tv_video_time, false);
                }
            }
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onInnerListener) {
        super.setOnItemClickListener(onInnerListener);
    }

    @Override
    public void setOnLoadMoreListener(OnloadMoreListener loadMoreListener) {
        super.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    protected IMulItemViewType<FileModel> offerMultiItemViewType() {
        return new IMulItemViewType<FileModel>() {
            @Override
            public int getViewTypeCount() {
                // Declares three types, matching the three values that getItemViewType can return:
                // 0, 1 and 10001.
                return 3;
            }

            @Override
            public int getItemViewType(int position, FileModel fileModel) {
                // Example: a model with filetype 1 returns 0. A model with filetype 2 returns
                // 10001 when activityId is 10001 and 1 in every other case.
                if (fileModel.getFiletype() == 1) {
                    return 0;
                } else {
                    return activityId == 10001 ?
                            10001 :
                            1;
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                // Maps 0 to the document layout, 10001 to the main-list layout and any other type,
                // here 1, to the video layout.
                return viewType == 0 ?
                        R.layout.item_recycleview_secretary_new
                        :
                        viewType == 10001 ?
                                R.layout.item_recycle_main
                                :
                                R.layout.item_video;
            }
        };
    }


}
