/*
 * Shows a full-screen dialog for one project id passed to start(). Confirming opens
 * ProjectPushDialog2Activity for the same id, while closing or declining just finishes this
 * screen. The id travels as an Intent extra under the ID key, is read back in init and is
 * forwarded unchanged. Every exit goes through onBackPressed, so the fade transition is applied on
 * each path.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.SpanUtils;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class ProjectPushDialogActivity extends MVPBaseActivity {

    private static final String ID = "ID";
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_white)
    LinearLayout llWhite;
    @BindView(R.id.tv_no_submit)
    TextView tvNoSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Project id from the launching Intent. It stays 0 when the screen was started without the
     * extra.
     */
    private int id = 0;

    public static void start(Context context,int id) {
        Intent starter = new Intent(context, ProjectPushDialogActivity.class);
        starter.putExtra(ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_push_dialog;
    }

    @Override
    protected void init() {
        // The default 0 covers launches that did not go through start().
        id = getIntent().getIntExtra(ID,0);
        StatusBarCompat.translucentStatusBar(this, true);
        // The decline label is built as a spanned string so it can carry an underline, which plain
        // setText of a String cannot.
        tvNoSubmit.setText(new SpanUtils().append("暂不委托").setUnderline().create());
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super so the fade replaces the default finish transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick({R.id.img_close, R.id.tv_submit, R.id.tv_no_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // The next step is started before this screen finishes, so the second dialog fades
                // in while this one fades out, instead of the underlying screen showing in
                // between.
                ProjectPushDialog2Activity.start(this,id);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                onBackPressed();
                break;
            case R.id.tv_no_submit:
                onBackPressed();
                break;
        }
    }

}
