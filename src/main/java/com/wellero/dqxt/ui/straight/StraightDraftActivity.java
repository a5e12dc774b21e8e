/*
 * A drafts screen that hosts the same StraightListFragment as StraightAllActivity, but with a
 * fixed condition: no search text, status 0 and no time. The condition is set once in init, and
 * nothing on this screen changes it later. If the fragment manager already holds the fragment, for
 * example after recreation, that fragment is reused instead of adding another.
 */
package com.wellero.dqxt.ui.straight;

import android.content.Context;
import android.content.Intent;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

/**
 * 信息直报-》草稿
 * @see StraightAllActivity
 */
public class StraightDraftActivity extends MVPBaseActivity {
    private StraightListFragment fragment;
    /**
     * 到草稿箱界面
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StraightDraftActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_straight_draft;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("草稿箱")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        fragment = (StraightListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment == null) {
            fragment = new StraightListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
        // Status 0 is the only value that sets this list apart from the all screen, where status
        // is null.
        fragment.setSearchCondition(null,0,null);
    }

    @Override
    protected void initInjector() {

    }
}
