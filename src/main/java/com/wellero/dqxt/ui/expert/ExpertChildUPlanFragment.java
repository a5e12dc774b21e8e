/*
 * Shows ExpertUPlanBean items in a two-column grid and opens UPlanDetailActivity when one is
 * tapped. newInstance stores reid in the arguments, and init reads it back, then sets up the grid,
 * its padding, the ExpertUPlanAdapter over mData with an empty view and the click handler.
 * returnDatas replaces or extends the items. The presenter comes from the Dagger component built
 * in initInjector.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.DisplayUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExpertUPlanBean;
import com.wellero.dqxt.injector.components.fragment.DaggerExpertChildUPlanComponent;
import com.wellero.dqxt.injector.modules.fragment.ExpertChildUPlanModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.adapter.ExpertUPlanAdapter;
import com.wellero.dqxt.ui.expert.presenter.ExpertChildUPlanPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExpertChildUPlanFragment extends MVPBaseFragment<ExpertChildUPlanPresenter>{

    public static ExpertChildUPlanFragment newInstance(int reid) {

        Bundle args = new Bundle();
        args.putInt("reid", reid);
        ExpertChildUPlanFragment fragment = new ExpertChildUPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments in init, so it stays 0 until then. It is also passed on to the
     * detail screen on each tap.
     */
    public int reid;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    private ExpertUPlanAdapter adapter;
    private List<ExpertUPlanBean> mData = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.frag_expert_child;
    }

    @Override
    protected void init(View view) {
        reid = getArguments().getInt("reid");
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Pads the grid by 5dp on the left, top and right, with no padding at the bottom.
        recyclerview.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), DisplayUtil.dip2px(5), 0);
        adapter = new ExpertUPlanAdapter(mData);
        recyclerview.setAdapter(adapter);

        // Needed before setEmptyView, whose layout-id form inflates against the bound
        // RecyclerView.
        adapter.bindToRecyclerView(recyclerview);
        adapter.setEmptyView(R.layout.empty_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item is an ExpertUPlanBean. The detail screen gets both
                // this fragment's reid and the item's egupId.
                ExpertUPlanBean expertUPlanBean = (ExpertUPlanBean) adapter.getData().get(position);
                UPlanDetailActivity.start(getContext(), reid, expertUPlanBean.getEgupId());
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerExpertChildUPlanComponent.builder().expertChildUPlanModule(new ExpertChildUPlanModule(this)).expertHttpModule(new ExpertHttpModule()).build().inject(this);
    }

    /**
     * When b is true, the current items are replaced with result; otherwise result is appended
     * after them.
     */
    public void returnDatas(List result, boolean b) {
        if(b)
            adapter.setNewData(result);
        else
            adapter.addData(result);
    }
}
