/*
 * Shows a two-column grid of services for one id, under a toolbar titled by the caller.
 * startAction puts the title and id into a Bundle stored under EXTRA, and init reads them back, so
 * the intent must carry that Bundle. The presenter reads the id through getLeid and sends results
 * to returnProviderList, which appends them to the adapter.
 */
package com.wellero.dqxt.ui.provider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ServiceBean;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.activity.DaggerProviderListComponent;
import com.wellero.dqxt.injector.modules.activity.ProviderListModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.provider.adapter.ProviderAdapter;
import com.wellero.dqxt.ui.provider.contract.ProviderListActivityContract;
import com.wellero.dqxt.ui.provider.presenter.ProviderListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProviderListActivity extends MVPBaseActivity<ProviderListPresenter> implements ProviderListActivityContract.View {

    public static final String TITLE = "title";
    public static final String LEID = "leid";
    public static final String EXTRA = "extra";

    @BindView(R.id.irv_export)
    IRecyclerView mRecycler;

    private List<ServiceBean> experts = new ArrayList<>();

    private ProviderAdapter mAdapter;

    private int mLeid;
    private String mTitle;


    /**
     * putInt auto-unboxes leid, so passing a null Integer throws NullPointerException before the
     * activity starts.
     */
    public static void startAction(CommonActivity activity, String title, Integer leid) {
        Intent intent = new Intent(activity, ProviderListActivity.class);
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
        // getBundleExtra returns null when the intent has no EXTRA, and the next line would then
        // throw.
        Bundle bundle = getIntent().getBundleExtra(EXTRA);
        mLeid = bundle.getInt(LEID);
        mTitle = bundle.getString(TITLE);

        new ToolBarBuilder(this)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .setTitle(mTitle);

        mAdapter = new ProviderAdapter(mContext, experts, 2);
        // A span count of 2 with vertical orientation lays items out in two columns that scroll
        // downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        RecyclerViewInit.init(mContext, mRecycler, mAdapter, gridLayoutManager);
    }

    @Override
    protected void initInjector() {
        // mRecycler is passed to the module as it stands when this runs, so the view must already
        // be bound for the module to receive it.
        DaggerProviderListComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .providerListModule(new ProviderListModule(this ,mRecycler))
                .build()
                .inject(this);

    }


    @Override
    public Integer getLeid() {
        return mLeid;
    }

    @Override
    public void returnProviderList(List<ServiceBean> datas) {
        mAdapter.addList(datas);
    }

}
