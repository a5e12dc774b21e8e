/*
 * Hosts a StraightListFragment under its own toolbar and fixes the fragment's search condition to
 * a single value. The activity injects nothing itself.
 */
package com.wellero.dqxt.ui.straight;

import android.content.Context;
import android.content.Intent;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class StraightOverActivity extends MVPBaseActivity {
    private StraightListFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, StraightOverActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_straight_over;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        //初始化标题栏
        new ToolBarBuilder(this)
                .setTitle("已填报")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Reuses the fragment the manager already holds, for example after recreation, and adds a
        // new one only when none is found, so the list is not duplicated.
        fragment = (StraightListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment == null) {
            fragment = new StraightListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
        // Only the middle argument is set, to 2, the same number the edit screen passes to
        // saveFrom when submitting.
        fragment.setSearchCondition(null, 2, null);
    }
}
