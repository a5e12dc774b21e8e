/*
 * Shows an expert plan's catalog as a sectioned list. refresh flattens each stage into one header
 * entry followed by one entry per task, in stage order, and hands the rebuilt list to the adapter.
 * init must run before refresh, since refresh uses the adapter that init creates.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExpertUPlanDetailBean;
import com.wellero.dqxt.ui.expert.adapter.UPlanCatalogAdapter;
import com.wellero.dqxt.ui.plan.adapter.PlanTaskAdapter;

import java.util.ArrayList;
import java.util.List;

public class UPlanChildCatalogFragment extends MVPBaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    UPlanCatalogAdapter adapter;

    /**
     * The same list object is given to the adapter in init and again in refresh.
     */
    List<UPlanCatalogAdapter.UPlanCatalogSection> list = new ArrayList<>();

    public static UPlanChildCatalogFragment newInstance() {
        Bundle args = new Bundle();
        UPlanChildCatalogFragment fragment = new UPlanChildCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_uplan_catalog;
    }

    @Override
    protected void init(View view) {
        adapter = new UPlanCatalogAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initInjector() {

    }

    public void refresh(ExpertUPlanDetailBean detailBean) {
        list.clear();
        // Example: stages with 3 and 1 tasks give six entries in this order: header, three tasks,
        // header, one task.
        for (int i = 0; i < detailBean.getStagelist().size(); i++) {
            // The stage number passed to intToZH is one-based, so the first stage uses 1; the true
            // flag marks the entry as a header.
            list.add(new UPlanCatalogAdapter.UPlanCatalogSection(true, "第" + PlanTaskAdapter.intToZH(i + 1) + "阶段: " + detailBean.getStagelist().get(i).getTitle()));
            for (ExpertUPlanDetailBean.Stagelist.TasklistBean tasklistBean : detailBean.getStagelist().get(i).getTasklist()) {
                list.add(new UPlanCatalogAdapter.UPlanCatalogSection(tasklistBean));
            }
        }
        adapter.setNewData(list);
    }
}
