/*
 * Shows ExpertDemandBean rows in a vertical list and opens the demand detail screen when a row is
 * tapped. newInstance stores reid in the fragment's arguments, and init reads it back, sets up the
 * ExpertDemandAdapter over mData with an empty view and wires the click handler. returnDatas
 * either replaces or extends the rows. The presenter comes from the Dagger component built in
 * initInjector.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExpertDemandBean;
import com.wellero.dqxt.injector.components.fragment.DaggerExpertChildDemandComponent;
import com.wellero.dqxt.injector.modules.fragment.ExpertChildDemandModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.demand.DemandDetailActivity;
import com.wellero.dqxt.ui.expert.adapter.ExpertDemandAdapter;
import com.wellero.dqxt.ui.expert.presenter.ExpertChildDemandPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExpertChildDemandFragment extends MVPBaseFragment<ExpertChildDemandPresenter> {
    public static ExpertChildDemandFragment newInstance(int reid) {

        Bundle args = new Bundle();
        args.putInt("reid", reid);
        ExpertChildDemandFragment fragment = new ExpertChildDemandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set from the arguments in init, so it reads 0 until init has run.
     */
    public int reid;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    private ExpertDemandAdapter adapter;
    private List<ExpertDemandBean> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_expert_child;
    }

    @Override
    protected void init(View view) {
        reid = getArguments().getInt("reid");
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExpertDemandAdapter(mData);
        recyclerview.setAdapter(adapter);

        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so this
        // binding has to come first.
        adapter.bindToRecyclerView(recyclerview);
        adapter.setEmptyView(R.layout.empty_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds only ExpertDemandBean rows, and the next line
                // needs the host activity to be a CommonActivity. The detail screen receives the
                // row's dmid, the fixed value 0 and the row's content.
                ExpertDemandBean demandBean = (ExpertDemandBean) adapter.getData().get(position);
                DemandDetailActivity.Companion.startAction((CommonActivity) getActivity(), demandBean.getDmid(), 0, demandBean.getContent());
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerExpertChildDemandComponent.builder().expertChildDemandModule(new ExpertChildDemandModule(this)).expertHttpModule(new ExpertHttpModule()).build().inject(this);
    }

    /**
     * When b is true, the current rows are replaced with result; otherwise result is appended
     * after them.
     */
    public void returnDatas(List result, boolean b) {
        if(b)
            adapter.setNewData(result);
        else
            adapter.addData(result);
    }
}
