/*
 * Recycler fragment that lists cases with paging. initAdapter sets up a CaseAdapter whose
 * load-more trigger calls loadMore and whose item taps open DetailActivity. CaseListPresenter,
 * injected by initInjector, fetches pages and calls back into setNewData, addData, loadComplete,
 * loadEnd and loadError, which map onto the adapter's load-more states. retryRequest starts over
 * from the first page.
 */
package com.wellero.dqxt.ui.ncase;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.base.MVPBaseRecyclerViewFragment;
import com.wellero.dqxt.entity.bean.CaseBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.fragment.DaggerCaseListComponent;
import com.wellero.dqxt.injector.modules.fragment.CaseListModule;
import com.wellero.dqxt.injector.modules.http.AllNewsHttpModule;
import com.wellero.dqxt.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CaseListFragment extends MVPBaseRecyclerViewFragment<CaseListPresenter, CaseBean> {
    private CaseAdapter mAdapter;

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; the first page arrives later through setNewData.
        mAdapter = new CaseAdapter(new ArrayList<CaseBean>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        },recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The pucid string must parse as a decimal int, or Integer.parseInt throws
                // NumberFormatException. The title comes from the same tapped item, and the last
                // argument is null.
                DetailActivity.startAction((CommonActivity) getActivity(), ClassType.CASE.getType(), Integer.parseInt(mAdapter.getData().get(position).getPucid()),mAdapter.getData().get(position).getTitle(),null);
            }
        });
    }

    @Override
    protected void loadMore() {
        // The presenter advances its page number after each non-empty page, so this asks for the
        // next one: after page 1 loads, getmPageNum returns 2.
        mPresenter.getData(mPresenter.getmPageNum());
    }

    @Override
    protected void initInjector() {
        // Building the component and injecting constructs CaseListPresenter, whose constructor
        // already requests the first page.
        DaggerCaseListComponent.builder()
                .allNewsHttpModule(new AllNewsHttpModule())
                .caseListModule(new CaseListModule(this))
                .build().inject(this);
    }

    @Override
    protected void setNewData(final List<CaseBean> beans) {
        mAdapter.setNewData(beans);
    }

    @Override
    protected void addData(List<CaseBean> beans) {
        mAdapter.addData(beans);
    }

    @Override
    protected void loadComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    protected void loadEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void loadError() {
        mAdapter.loadMoreFail();
    }

    @Override
    protected void retryRequest() {
        mPresenter.getData(mPresenter.getFirstPage());
    }
}
