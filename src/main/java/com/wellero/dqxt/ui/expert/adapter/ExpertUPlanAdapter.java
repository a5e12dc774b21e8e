/*
 * Binds U-plan cards through BaseQuickAdapter.convert: a cover image with half-rounded corners,
 * the title, and the task and stage counts put into fixed text.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertUPlanBean;

import java.util.List;

public class ExpertUPlanAdapter extends BaseQuickAdapter<ExpertUPlanBean, BaseViewHolder> {
    public ExpertUPlanAdapter(@Nullable List<ExpertUPlanBean> data) {
        super(R.layout.item_expert_uplan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertUPlanBean item) {
        ImageLoaderUtils.displayHalfRound(mContext,(ImageView) helper.getView(R.id.img_bg),item.getSourceurl());
        helper.setText(R.id.tv_plan_title,item.getTitle());
        // Counts become fixed phrases, so tasknum 4 shows "4个任务" and stagenum 2 shows "2个阶段".
        helper.setText(R.id.tv_plan_tasknum,item.getTasknum()+"个任务");
        helper.setText(R.id.tv_plan_time,item.getStagenum()+"个阶段");



    }
}
