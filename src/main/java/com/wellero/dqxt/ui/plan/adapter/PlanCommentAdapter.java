/*
 * Lists the comments on a plan in a RecyclerView. A row comes from the base adapter when it
 * supplies a holder. Otherwise it is built from the demand comment layout, with the adapter
 * handling both clicks and long clicks. PlanCommentHolder fills in the name, formatted time, text
 * and avatar from each PubCommentBean.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.utils.TimeUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.PubCommentBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * 计划评论
 */
public class PlanCommentAdapter extends BaseRecyclerAdapter<PubCommentBean> {

    public PlanCommentAdapter(Context context, List<PubCommentBean> datas) {
        super(context, datas);
        // The inherited status starts as NO_COMMENT for this adapter.
        status = PlaceHolderType.NO_COMMENT;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_demand_comment, parent, false);
            view.setOnClickListener(this);
            // Long clicks are wired here as well, unlike in the image adapters, so the adapter
            // itself must act as a long-click listener.
            view.setOnLongClickListener(this);
            holder = new PlanCommentHolder(view);
        }
        return holder;
    }

    public class PlanCommentHolder extends IViewHolder<PubCommentBean> {

        public PlanCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(PubCommentBean data) {
            super.setData(data);
            // setText returns the holder, so the four setters chain. The creation time string is
            // passed to TimeUtil together with TimeUtil.dateFormat.
            setText(R.id.tv_item_name, data.getName())
                    .setText(R.id.tv_item_time, TimeUtil.formatDateStr2Desc(data.getCreatetime(), TimeUtil.dateFormat))
                    .setText(R.id.tv_item_content, data.getContent())
                    .setUserAvatar(R.id.img_item_avatar, data.getHeadimgurl(), RoleType.STUDENT.getValue(), SexType.MAN.getValue(), mContext);
        }
    }
}
