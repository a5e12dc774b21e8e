/*
 * Runs the project home screen: a list of hot project entries and three shortcut panels. init sets
 * up the toolbar and a RecyclerView whose adapter wraps mData. The presenter that initInjector
 * injects later pushes entries in through returnData. Tapping a row opens the detail screen for
 * that row's pmid. The push and talents panels open the project list with flag false or true, and
 * the evaluate panel opens the evaluation screen.
 */
package com.wellero.dqxt.ui.project;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectHotBean;
import com.wellero.dqxt.injector.components.DaggerProjectComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.adapter.ProjectAdapter;
import com.wellero.dqxt.ui.project.presenter.ProjectPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends MVPBaseActivity<ProjectPresenter> {

    /**
     * Starts empty, and the adapter is built on this list, so no rows appear until returnData
     * supplies data.
     */
    private List<ProjectHotBean> mData = new ArrayList<>();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ProjectAdapter mAdapter;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.ll_talents)
    LinearLayout llTalents;

    @Override
    public int getLayoutId() {
        return R.layout.act_project;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        new ToolBarBuilder(this)
                .setTitle("项目通")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // Stops the list from passing nested scroll events to a parent view.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, not mData, because returnData gives the
                // adapter a new list.
                ProjectDetailActivity.start(
                        ProjectActivity.this,
                        mAdapter.getData().get(position).getPmid());
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerProjectComponent
                .builder()
                .projectModule(new ProjectModule(this))
                .projectNewModule(new ProjectNewModule())
                .build()
                .inject(this);
    }

    /**
     * Push and talents open the same list screen and differ only in the boolean they pass.
     */
    @OnClick(R.id.ll_push)
    public void onClickPush() {
        ProjectListActivity.start(this, false);
    }

    @OnClick(R.id.ll_talents)
    public void onClickTalents() {
        ProjectListActivity.start(this, true);
    }

    @OnClick(R.id.ll_evaluate)
    public void onClickEvaluate() {
        ProjectEvaluationActivity.start(this);
    }

    /**
     * Replaces the adapter's rows with body. mAdapter is only assigned in init, so this must not
     * be called before init has run.
     */
    public void returnData(List<ProjectHotBean> body) {
        mAdapter.setNewData(body);
    }
}
