/*
 * Shows a paged list of the plans the user has bought, loaded by OrderListPresenter. The presenter
 * reads the paging state from getPageListHelper and delivers each page to returnData, which clears
 * the list on a refresh and appends otherwise. Tapping a row opens that plan's detail for the
 * order, passing its puid, aoid and invoice status. initInjector starts the first load through the
 * helper made in init, so init must come first.
 */
package com.wellero.dqxt.ui.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.components.DaggerOrderListComponent;
import com.wellero.dqxt.injector.modules.activity.OrderListModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.mall.adapter.OrderPlanAdapter;
import com.wellero.dqxt.ui.mall.contract.OrderListContract;
import com.wellero.dqxt.ui.mall.presenter.OrderListPresenter;
import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：已购买的U计划
 */
public class OrderListActivity extends MVPBaseActivity<OrderListPresenter> implements OrderListContract.View {

    IRecyclerView mRecyclerView;
    OrderPlanAdapter mAdapter;
    PageListHelper mPageListHelper;
    List<UplanBean> mDatas = new ArrayList<>();

    /**
     * No extras are passed. The list loads itself once injection has run.
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_list;
    }

    @Override
    protected void init() {
        // The toolbar's back arrow behaves like the system back key.
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_order)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());
        mRecyclerView = (IRecyclerView) findViewById(R.id.irv_order);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderPlanAdapter(this, mDatas);
        mRecyclerView.setIAdapter(mAdapter);
        mPageListHelper = new PageListHelper(mRecyclerView);
        // An order opens its plan detail, which offers the invoice for that order.
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes mDatas, the list the adapter was constructed with.
            UplanBean data = mDatas.get(position);
            UplanDetailForOrderActivity.startAction(this, data.getPuid(), data.getAoid(), data.getInvioceStatus());
        });
    }

    @Override
    protected void initInjector() {
        DaggerOrderListComponent.builder()
                .orderListModule(new OrderListModule(this))
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
        // Needs mPageListHelper from init. This starts the first load as soon as the presenter
        // exists.
        mPageListHelper.setRefresh();
    }

    @Override
    public void returnData(List<UplanBean> data) {
        // For example, a refresh returning 10 orders shows 10 rows, and a following page of 10
        // then shows 20. Without the clear, a refresh would duplicate what is already listed.
        if (mPageListHelper.isRefresh()) {
            mAdapter.clear();
        }
        mAdapter.addList(data);
    }

    @Override
    public PageListHelper getPageListHelper() {
        return mPageListHelper;
    }
}
