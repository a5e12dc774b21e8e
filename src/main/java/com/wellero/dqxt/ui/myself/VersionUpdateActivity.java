/*
 * Shows a version-update screen with a back-navigating toolbar, version and description labels,
 * and "later" and "now" buttons. init looks up the four views and makes this activity the click
 * listener for both buttons. In onClick only the "later" id has its own case, and it finishes the
 * activity. initInjector is empty, so no component is built for this screen.
 */
package com.wellero.dqxt.ui.myself;

import android.view.View;
import android.widget.TextView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class VersionUpdateActivity extends MVPBaseActivity implements View.OnClickListener {

    private TextView tvVersion;
    private TextView tvDesc;
    private TextView tvLater;
    private TextView tvNow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_versionupdate;
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_versionupdate)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        tvVersion = (TextView) findViewById(R.id.tv_versionupdate_version);
        tvDesc = (TextView) findViewById(R.id.tv_versionupdate_desc);
        tvLater = (TextView) findViewById(R.id.tv_versionupdate_later);
        tvNow = (TextView) findViewById(R.id.tv_versionupdate_now);

        tvLater.setOnClickListener(this);
        tvNow.setOnClickListener(this);


    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void onClick(View v) {
        // Clicks on any id other than "later", including "now", go to the default branch, which
        // does nothing.
        switch (v.getId()) {
            case R.id.tv_versionupdate_later:
                finish();
                break;
            default:
                break;
        }
    }
}
