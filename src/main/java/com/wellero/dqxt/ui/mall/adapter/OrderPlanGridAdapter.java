/*
 * Shows order plans as grid cells, one UplanBean per cell. onCreateViewHolder inflates
 * item_order_plan_grid unless the base adapter returns a holder first. setData fills the image,
 * title, applicability label and task count, and the fee label shows the publish state. The
 * constructor sets the inherited status to NO_ORDER.
 */
package com.wellero.dqxt.ui.mall.adapter;

import android.content.Context;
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

public class OrderPlanGridAdapter extends BaseRecyclerAdapter<UplanBean> {

    public OrderPlanGridAdapter(Context context, List<UplanBean> list) {
        super(context, list);
        // This follows super(context, list), so this value replaces any status the base
        // constructor set.
        status = PlaceHolderType.NO_ORDER;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // When the base adapter returns a holder, it is passed back unchanged and no cell is
        // inflated.
        if (holder != null) return holder;
        View view = mLayoutInflater.inflate(R.layout.item_order_plan_grid, parent, false);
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

        public PlanHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(UplanBean data) {
            super.setData(data);
            ImageLoaderUtils.displayRound(mContext, imgBg, data.getSourceurl(),R.drawable.ic_empty_picture,6);
            tvFee.setText(FormatUtils.setFee(data.getFee()));
            tvPlanField.setText(data.getBusiness());
            // Only the label text depends on the fee: 0 gives "个人适用", and any other fee gives
            // "企业适用".
            if (data.getFee() == 0) {
                tvPlanTime.setText("个人适用");
            } else {
                tvPlanTime.setText("企业适用");
            }

            // the fee label shows the publish state here
            if (data.getStatus() == 1) {
                // Only status 1 gives "未发布" in txt_color_f4523b; every other value gives "已发布" in
                // txt_color_1dd17c, and both branches set the color so a recycled cell never keeps
                // the old one.
                tvFee.setText("未发布");
                tvFee.setTextColor(mContext.getResources().getColor(R.color.txt_color_f4523b));
            } else {
                tvFee.setText("已发布");
                tvFee.setTextColor(mContext.getResources().getColor(R.color.txt_color_1dd17c));
            }

            tvPlanTasknum.setText(data.getTaskNum() + "个任务");
            // Size and background are set for every bean after the branches, so each cell ends at
            // size 16 with no background.
            tvFee.setTextSize(16);
            tvFee.setBackground(null);
        }
    }
}
