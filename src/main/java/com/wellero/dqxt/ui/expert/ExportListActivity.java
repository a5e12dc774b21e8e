/*
 * Shows a two-column list of experts for one id passed in by the caller. startAction packs a title
 * and the id into a Bundle stored under EXTRA. init unpacks them and sets up the toolbar and the
 * grid. getLeid and returnExpertList are the ExpertListActivityContract.View methods through which
 * the id goes out and expert rows come back to the adapter.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ExpertBean;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerExpertListComponent;
import com.wellero.dqxt.injector.modules.activity.ExpertListActivityModule;
import com.wellero.dqxt.injector.modules.http.ExpertListHttpModule;
import com.wellero.dqxt.ui.expert.adapter.ExpertAdapter;
import com.wellero.dqxt.ui.expert.contract.ExpertListActivityContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExportListActivity extends MVPBaseActivity<ExpertListPresenter> implements ExpertListActivityContract.View {


    public static final String EXTRA = "extra";
    public static final String LEID = "leid";
    public static final String TITLE = "title";
    @BindView(R.id.irv_export)
    IRecyclerView iRvExport;
    /**
     * Backing list handed to the adapter; new rows reach it through the adapter, not by direct
     * adds here.
     */
    private List<ExpertBean> experts = new ArrayList<>();
    private int mLeid;
    private ExpertAdapter mAdapter;
    private String mTitle;

    /**
     * leid must be non-null, since putInt unboxes it; both values are nested in their own Bundle
     * under EXTRA rather than put directly on the intent.
     */
    public static void startAction(CommonActivity activity, String title, Integer leid) {
        Intent intent = new Intent(activity, ExportListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putInt(LEID, leid);
        intent.putExtra(EXTRA, bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_exports;
    }

    @Override
    protected void init() {
        // Requires the intent to carry the EXTRA bundle, as startAction builds it; a missing LEID
        // key reads as 0.
        Bundle bundle = getIntent().getBundleExtra(EXTRA);
        mLeid = bundle.getInt(LEID);
        mTitle = bundle.getString(TITLE);
        //toolbar
        new ToolBarBuilder(this)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .setTitle(mTitle);

        mAdapter = new ExpertAdapter(mContext, experts, 2);
        // Two spans, vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, 1, false);
        RecyclerViewInit.init(mContext, iRvExport, mAdapter, gridLayoutManager);
    }

    @Override
    protected void initInjector() {
        // Builds the component with both modules and injects this activity, which supplies the
        // ExpertListPresenter; the recycler view goes to the activity module along with the
        // activity itself.
        DaggerExpertListComponent.builder()
                .expertListActivityModule(new ExpertListActivityModule(this, iRvExport))
                .expertListHttpModule(new ExpertListHttpModule())
                .build()
                .inject(this);
    }

    @Override
    public Integer getLeid() {
        return mLeid;
    }

    @Override
    public void returnExpertList(List<ExpertBean> datas) {
        mAdapter.addList(datas);
    }
}
