/*
 * Lists comments on an expert with BaseRecyclerAdapter: every row uses item_list_score and is
 * filled from an ExpertCommentBean with the avatar, department name, post name, time and comment
 * text.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertCommentBean;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class ExpertCommentAdapter extends BaseRecyclerAdapter<ExpertCommentBean> {

    public ExpertCommentAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view is inflated only when the base adapter returns no holder.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view=null;
            view = mLayoutInflater.inflate(R.layout.item_list_score, parent, false);
            holder = new ExportCommentHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Assumes list is non-null; an empty list shows no rows.
        return list.size() > 0 ? list.size() : 0;
    }

    public class ExportCommentHolder extends IViewHolder<ExpertCommentBean> {
        public ExportCommentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ExpertCommentBean data) {
            super.setData(data);
            // The avatar is loaded with the expert role value and 0; setUserAvatar returns the
            // holder, so the setText calls that follow chain onto it.
            setUserAvatar(R.id.img_avatar,data.getCharacterPicture(), RoleType.EXPT.getValue(),0,mContext)
                    .setText(R.id.tv_company_name,data.getDeptName())
                    .setText(R.id.tv_name,data.getPostname())
                    .setText(R.id.tv_time,data.getEvaluationTime())
                    .setText(R.id.tv_content,data.getEvaluation());


        }
    }
}
