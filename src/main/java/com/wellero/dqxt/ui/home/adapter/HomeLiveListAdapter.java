/*
 * Feeds a block of live rows into a vlayout-based home list. Only the row at position 0 shows a
 * header, and that header opens the live centre. Each row shows the name, start time, a stage
 * label and a rounded cover image. A tap opens MediaActivity with the live's id and status.
 * getItemCount keeps the layout helper's item count equal to the list size, or 0 when the list is
 * null.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Intent;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;

import java.util.ArrayList;

/**
 * Section listing lives. The first row also shows a header that opens the live centre; a row opens
 * its live room.
 */
public class HomeLiveListAdapter extends CommonDelegateAdapter<LiveBean, HomeLiveListAdapter.LiveHolder> {
    public HomeLiveListAdapter(Context context, LayoutHelper helper, int type, ArrayList<LiveBean> data) {
        super(context, helper, type, data);
    }

    @Override
    public LiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_home_live_list, parent, false);
        return new LiveHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveHolder holder, int position) {
        // Because holders are recycled, the header must be hidden on every other position.
        // Otherwise a holder first bound at 0 would keep it.
        if (position == 0) {
            holder.llHeadRoot.setVisibility(View.VISIBLE);
            holder.llHeadRoot.setOnClickListener(v ->
                    v.getContext().startActivity(new Intent(v.getContext(), LiveCenterActivity.class)));
        } else {
            holder.llHeadRoot.setVisibility(View.GONE);
        }
        LiveBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvTime.setText(bean.getStarttime());
        // Stage 1 maps to the playing label and 2 to the not-started label. Any other value, such
        // as 3 or 0, falls through to the ended label.
        holder.tvStage.setText(bean.getStage() == 1 ? R.string.key_live_stage_playing
                : bean.getStage() == 2 ? R.string.key_live_stage_unstart : R.string.key_live_stage_endding);
        // The compressed URL is used only when imgurl is null. An empty, non-null imgurl is still
        // chosen.
        String img = bean.getImgurl() != null ? bean.getImgurl() : bean.getCompressurl();
        // R.drawable.video and 4 are passed through to displayRound as they stand.
        ImageLoaderUtils.displayRound(context, holder.imgLive, img, R.drawable.video, 4);
        // The lambda captures the bean bound at this position, and the context must be a
        // CommonActivity for the cast to succeed.
        holder.itemView.setOnClickListener(v ->
                MediaActivity.startAction((CommonActivity) v.getContext(), bean.getId(), bean.getStatus()));
    }

    @Override
    public int getItemCount() {
        // The helper's count is set on each query so it matches the returned value, which is 0 for
        // a null list.
        helper.setItemCount(mData != null ? mData.size() : 0);
        return mData != null ? mData.size() : 0;
    }

    public class LiveHolder extends RecyclerView.ViewHolder {
        LinearLayout llHeadRoot;
        ImageView imgLive;
        TextView tvName, tvTime, tvStage;

        public LiveHolder(View itemView) {
            super(itemView);
            llHeadRoot = itemView.findViewById(R.id.ll_head_root);
            imgLive = itemView.findViewById(R.id.img_live);
            tvName = itemView.findViewById(R.id.tv_live_name);
            tvTime = itemView.findViewById(R.id.tv_live_time);
            tvStage = itemView.findViewById(R.id.tv_live_stage);
        }
    }
}
