/*
 * Shows a plan's title, fee, image list and task summary from the frg_plan_detail layout. init and
 * initInjector are empty, so the fragment loads nothing itself. Its content comes only from
 * sendData, which writes to the bound views and so must run after they exist.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.base.BasePresenter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.ui.plan.adapter.ImageAdapter;

import java.util.List;

public class PlanDetailFragment extends MVPBaseFragment<BasePresenter> {
    ImageAdapter imgAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rv_detail_imglist)
    RecyclerView rvImageList;
    @BindView(R.id.tv_task)
    TextView tvTask;
    Integer puid;

    @Override
    public int getLayoutId() {
        return R.layout.frg_plan_detail;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initInjector() {

    }

    public static PlanDetailFragment newInstance() {
        return new PlanDetailFragment();
    }

    /**
     * A fee of exactly 0 shows "免费" and the personal-free label. Any other value prints as a
     * double, so a fee of 12.5 with taskCount 3 gives "12.5" and "3个任务·企业适用".
     */
    public void sendData(String title,double fee,Integer isleader, List<NewPlanDetailModel.ImglistBean>imgRess,Integer taskCount){
        this.tvTitle.setText(title);
        String typeStr;
        if (fee == 0){
            tvFee.setText("免费");
            typeStr = "个人免费";
        }else{
            tvFee.setText("" + fee);
            typeStr = "企业适用";
        }
        // Each call builds a new layout manager and adapter, replacing any earlier list.
        rvImageList.setLayoutManager(new FullyLinearLayoutManager(mContext));
        imgAdapter = new ImageAdapter(mContext, imgRess);
        rvImageList.setAdapter(imgAdapter);

        this.tvTask.setText(taskCount + "个任务·" +typeStr);

    }

}
