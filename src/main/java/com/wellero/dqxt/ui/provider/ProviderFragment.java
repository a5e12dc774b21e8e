/*
 * Shows a vertical list of provider recommendation groups that a presenter loads and hands back
 * through the view contract. init builds the adapter over mDatas and attaches it to the bound
 * recycler. initInjector gives the Dagger module both the fragment and mRecycler, so the recycler
 * must already be bound when it runs. The presenter changes the list only through
 * clearProviderGroupList and returnProviderGroupList, and both go straight to the adapter.
 */
package com.wellero.dqxt.ui.provider;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ProviderRecommendBean;
import com.wellero.dqxt.injector.components.fragment.DaggerProviderFragmentComponent;
import com.wellero.dqxt.injector.modules.fragment.ProviderFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.provider.adapter.ProviderGroupAdapter;
import com.wellero.dqxt.ui.provider.contract.ProviderFragmentContract;
import com.wellero.dqxt.ui.provider.presenter.ProviderFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProviderFragment extends MVPBaseFragment<ProviderFragmentPresenter> implements ProviderFragmentContract.View {

    @BindView(R.id.irv_export)
    IRecyclerView mRecyclerView;

    private List<ProviderRecommendBean> mDatas = new ArrayList<>();
    private ProviderGroupAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_expert;
    }

    @Override
    protected void init(View root) {
        mAdapter = new ProviderGroupAdapter(mContext, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setIAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while mDatas is empty. mDatas is the list given to the adapter, so this
        // skips reloads only if the adapter fills that same list. The null check skips loading
        // when no presenter has been injected.
        if (mDatas.size() == 0 && mPresenter != null) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Sets an empty argument Bundle; nothing in this class reads arguments.
     */
    public static ProviderFragment newInstance() {
        Bundle args = new Bundle();
        ProviderFragment fragment = new ProviderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerProviderFragmentComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .providerFragmentModule(new ProviderFragmentModule(this, mRecyclerView))
                .build()
                .inject(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void clearProviderGroupList() {
        mAdapter.clear();
    }

    @Override
    public void returnProviderGroupList(List<ProviderRecommendBean> datas) {
        mAdapter.addList(datas);
    }
}
