/*
 * Screen that hosts the case list. start launches it from another MVPBaseActivity. The layout
 * supplies a toolbar and a fragment container, and init sets the toolbar title and back button
 * before placing a CaseListFragment in that container.
 */
package com.wellero.dqxt.ui.ncase;

import android.content.Intent;
import android.view.View;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class CaseActivity extends MVPBaseActivity {


    public CaseActivity() {
    }

    public static void start(MVPBaseActivity activity) {
        Intent starter = new Intent(activity, CaseActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_toolbar_fragment;
    }

    /**
     * Nothing is injected at this level; the hosted fragment builds its own presenter in its
     * initInjector.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(getString(R.string.txt_title_case))
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // add is used here, so the fragment is added only when none was restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, new CaseListFragment()).commit();
        }
    }

}
