/*
 * Lists DemandQuesBean entries in a RecyclerView. Each row shows the company avatar, the
 * department and post names, the release time, a title and the content. Row creation first lets
 * the base adapter supply a holder; only when it supplies none is the demand row inflated. A tap
 * on a row goes to the adapter's own click handling.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.DemandQuesBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Shows the questions an expert answered: the asking company, the question and its time.
 */
public class DemandQuesAdapter extends BaseRecyclerAdapter<DemandQuesBean> {

    public DemandQuesAdapter(Context context, List<DemandQuesBean> datas) {
        super(context, datas);
        // Sets the inherited status to the NO_Demand placeholder type, for the base adapter's
        // placeholder handling.
        status = PlaceHolderType.NO_Demand;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base class is returned unchanged; only a null result leads to
        // inflating a normal row.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_demand_ques, parent, false);
            // The adapter itself is the click listener for every row, so row taps are handled by
            // the inherited onClick.
            view.setOnClickListener(this);
            holder = new DemandQuesHolder(view);
        }
        return holder;
    }

    public class DemandQuesHolder extends IViewHolder<DemandQuesBean> {

        public DemandQuesHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DemandQuesBean data) {
            super.setData(data);
            // The avatar is loaded with the company role value and 0. Each chained setText puts
            // one bean value into its view, so a null value from a getter goes straight to
            // setText.
            setUserAvatar(R.id.img_avatar, data.getCharacterPicture(), RoleType.COMPANY.getValue(), 0, mContext)
                    .setText(R.id.tv_company_name, data.getDeptName())
                    .setText(R.id.tv_name, data.getPostname())
                    .setText(R.id.tv_time, data.getReleaseTime())
                    .setText(R.id.tv_title, data.getTitle())
                    .setText(R.id.tv_content, data.getContent());
        }
    }
}
