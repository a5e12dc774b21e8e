/*
 * Shows a list of yearly ItAndIndustryBean entries in a RecyclerView and opens DetailActivity for
 * a tapped entry. The Dagger component injects the presenter, and building the presenter starts
 * the data request. The presenter then pushes rows through returnDatas and the parent department
 * id through returnDeptParentid, and together these decide whether an item click does anything.
 */
package com.wellero.dqxt.ui.itandindustry;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ItAndIndustryBean;
import com.wellero.dqxt.injector.components.activity.DaggerItAndIndustryComponent;
import com.wellero.dqxt.injector.modules.activity.ItAndIndustryModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.itandindustry.adapter.ItAndIndustryAdapter;
import com.wellero.dqxt.ui.itandindustry.presenter.ItAndIndustryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ItAndIndustryActivity extends MVPBaseActivity<ItAndIndustryPresenter> {

    @BindView(R.id.rv_it_and_industry)
    RecyclerView rvItAndIndustry;
    ItAndIndustryAdapter mAdapter;
    List<ItAndIndustryBean> mDatas = new ArrayList<>();
    /**
     * The value -1 means no id has arrived yet, and clicks are ignored until returnDeptParentid
     * replaces it.
     */
    private int deptParentid=-1;

    @Override
    public int getLayoutId() {
        return R.layout.act_it_and_industry;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("两化融合指标测评系统")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        mAdapter = new ItAndIndustryAdapter(this, mDatas);
        rvItAndIndustry.setAdapter(mAdapter);
        rvItAndIndustry.setLayoutManager(new LinearLayoutManager(this));
        // A click opens details only when the department id has arrived and the tapped row has a
        // non-null ftid. Otherwise the click is dropped without feedback.
        mAdapter.setOnItemClickListener((view, position) -> {
            if(deptParentid!=-1&&mDatas.get(position).getFtid()!=null)
                DetailActivity.startAction(this, deptParentid, mDatas.get(position).getFtid());
        });
    }

    @Override
    protected void initInjector() {
        // The activity is handed to ItAndIndustryModule and PublicHttpModule is added to the
        // build. Then inject(this) fills the presenter field.
        DaggerItAndIndustryComponent.builder().itAndIndustryModule(new ItAndIndustryModule(this))
                .publicHttpModule(new PublicHttpModule())
                .build().inject(this);
    }

    public void returnDatas(List<ItAndIndustryBean> reportinfo){
        mAdapter.replaceAll(reportinfo);
    }

    public void returnDeptParentid(int deptParentid) {
        this.deptParentid=deptParentid;
    }
}
