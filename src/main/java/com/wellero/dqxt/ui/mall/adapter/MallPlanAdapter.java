/*
 * Shows UplanBean plans as a list of cards. onCreateViewHolder inflates item_mall_plan and wraps
 * it in a PlanHolder. PlanHolder.setData fills the image, fee, business text, applicability label
 * and task count, then links the card to the optional CardClickListener. The row view reports
 * clicks to the adapter itself, while the card reports them to the listener given to
 * setCardClickListener.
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
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

/**
 * 商城适配器
 */
public class MallPlanAdapter extends BaseRecyclerAdapter<UplanBean> {

    /**
     * This is read when a click happens, not when a row is bound, so a listener set after rows
     * appear still gets their clicks; while it is null, card clicks are ignored.
     */
    CardClickListener cardClickListener = null;

    public MallPlanAdapter(Context context, List<UplanBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A holder returned by the base adapter is used as it is; a plan row is inflated only when
        // the base returns null.
        if (holder != null) return holder;
        View view = mLayoutInflater.inflate(R.layout.item_mall_plan, parent, false);
        view.setOnClickListener(this);
        return new PlanHolder(view);
    }

    public class PlanHolder extends IViewHolder<UplanBean> {

        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.tv_plan_fee)
        TextView tvFee;
        @BindView(R.id.tv_plan_field)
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
            // Both branches set color, background and size because a recycled holder keeps the
            // style of its previous bean; a fee of 0 gives size 12 white text on the green
            // background with "个人适用", so a later bean with fee 50 must drop that background and go
            // back to orange at size 16.
            if (data.getFee() == 0) {
                tvPlanTime.setText("个人适用");
                tvFee.setTextColor(mContext.getResources().getColor(R.color.white));
                tvFee.setBackground(mContext.getResources().getDrawable(R.drawable.bg_txt_fee_green));
                tvFee.setTextSize(12);
            } else {
                tvPlanTime.setText("企业适用");
                tvFee.setTextSize(16);
                tvFee.setTextColor(mContext.getResources().getColor(R.color.color_txt_circle_orange));
                tvFee.setBackground(null);
            }
            tvPlanTasknum.setText(data.getTaskNum() + "个任务");
            // The lambda captures this bean, and each rebind replaces the listener, so a click
            // reports the type and puid of the bean the card shows now.
            cdPlanMall.setOnClickListener((View v) ->
            {
                if (cardClickListener != null)
                    cardClickListener.onItemClick(v, data.getType(),data.getPuid());

            });
        }
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public interface CardClickListener {
        void onItemClick(View v, int planType, int uplanId);
    }
}
