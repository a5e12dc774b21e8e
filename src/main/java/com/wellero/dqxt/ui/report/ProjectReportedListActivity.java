/*
 * Shows previously reported projects in a paged recycler view. init sets up a toolbar with no
 * menu, the adapter over listData, and a PageListHelper around the list. getPageListHelper exposes
 * the helper to callers, and returnData applies each page of results, clearing the old rows first
 * when the helper is refreshing.
 */
package com.wellero.dqxt.ui.report;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.OlderProjectBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.components.DaggerProjectReportedListComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectReportedListModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.adapter.AdapterOlderReport;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportedListPrensenter;

import java.util.ArrayList;
import java.util.List;

public class ProjectReportedListActivity extends MVPBaseActivity<ProjectReportedListPrensenter> {

    @BindView(R.id.rl_oldreport)
    IRecyclerView rlOldreport;
    AdapterOlderReport mAdapter;
    List<OlderProjectBean> listData = new ArrayList<>();
    /**
     * Wraps rlOldreport; its isRefresh decides whether returnData replaces the rows or appends to
     * them.
     */
    PageListHelper mPageListHelper;

    /**
     * Takes no extras, so the screen shows the same list wherever it is started from.
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, ProjectReportedListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_list_project;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.key_title_olderreport)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        rlOldreport.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdapterOlderReport(this, listData);
        rlOldreport.setIAdapter(mAdapter);
        rlOldreport.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mPageListHelper = new PageListHelper(rlOldreport);
    }

    @Override
    protected void initInjector() {
        DaggerProjectReportedListComponent.builder()
                .projectHttpModule(new ProjectHttpModule())
                .projectReportedListModule(new ProjectReportedListModule(this))
                .build().inject(this);
    }

    public PageListHelper getPageListHelper() {
        return mPageListHelper;
    }

    public void returnData(List<OlderProjectBean> result) {
        // A refresh drops the rows already shown; otherwise the new page is appended after them,
        // so two pages of 10 leave 20 rows.
        if (mPageListHelper.isRefresh()) {
            mAdapter.clear();
        }
        mAdapter.addList(result);
    }
}
