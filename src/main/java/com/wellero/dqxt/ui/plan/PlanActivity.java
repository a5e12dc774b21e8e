/*
 * Shows the user's saved U plans in a two-column grid and shows a guide image on the first visit
 * only. Results arrive through returnData, and getPageListHelper exposes the paging state that
 * returnData consults. On a refresh the adapter is emptied before the new page is appended;
 * otherwise pages build up. A card tap opens UplanDetailActivity in personal or public mode, and
 * the pin action passes puid, type and sort to the presenter's setTop.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.components.DaggerMyPlanComponent;
import com.wellero.dqxt.injector.modules.fragment.MyPlanModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.plan.adapter.PlanGridAdapter;
import com.wellero.dqxt.ui.plan.contract.PlanContract;
import com.wellero.dqxt.ui.plan.presenter.PlanPresenter;
import com.wellero.dqxt.ui.widget.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的U计划界面，展示保存的U计划
 */

public class PlanActivity extends MVPBaseActivity<PlanPresenter> implements PlanContract.View {

    /**
     * Mode values passed to UplanDetailActivity. A card type of 2 maps to PERSONAL_PLAN, and every
     * other type maps to PUBLIC_PLAN.
     */
    public static final int PERSONAL_PLAN = 1;
    public static final int PUBLIC_PLAN = 2;
    /**
     * The adapter is built from this list, so it is the list the grid shows.
     */
    List<UplanBean> mDatas = new ArrayList<>();
    @BindView(R.id.irv_plan)
    IRecyclerView mRecyclerView;
    @BindView(R.id.img_guide)
    ImageView imgGuide;
    PlanGridAdapter mAdapter;
    PageListHelper mPageListHelper;
    Integer userGroup = null;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, PlanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main_plan;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("我的U计划")
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener(v -> onBackPressed());
        // The flag defaults to true, so the guide shows when the preference has never been
        // written. It is set to false at once, so the guide appears on one visit even if the user
        // never taps it away.
        if (PrefUtils.getBoolean(this, "is_first_plan", true)) {
            imgGuide.setVisibility(View.VISIBLE);
            PrefUtils.putBoolean(this, "is_first_plan", false);
        }
        imgGuide.setOnClickListener(v -> imgGuide.setVisibility(View.GONE));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mAdapter = new PlanGridAdapter(mContext, mDatas);
        mRecyclerView.setIAdapter(mAdapter);
        // Created after the adapter is attached and wraps the same recycler view; returnData asks
        // it whether the current load is a refresh.
        mPageListHelper = new PageListHelper(mRecyclerView);
        // For example, a card of type 2 opens in PERSONAL_PLAN mode, while type 1 or 3 opens in
        // PUBLIC_PLAN mode. srcid and reId are passed through unchanged.
        mAdapter.setCardClickListener((v, type, srcid, reId) -> {
            if (type == 2)
                UplanDetailActivity.startAction(this, srcid, PlanActivity.PERSONAL_PLAN, reId);
            else
                UplanDetailActivity.startAction(this, srcid, PlanActivity.PUBLIC_PLAN, reId);
        });
        mAdapter.setOnItemClickListener((view1, position) -> {
        });
        mAdapter.setTopListener((puid, type, sort) -> {
            mPresenter.setTop(puid, type, sort);
        });
    }

    @Override
    protected void initInjector() {
        DaggerMyPlanComponent.builder()
                .myPlanModule(new MyPlanModule(this))
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
    }

    @Override
    public void returnData(List<UplanBean> data) {
        // On a refresh the old rows are dropped; on a load-more the new page is appended after the
        // existing rows.
        if (mPageListHelper.isRefresh()) {
            mAdapter.clear();
        }
        mAdapter.addList(data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public PageListHelper getPageListHelper() {
        return mPageListHelper;
    }
}
