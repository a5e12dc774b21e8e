/*
 * Shows a list of expert groups in an IRecyclerView. init binds an adapter built on mDatas, and
 * the injected presenter, built with this fragment and the recycler view, drives the list by
 * calling clearExpertGroupList and returnExpertGroupList. onResume asks for a refresh only while
 * the list is empty.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExpertGroupBean;
import com.wellero.dqxt.injector.components.DaggerExpertFragmentComponent;
import com.wellero.dqxt.injector.modules.fragment.ExpertFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.adapter.ExpertGroupAdapter;
import com.wellero.dqxt.ui.expert.contract.ExpertFragmentContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExpertFragment extends MVPBaseFragment<ExpertFragmentPresenter>
        implements ExpertFragmentContract.View{

    @BindView(R.id.irv_export)
    IRecyclerView mRecyclerView;
    /**
     * Passed to the adapter in init; its size decides in onResume whether a refresh is needed.
     */
    private List<ExpertGroupBean> mDatas = new ArrayList<>();
    private ExpertGroupAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_expert;
    }

    @Override
    protected void init(View view) {
        mAdapter = new ExpertGroupAdapter(mContext, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setIAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when no groups are held and the presenter has been injected, so coming
        // back to the tab does not reload a list already shown.
        if (mDatas.size() == 0 && mPresenter != null)
            mPresenter.onRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables options-menu callbacks for this fragment.
        setHasOptionsMenu(true);
    }

    public static ExpertFragment newInstance() {
        Bundle bundle = new Bundle();
        ExpertFragment fragment = new ExpertFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerExpertFragmentComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .expertFragmentModule(new ExpertFragmentModule(this, mRecyclerView))
                .build().inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void clearExpertGroupList() {
        // The presenter calls this before returnExpertGroupList so a refresh replaces rows instead
        // of adding to them.
        mAdapter.clear();
    }

    @Override
    public void returnExpertGroupList(List<ExpertGroupBean> datas) {
        // Appends the groups to whatever the adapter already holds.
        mAdapter.addList(datas);
    }
}
