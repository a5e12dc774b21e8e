/*
 * Shows a list of setting entries built from AppSetType and opens the detail screen for the one
 * tapped. It has no injected presenter, so initInjector is empty. init sets up the toolbar with a
 * back button, fills the recycler through the adapter and wires item clicks to the detail screen.
 */
package com.wellero.dqxt.ui.maturity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.type.AppSetType;
import com.wellero.dqxt.ui.maturity.adapter.AdapterApplicationSet;

public class ApplicationSetActivity extends MVPBaseActivity {
    private AdapterApplicationSet mAdapter;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, ApplicationSetActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.irv_set)
    IRecyclerView mRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.act_app_set;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("报警设置")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        mAdapter = new AdapterApplicationSet(this, AppSetType.getList());
        mRecycler.setIAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The clicked position is passed unchanged as the detail screen's type. The list order
        // must therefore match the indexes that SettingHintType and the detail screen's types
        // array expect; with five types, only positions 0 to 4 work.
        mAdapter.setOnItemClickListener((view, position) -> {
            FCSettingDetailActivity.startAction(this,position);
            Log.e("position",""+position);
        });
    }


}
