/*
 * A paged list of UplanBean items driven by TestRecyclerViewPresenter. The presenter decides
 * whether a result is a first page or a later page. It then calls back into setNewData or addData
 * and the load states, which this fragment forwards to TestAdapter's load-more footer.
 */
package com.wellero.dqxt.ui.test;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseRecyclerViewFragment;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.injector.components.fragment.DaggerTestRecyclerViewComponent;
import com.wellero.dqxt.injector.modules.fragment.TestRecyclerViewModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;

import java.util.ArrayList;
import java.util.List;

public class TestRecyclerViewFragment extends MVPBaseRecyclerViewFragment <TestRecyclerViewPresenter, UplanBean> {

    TestAdapter mAdapter;

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with an empty, mutable ArrayList so later addData calls can append to
        // it.
        mAdapter = new TestAdapter(R.layout.item_contract,new ArrayList<>());

        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        },recyclerView);

    }

    @Override
    protected void loadMore() {
       // getmPageNum() already holds the next page, because the presenter advances it after each
       // non-empty page. After page 1 loads it is 2, so this requests page 2.
       mPresenter.getData(mPresenter.getmPageNum());
    }

    @Override
    protected void initInjector() {

        DaggerTestRecyclerViewComponent.builder().planactHttpModule(new PlanactHttpModule())
                                                 .testRecyclerViewModule(new TestRecyclerViewModule(this))
                                                 .build()
                                                 .inject(this);
    }

    @Override
    protected void setNewData(List<UplanBean> list1) {
        mAdapter.setNewData(list1);
    }

    @Override
    protected void addData(List<UplanBean> list1) {
        mAdapter.addData(list1);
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
        // Retry restarts from the first page, so a successful result replaces the list instead of
        // appending.
        mPresenter.getData(mPresenter.getFirstPage());
    }
}
