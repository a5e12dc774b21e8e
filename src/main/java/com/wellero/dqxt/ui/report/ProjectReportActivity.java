/*
 * Lists project groups in an expandable list whose child rows open ProjectReportListActivity. init
 * builds the toolbar, binds the adapter to listdata, and collapses other groups when one expands.
 * setData refills that same list and switches the empty placeholder on or off. Dagger creates the
 * presenter in initInjector, and the toolbar menu leads to the reported-projects screen.
 */
package com.wellero.dqxt.ui.report;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.FatherProjectBean;
import com.wellero.dqxt.injector.components.DaggerProjectReportComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectReportModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.adapter.AdapterProject;
import com.wellero.dqxt.ui.report.prensenter.ProjectReportPrensenter;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ProjectReportActivity extends MVPBaseActivity<ProjectReportPrensenter>
        implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.el_project)
    MyExpandableListView elProject;
    @BindView(R.id.ly_nothing)
    LinearLayout lyNothing;
    AdapterProject mAdapter;
    /**
     * The list object handed to the adapter; setData changes it in place, and the child-click
     * lookup reads from it.
     */
    List<FatherProjectBean> listdata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_projectreport;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("项目申报")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_old_project)
                .setOnMenuItemClickListener(this);
        mAdapter = new AdapterProject(this, listdata);
        elProject.setAdapter(mAdapter);
        elProject.setChildDivider(getResources().getDrawable(R.drawable.divider_horizontal_line));
        // Returning false leaves group clicks to the default handling, which expands or collapses
        // the group.
        elProject.setOnGroupClickListener((parent, v, groupPosition, id) -> false);
        elProject.setOnGroupExpandListener(new android.widget.ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //展开之前隐藏其他所有项目
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        if (elProject.isGroupExpanded(groupPosition)) {
                            elProject.collapseGroup(i);
                        }
                    }
                }
            }
        });
        // clickListener is a field initializer, so it is already assigned by the time init passes
        // it here.
        elProject.setOnChildClickListener(clickListener);
    }

    @Override
    protected void initInjector() {
        DaggerProjectReportComponent.builder()
                .projectHttpModule(new ProjectHttpModule())
                .projectReportModule(new ProjectReportModule(this))
                .build().inject(this);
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

    /**
     * Replaces the contents of listdata rather than the list object, then notifies the adapter so
     * it redraws from the same list.
     */
    public void setData(List<FatherProjectBean> list) {
        listdata.clear();
        listdata.addAll(list);
        // An empty result, size 0, shows lyNothing and any row hides it; a null list throws at
        // addAll before this check.
        if (list.size() > 0) {
            lyNothing.setVisibility(View.GONE);
        } else {
            lyNothing.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    public ExpandableListView.OnChildClickListener clickListener = (parent, v, groupPosition, childPosition, id) -> {
        // groupPosition picks the parent bean and childPosition an entry in its nested list, whose
        // id goes on as plid.
        int plid = listdata.get(groupPosition).getList().get(childPosition).getId();
        ProjectReportListActivity.startAction(ProjectReportActivity.this, plid);
        // Returning false reports the child click as not handled.
        return false;
    };
}
