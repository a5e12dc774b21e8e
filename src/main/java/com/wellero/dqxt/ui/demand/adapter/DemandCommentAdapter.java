/*
 * Lists comments on a demand (DemandCommentBean) using BaseRecyclerAdapter, with
 * PlaceHolderType.NO_DEMAND_COMMENT as the placeholder status. When the base onCreateViewHolder
 * returns null, it inflates item_demand_comment, registers the adapter for both click and long
 * click on the row, and wraps the row in a DemandCommentHolder. Its setData writes the name line,
 * the time formatted by TimeUtil.formatDateStr2Desc, the content and the avatar.
 */
package com.wellero.dqxt.ui.demand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.utils.TimeUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.DemandCommentBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * 需求评论
 */
public class DemandCommentAdapter extends BaseRecyclerAdapter<DemandCommentBean> {

    public DemandCommentAdapter(Context context, List datas) {
        super(context, datas);

        // Set after super so this adapter's placeholder status replaces whatever the base
        // constructor assigned.
        status = PlaceHolderType.NO_DEMAND_COMMENT;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_demand_comment, parent, false);
            view.setOnClickListener(this);
            // Long click is registered in this adapter and not in the two demand adapters, so
            // BaseRecyclerAdapter must also implement View.OnLongClickListener.
            view.setOnLongClickListener(this);
            holder = new DemandCommentHolder(view);

        }

        return holder;
    }


    public class DemandCommentHolder extends IViewHolder<DemandCommentBean> {

        public DemandCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DemandCommentBean data) {
            super.setData(data);

            // Department and name are joined with two spaces, and a null part becomes the text
            // "null". The avatar always uses the COMPANY role value and the MAN sex value, whoever
            // wrote the comment.
            setText(R.id.tv_item_name, data.getDeptName() + "  " +data.getName())
                    .setText(R.id.tv_item_time, TimeUtil.formatDateStr2Desc(data.getTime(), TimeUtil.dateFormat))
                    .setText(R.id.tv_item_content, data.getContent())
                    .setUserAvatar(R.id.img_item_avatar, data.getHeadimgurl(), RoleType.COMPANY.getValue(), SexType.MAN.getValue(), mContext);
        }
    }
}
