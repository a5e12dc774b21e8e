/*
 * Hosts the company notification list screen. init tints the status bar, builds a toolbar whose
 * navigation icon goes back, and places a NotificationCompanyFragment of type 2 into the fragment
 * container. startAction launches the screen from another MVPBaseActivity.
 */
package com.wellero.dqxt.ui.personal.companyNofiication;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

public class CompanyNotificationActivity extends MVPBaseActivity {

    public static void startAction(MVPBaseActivity mContext) {
        Intent intent = new Intent(mContext, CompanyNotificationActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_company_notification;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        ToolBarBuilder toolBarBuilder = new ToolBarBuilder(this);
        toolBarBuilder.setTitle("通知")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // When the activity is recreated, the fragment manager restores the earlier fragment into
        // the container, so a new one is added only when the container is empty; otherwise two
        // lists would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, NotificationCompanyFragment.newInstance(2))
                    .commit();
        }


    }
}
