/*
 * Shows a paged two-column grid of plans that MallPresenter fills. The presenter reads getType for
 * the group filter and getPageListHelper for the paging state. It hands each page to returnData,
 * which replaces the cards on a refresh and appends them otherwise. initInjector starts the first
 * load through the helper that init creates, so init has to run before injection.
 */
package com.wellero.dqxt.ui.mall;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.components.DaggerMallComponent;
import com.wellero.dqxt.injector.modules.activity.MallModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.mall.adapter.MallPlanGridAdapter;
import com.wellero.dqxt.ui.mall.contract.MallContract;
import com.wellero.dqxt.ui.mall.presenter.MallPresenter;
import com.wellero.dqxt.ui.plan.UplanDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * U计划商城：按用户组列出可购买的U计划
 */
public class MallFragment extends MVPBaseFragment<MallPresenter> implements MallContract.View {

    /**
     * The filter is expressed by whether this key is present, not by a sentinel value.
     */
    private static final String KEY_TYPE = "type";

    IRecyclerView mRecyclerView;
    MallPlanGridAdapter mAdapter;
    PageListHelper mPageListHelper;
    List<UplanBean> mDatas = new ArrayList<>();

    /**
     * @param type the user group the list is narrowed to; null lists every plan
     */
    public static MallFragment newInstance(Integer type) {
        MallFragment fragment = new MallFragment();
        Bundle args = new Bundle();
        // A null type leaves the key out entirely, and getType turns that absence back into null.
        if (type != null) {
            args.putInt(KEY_TYPE, type);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mall;
    }

    @Override
    protected void init(View view) {
        mRecyclerView = (IRecyclerView) view.findViewById(R.id.irv_mall);
        // Two plan cards per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new MallPlanGridAdapter(mContext, mDatas);
        mRecyclerView.setIAdapter(mAdapter);
        mPageListHelper = new PageListHelper(mRecyclerView);
        // The shop's plans open as full details (type -1); a joined plan opens as joined, the
        // others with the buy or join button.
        mAdapter.setCardClickListener((v, plantype, puid, reId, isjoin) ->
                UplanDetailActivity.startAction((CommonActivity) getActivity(), puid, -1, reId,
                        isjoin != null && isjoin == 1));
    }

    @Override
    protected void initInjector() {
        DaggerMallComponent.builder()
                .mallModule(new MallModule(this))
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
        // Uses mPageListHelper, which only exists after init, to begin the first load once the
        // presenter is injected.
        mPageListHelper.setRefresh();
    }

    @Override
    public void onRefresh() {
        // Restarts the list through the same helper call as the first load.
        mPageListHelper.setRefresh();
    }

    @Override
    public Integer getType() {
        Bundle args = getArguments();
        // containsKey is needed because Bundle.getInt returns 0 for a missing key. For example,
        // newInstance(3) gives 3 here, while newInstance(null) gives null rather than 0.
        return args != null && args.containsKey(KEY_TYPE) ? args.getInt(KEY_TYPE) : null;
    }

    @Override
    public PageListHelper getPageListHelper() {
        return mPageListHelper;
    }

    @Override
    public void returnData(List<UplanBean> data) {
        // On a refresh the old cards are dropped first, so the first page replaces the grid. Later
        // pages are appended to what is already shown.
        if (mPageListHelper.isRefresh()) {
            mAdapter.clear();
        }
        mAdapter.addList(data);
    }
}
