/*
 * Shows a list of order plans, one UplanBean per row, with a tag drawn on the image that shows the
 * publish state. onCreateViewHolder inflates item_order_plan unless the base adapter supplies a
 * holder. The row view reports clicks to the adapter. The constructor sets the inherited status to
 * NO_ORDER.
 */
package com.wellero.dqxt.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.SimpleTagImageView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

public class OrderPlanAdapter extends BaseRecyclerAdapter<UplanBean> {

    public OrderPlanAdapter(Context context, List<UplanBean> list) {
        super(context, list);
        // This runs after the base constructor, so it replaces any status set there.
        status = PlaceHolderType.NO_ORDER;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A holder supplied by the base adapter wins; only when it is null is an order row
        // inflated.
        if (holder != null) return holder;
        View view = mLayoutInflater.inflate(R.layout.item_order_plan, parent, false);
        view.setOnClickListener(this);
        return new PlanHolder(view);
    }

    public class PlanHolder extends IViewHolder<UplanBean> {

        @BindView(R.id.img_bg)
        SimpleTagImageView imgBg;
        @BindView(R.id.tv_plan_fee)
        TextView tvFee;
        @BindView(R.id.tv_plan_field)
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
            // Only the text of the applicability label depends on the fee: 0 gives "个人适用", and any
            // other fee gives "企业适用".
            if (data.getFee() == 0) {
                tvPlanTime.setText("个人适用");
            } else {
                tvPlanTime.setText("企业适用");
            }

            // Only status 1 shows the "未发布" tag on the txt_color_or background; any other value,
            // such as 0 or 2, shows "已发布" on txt_color_81.
            if (data.getStatus() == 1) {
                imgBg.setTagText("未发布");
                imgBg.setTagBackgroundColor(mContext.getResources().getColor(R.color.txt_color_or));
            } else {
                imgBg.setTagText("已发布");
                imgBg.setTagBackgroundColor(mContext.getResources().getColor(R.color.txt_color_81));
            }
            tvPlanTasknum.setText(data.getTaskNum() + "个任务");
            // The fee style is set after the branches for every bean, so each bound row ends with
            // size 16 orange text and no background, whatever the previous bean was.
            tvFee.setTextSize(16);
            tvFee.setTextColor(mContext.getResources().getColor(R.color.color_txt_circle_orange));
            tvFee.setBackground(null);
        }
    }
}
