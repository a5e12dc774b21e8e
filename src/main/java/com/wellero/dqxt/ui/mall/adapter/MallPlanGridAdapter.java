/*
 * Shows UplanBean plans as grid cards. onCreateViewHolder inflates item_mall_plan_grid into a
 * PlanHolder unless the base adapter supplies its own holder. setData fills each cell and sets a
 * card click handler that passes five values from the bean to the CardClickListener given to
 * setCardClickListener. The constructor sets the inherited status to NO_CONFORM_UPLAN.
 */
package com.wellero.dqxt.ui.mall.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

/**
 * 商城适配器
 */
public class MallPlanGridAdapter extends BaseRecyclerAdapter<UplanBean> {

    /**
     * Checked at click time, so it can be set before or after the data is shown; card clicks do
     * nothing while it is null.
     */
    CardClickListener cardClickListener = null;

    public MallPlanGridAdapter(Context context, List<UplanBean> list) {
        super(context, list);
        // This runs after super(context, list), so it replaces whatever status the base
        // constructor set.
        status = PlaceHolderType.NO_CONFORM_UPLAN;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A non-null holder from the base adapter is returned without inflating a plan cell.
        if (holder != null) return holder;
        View view = mLayoutInflater.inflate(R.layout.item_mall_plan_grid, parent, false);
        view.setOnClickListener(this);
        return new PlanHolder(view);
    }

    public class PlanHolder extends IViewHolder<UplanBean> {

        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.tv_plan_fee)
        TextView tvFee;
        @BindView(R.id.tv_plan_title)
        TextView tvPlanField;
        @BindView(R.id.tv_plan_time)
        TextView tvPlanTime;
        @BindView(R.id.tv_plan_tasknum)
        TextView tvPlanTasknum;
        @BindView(R.id.cd_plan_mall)
        CardView cdPlanMall;

        public PlanHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(UplanBean data) {
            super.setData(data);
            ImageLoaderUtils.displayHalfRound(mContext, imgBg, data.getSourceurl());
            tvFee.setText(FormatUtils.setFee(data.getFee()));
            tvPlanField.setText(data.getBusiness());
            // Color and size are set in both branches because holders are recycled; a fee of 0
            // gives size 12 with txt_color_1dd17c and "个人适用", and any other fee gives size 16
            // orange with "企业适用". This cell never sets a background.
            if (data.getFee() == 0) {
                tvPlanTime.setText("个人适用");
                tvFee.setTextColor(mContext.getResources().getColor(R.color.txt_color_1dd17c));
                tvFee.setTextSize(12);
            } else {
                tvPlanTime.setText("企业适用");
                tvFee.setTextSize(16);
                tvFee.setTextColor(mContext.getResources().getColor(R.color.color_txt_circle_orange));
            }
            tvPlanTasknum.setText(data.getTaskNum() + "个任务");
            // The lambda captures the bean bound now, and rebinding replaces it, so the listener
            // gets type, puid, reId and isjoin of the bean currently shown.
            cdPlanMall.setOnClickListener((View v) ->
            {
                if (cardClickListener != null)
                    cardClickListener.onItemClick(v, data.getType(), data.getPuid(), data.getReId(), data.getIsjoin());

            });
        }
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public interface CardClickListener {
        void onItemClick(View v, int plantype, int puid, Integer reId, Integer isjoin);
    }
}
