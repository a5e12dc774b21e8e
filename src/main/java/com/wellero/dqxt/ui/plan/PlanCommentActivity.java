/*
 * Hosts the full comment list for one plan. startAction puts the plan id in the intent, and init
 * reads it back, using -1 when the extra is absent. init then places a PlanCommentFragment in
 * COMMENTFROMALL mode into the container unless one is already there.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.util.Log;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class PlanCommentActivity extends MVPBaseActivity {
    PlanCommentFragment fragment;
    public static final String PUID = "puid";
    int puid;
    public static void startAction(CommonActivity activity, Integer puid) {
        Intent intent = new Intent(activity, PlanCommentActivity.class);
        intent.putExtra(PUID,puid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_plan_comment;
    }

    @Override
    protected void init() {
        // Falls back to -1 when the intent carries no id, and that value is then passed to the
        // fragment.
        puid = getIntent().getIntExtra(PUID, -1);
        Log.e(PUID,""+puid);
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_allcomment)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        fragment = (PlanCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fl_plan_comment);
        if (fragment == null) {
            // COMMENTFROMALL mode gives the fragment a loading footer, enables load-more, and uses
            // a page size of 10.
            fragment = PlanCommentFragment.newInstance(puid,PlanCommentFragment.COMMENTFROMALL);
            // The fragment is added only when the fragment manager has not restored one.
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fl_plan_comment,fragment).commit();
        }

    }

    @Override
    protected void initInjector() {

    }


}
