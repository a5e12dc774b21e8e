/*
 * Lists yearly evaluation reports. init sets up the toolbar and a list over mDatas, returnDatas
 * replaces the rows, and tapping a row opens CloudReportActivity with that row's year and status.
 * The presenter is supplied by the Dagger component built in initInjector.
 */
package com.wellero.dqxt.ui.cloud;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.CloudYearBean;
import com.wellero.dqxt.injector.components.activity.DaggerCloudHomeComponent;
import com.wellero.dqxt.injector.modules.activity.CloudHomeModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.cloud.adapter.CloudHomeAdapter;
import com.wellero.dqxt.ui.cloud.presenster.CloudHomePresenter;

import java.util.ArrayList;
import java.util.List;

public class CloudHomeActivity extends MVPBaseActivity<CloudHomePresenter> {

    @BindView(R.id.rv_cloud_home)
    RecyclerView rvCloudHome;

    CloudHomeAdapter mAdapter;
    List<CloudYearBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_cloud_home;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("上云水平测试评估报告")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        mAdapter = new CloudHomeAdapter(this,mDatas);
        rvCloudHome.setAdapter(mAdapter);
        rvCloudHome.setLayoutManager(new LinearLayoutManager(this));
        // The click reads mDatas by position, and mDatas is the list given to the adapter at
        // construction, so the tapped row matches only while the adapter keeps using that same
        // list.
        mAdapter.setOnItemClickListener((view, position) ->
                CloudReportActivity.startAction(this, mDatas.get(position).getYear(), mDatas.get(position).getStatus()));
    }

    @Override
    protected void initInjector() {
        DaggerCloudHomeComponent.builder()
                .cloudHomeModule(new CloudHomeModule(this))
                .publicHttpModule(new PublicHttpModule())
                .build()
                .inject(this);
    }

    /**
     * Replaces all rows with the given reports.
     */
    public void returnDatas(List<CloudYearBean> reportinfo) {
        mAdapter.replaceAll(reportinfo);
    }
}
