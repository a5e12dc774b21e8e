/*
 * Shows the projects under one list entry, identified by the plid extra, in a recycler view.
 * startAction puts plid in the intent, and init stores it as piid, which getid returns, then sets
 * up the toolbar, adapter and divider. A tapped row opens ProjectDetailActivity with that row's
 * rfid, status and piid. onResume asks the presenter for data each time, and setData hands the
 * result to the adapter.
 */
package com.wellero.dqxt.ui.report;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectBean;
import com.wellero.dqxt.injector.components.DaggerProjectReportListComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectReportListModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.adapter.AdapterProjectList;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportListPrensenter;

import java.util.ArrayList;
import java.util.List;

public class ProjectReportListActivity extends MVPBaseActivity<ProjectReportListPrensenter> implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.rv_list)
    IRecyclerView rvList;
    AdapterProjectList mAdapter;
    List<ProjectBean> listData = new ArrayList<>();
    ToolBarBuilder toolBarBuilder;
    /**
     * Holds the plid extra, or -1 when it is absent.
     */
    private int piid;

    public static void startAction(CommonActivity activity, int plid) {
        Intent intent = new Intent(activity, ProjectReportListActivity.class);
        intent.putExtra("plid", plid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_projectreportlist;
    }

    @Override
    protected void init() {
        // The extra is read under the key "plid", the same key startAction writes.
        piid = getIntent().getIntExtra("plid", -1);
        toolBarBuilder = new ToolBarBuilder(this)
                .setTitle("项目申报")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_old_project)
                .setOnMenuItemClickListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdapterProjectList(this, listData);
        rvList.setIAdapter(mAdapter);
        // position indexes listData directly, and the row's rfid, status and piid go to the detail
        // screen in that order.
        mAdapter.setOnItemClickListener((view, position) -> {
            ProjectDetailActivity.startAction(ProjectReportListActivity.this, listData.get(position).getRfid(),listData.get(position).getStatus(),listData.get(position).getPiid());
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_line_1px));
        rvList.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    protected void initInjector() {
        DaggerProjectReportListComponent.builder()
                .projectHttpModule(new ProjectHttpModule())
                .projectReportListModule(new ProjectReportListModule(this))
                .build().inject(this);
    }

    public int getid() {
        return piid;
    }

    public void setData(List<ProjectBean> list) {
        // replaceAll swaps the adapter's whole row set instead of appending to it.
        mAdapter.replaceAll(list);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_old_project:
                ProjectReportedListActivity.startAction(this);
                break;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in init reloads the list each time the screen comes back to the
        // front, for example after the detail screen closes.
        mPresenter.getData();
    }
}
