/*
 * vlayout section listing watched videos, one row per VideoBean in mData. Each row shows the
 * title, formatted length, a rounded cover, the watch percentage and an optional tag, and opens
 * CourseNewActivity with the item's ids when tapped. Only the first row also shows a header that
 * opens SecretaryActivityT. getItemCount keeps the LayoutHelper's count in step with the list.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.ArrayList;

public class HomeHistoryListAdapter extends CommonDelegateAdapter<VideoBean, HomeHistoryListAdapter.LiveRoomHolder> {
    public HomeHistoryListAdapter(Context context, LayoutHelper helper, int type, ArrayList<VideoBean> data) {
        super(context, helper, type, data);
    }

    @Override
    public LiveRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_history_list, parent, false);
        return new LiveRoomHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveRoomHolder holder, int position) {
        // Holders are recycled, so every position other than 0 must hide the header explicitly
        // rather than rely on the layout default.
        if (position == 0) {
            holder.llHeadRoot.setVisibility(View.VISIBLE);
            holder.llHeadRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(holder.llHeadRoot.getContext(), SecretaryActivityT.class);
                    holder.llHeadRoot.getContext().startActivity(mIntent);
                }
            });
        } else {
            holder.llHeadRoot.setVisibility(View.GONE);
        }
        holder.tv_video_title.setText(mData.get(position).getName());
        // getLength() is converted to long before secToTime, so no item may have a null length.
        holder.tv_video_time.setText(FormatUtils.secToTime(mData.get(position).getLength().longValue()));
        ImageLoaderUtils.displayRound(context, holder.img_video_bg, mData.get(position).getCompressimg(), R.drawable.video, 4);
        holder.itemView.setOnClickListener(v -> {
            // The row view's context is cast to CommonActivity, so the list must be hosted in one.
            // The position used is the one captured at bind time.
            CourseNewActivity.startAction((CommonActivity) holder.llHeadRoot.getContext(), mData.get(position).getDcsid(), mData.get(position).getDdid());
        });
        // intValue drops any fraction; for example, a finish percent of 37.8 shows as 看至37% and
        // sets the bar to 37.
        int progress = mData.get(position).getFinishPercent().intValue();
        holder.tv_progress.setText("看至" + progress + "%");
        holder.pb_video.setProgress(progress);
        // INVISIBLE rather than GONE keeps the row's spacing the same whether or not a tag shows.
        if (TextUtils.isEmpty(mData.get(position).getTchname())) {
            holder.tv_video_tag.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_video_tag.setVisibility(View.VISIBLE);
            holder.tv_video_tag.setText(mData.get(position).getLename());
        }
    }

    @Override
    public int getItemCount() {
        // With a null list, both the helper and RecyclerView see zero rows.
        helper.setItemCount(mData != null ? mData.size() : 0);
        return mData != null ? mData.size() : 0;
    }

    public class LiveRoomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_head_root)
        LinearLayout llHeadRoot;
        @BindView(R.id.img_video_bg)
        ImageView img_video_bg;
        @BindView(R.id.tv_video_time)
        TextView tv_video_time;
        @BindView(R.id.tv_video_title)
        TextView tv_video_title;
        @BindView(R.id.tv_video_tag)
        TextView tv_video_tag;
        @BindView(R.id.pb_video)
        ProgressBar pb_video;
        @BindView(R.id.tv_progress)
        TextView tv_progress;

        public LiveRoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
