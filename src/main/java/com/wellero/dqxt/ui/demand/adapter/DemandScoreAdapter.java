/*
 * Lists expert score entries (ExpertScoreBean) in a RecyclerView. onCreateViewHolder lets the base
 * adapter supply a holder first. Otherwise it inflates item_list_score, routes row clicks to the
 * adapter and wraps the view in DemandScoreHolder. That holder's setData fills the star rating,
 * the company and expert avatars, the names, the evaluation time and the comment from one bean.
 */
package com.wellero.dqxt.ui.demand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertScoreBean;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.widget.StarBar;

import java.util.List;

public class DemandScoreAdapter extends BaseRecyclerAdapter<ExpertScoreBean> {
    public DemandScoreAdapter(Context ctx, List list) {
        super(ctx, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // A null from the base class means it supplied no holder for this view type, so the score
        // row layout is used.
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_list_score, parent, false);
            // The adapter itself is the click listener, so row click handling lives in
            // BaseRecyclerAdapter.
            view.setOnClickListener(this);
            holder = new DemandScoreHolder(view);
        }
        return holder;

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 and a list of 5 gives 5.
        return list.size() > 0 ? list.size() : 0;
    }

    /**
     * Non-static inner holder; imgScore is filled from img_score by the matching view binding
     * class, and setData expects that binding to be in place.
     */
    public class DemandScoreHolder extends IViewHolder<ExpertScoreBean> {
        @BindView(R.id.img_score)
        StarBar imgScore;

        public DemandScoreHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ExpertScoreBean data) {
            super.setData(data);
            imgScore.setIntegerMark(true);
            imgScore.setStarMark(data.getScore());

            // Calls chain because each setter returns an object that accepts the next call; the
            // company avatar is loaded with the COMPANY role value and the expert avatar with the
            // EXPT role value.
            setUserAvatar(R.id.img_avatar, data.getCharacterPicture(), RoleType.COMPANY.getValue(), 0, mContext)
                    .setText(R.id.tv_company_name, data.getDeptName())
                    .setText(R.id.tv_name, data.getPostname())
                    .setText(R.id.tv_time, data.getEvaluationTime())
                    .setText(R.id.tv_content, data.getComment())
                    .setUserAvatar(R.id.img_expert_avatar, data.getExpterHeadimg(), RoleType.EXPT.getValue(), 0, mContext)
                    .setText(R.id.tv_expert_name, data.getExpterName());


        }
    }


}
