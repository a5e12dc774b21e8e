/*
 * Binds each lesson entry to a row showing its name and formatted duration, colours the title of
 * the row whose position equals select, and picks an audio or video icon. Callers move the
 * highlight through setSelect, which redraws all rows so both the old and the new selected row
 * change colour.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter;
import com.wellero.dqxt.ui.view.common.RecycleViewHolder;
import com.wellero.dqxt.untils.DownLoadHelper;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

/**
 * 课文的适配器
 */
public class AdapterCwChapter extends CommonRecyclViewAdapter<VideoDetailModel.VodInfoBean> {


    /**
     * Position of the highlighted row; starts at 0, so the first row is highlighted until
     * setSelect is called. Assigning it directly skips the redraw that setSelect performs.
     */
    public int select = 0;

    public AdapterCwChapter(Context context, RecyclerView recyclerView, List mdatas, int mlayoutid) {
        super(context, recyclerView, mdatas, mlayoutid);
    }


    @Override
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        super.setOnItemClickListener(mOnItemClickListener);
    }

    public void setSelect(int select) {
        this.select = select;
        // A full rebind is needed because the previously highlighted row must also lose its
        // colour.
        notifyDataSetChanged();
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, VideoDetailModel.VodInfoBean data, final int postion) {
        // Rows whose holder is not a RecycleViewHolder are left untouched.
        if (holder instanceof RecycleViewHolder) {
            ((RecycleViewHolder) holder).
                    setText(R.id.tv_chapter_title, "" + data.getName()).
                    setText(R.id.tv_chapter_time, FormatUtils.setTime(data.getDuration()));

            // Both branches set a colour explicitly, so a recycled view that was blue is reset to
            // the dark colour.
            if (select == postion) {
                ((RecycleViewHolder) holder).setTextColor(R.id.tv_chapter_title, Color.parseColor("#1B9CFC"));
            } else {
                ((RecycleViewHolder) holder).setTextColor(R.id.tv_chapter_title, Color.parseColor("#031C26"));

            }
            // Only the first file's URL decides the icon; an empty vod file list
            // falls back to the video icon.
            if(!data.getVodFiles().isEmpty() && DownLoadHelper.isMP3(data.getVodFiles().get(0).getDownloadurl())){
                ((RecycleViewHolder) holder).setImageResource(R.id.img_logo, R.drawable.ic_item_cw_audio);

            }else {
                ((RecycleViewHolder) holder).setImageResource(R.id.img_logo, R.drawable.ic_item_cw_video);

            }

        }

    }
}
