/*
 * Binds ItAndIndustryBean rows to item_it_and_industry views, showing the year and then either a
 * rank and score or a prompt to take the evaluation. The base adapter gets the first chance to
 * supply a holder in onCreateViewHolder, and a row is inflated only when it returns null. Each
 * inflated row view gets the adapter as its click listener.
 */
package com.wellero.dqxt.ui.itandindustry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ItAndIndustryBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * Description:两化融合adapter
 */
public class ItAndIndustryAdapter extends BaseRecyclerAdapter<ItAndIndustryBean> {

    public int select = 0;

    public ItAndIndustryAdapter(Context context, List<ItAndIndustryBean> data) {
        super(context, data);
        // Puts NO_CLOUD_DATA into the base adapter's status field as this adapter's placeholder
        // type.
        status = PlaceHolderType.NO_CLOUD_DATA;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_it_and_industry, parent, false);
            view.setOnClickListener(this);
            holder = new ItAndIndustryBeanHolder(view);
        }
        return holder;
    }

    public class ItAndIndustryBeanHolder extends IViewHolder<ItAndIndustryBean> {
        public ItAndIndustryBeanHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ItAndIndustryBean data) {
            super.setData(data);
            setText(R.id.tv_year, data.getYear() + "年");
            // Rank and score are shown only when both are non-null. If either is missing, the
            // score view is cleared and the prompt is shown, so a row with a rank but no sum still
            // reads as not evaluated.
            if (data.getSum() != null && data.getRank() != null) {
                setText(R.id.tv_num, ("第" + data.getRank() + "名"))
                        .setText(R.id.tv_score, data.getSum() + "");
            } else {
                setText(R.id.tv_num, "未测评，请前往平台进行测评")
                        .setText(R.id.tv_score, "");
            }

        }
    }
}
