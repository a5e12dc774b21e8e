/*
 * Fills a plan summary screen from an ExpertUPlanDetailBean: the title, a task-count line, and
 * four text blocks for intro, problem, solution and effect. Nothing is filled until refresh is
 * called. Unlike the expert tab, it keeps no copy of the bean, so refresh must come after the
 * views are bound.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExpertUPlanDetailBean;

public class UPlanChildDetailFragment extends MVPBaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.tv_content_3)
    TextView tvContent3;
    @BindView(R.id.tv_content_4)
    TextView tvContent4;
    public static UPlanChildDetailFragment newInstance() {
        Bundle args = new Bundle();
        UPlanChildDetailFragment fragment = new UPlanChildDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_uplan_detail;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initInjector() {

    }

    public void refresh(ExpertUPlanDetailBean detailBean) {
        tvTitle.setText(detailBean.getTitle());
        String feeStatus;
        // Only a fee of exactly 0 gets the free-for-individuals label; any other value, negative
        // included, gets the enterprise label.
        if (detailBean.getFee() == 0) {
            feeStatus = "个人免费";
        } else {
            feeStatus = "企业适用";
        }
        // For example, 5 tasks with fee 0 gives the count, then the task word and middle dot, then
        // the free label.
        tvTask.setText(detailBean.getTasknum() + "个任务·" + feeStatus);

        // TextUtils.isEmpty treats null and empty alike, so either shows the placeholder; the same
        // rule holds for the next three blocks.
        if (TextUtils.isEmpty(detailBean.getIntro())) {
            tvContent1.setText("暂无");
        } else {
            tvContent1.setText(detailBean.getIntro());
        }

        if (TextUtils.isEmpty(detailBean.getProblem())) {
            tvContent2.setText("暂无");
        } else {
            tvContent2.setText(detailBean.getProblem());
        }

        if (TextUtils.isEmpty(detailBean.getSolution())) {
            tvContent3.setText("暂无");
        } else {
            tvContent3.setText(detailBean.getSolution());
        }

        if (TextUtils.isEmpty(detailBean.getEffect())) {
            tvContent4.setText("暂无");
        } else {
            tvContent4.setText(detailBean.getEffect());
        }
    }
}
