/*
 * Screen that shows up to two title/content pairs passed in through the launching intent. `start`
 * packs the four strings, and `init` reads them back and shows each text view only when its string
 * has content.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class TeacherDetailActivity extends MVPBaseActivity {
    @BindView(R.id.tv_ctitle)
    TextView tvCtitle;
    @BindView(R.id.tv_ccontent)
    TextView tvCcontent;
    @BindView(R.id.tv_ttitle)
    TextView tvTtitle;
    @BindView(R.id.tv_tcontent)
    TextView tvTcontent;

    private String ctitle;
    private String ccontent;
    private String ttitle;

    private String tcontent;

    /**
     * The extra keys written here must match the ones read in `init`; any argument may be null.
     */
    public static void start(Context context, String ctitle, String ccontent, String ttitle, String tcontent) {
        Intent starter = new Intent(context, TeacherDetailActivity.class);
        starter.putExtra("ctitle", ctitle);
        starter.putExtra("ttitle", ttitle);
        starter.putExtra("ccontent", ccontent);
        starter.putExtra("tcontent", tcontent);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_teacher_detail;
    }


    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // The toolbar back arrow behaves like the system back button.
        new ToolBarBuilder(this).setTitle("详情").setNavigationIcon(R.drawable.ic_back).setNavigationOnClickListener(v -> onBackPressed());
        ctitle = getIntent().getStringExtra("ctitle");
        ccontent = getIntent().getStringExtra("ccontent");
        ttitle = getIntent().getStringExtra("ttitle");
        tcontent = getIntent().getStringExtra("tcontent");

        // Each of the four views follows the same rule: it is hidden when its string is null or
        // "", and filled and shown otherwise. So passing only `ttitle` and `tcontent` shows just
        // the second pair.
        if (TextUtils.isEmpty(ctitle)) {
            tvCtitle.setVisibility(View.GONE);
        } else {
            tvCtitle.setText(ctitle);
            tvCtitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(ccontent)) {
            tvCcontent.setVisibility(View.GONE);
        } else {
            tvCcontent.setText(ccontent);
            tvCcontent.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(ttitle)) {
            tvTtitle.setVisibility(View.GONE);
        } else {
            tvTtitle.setText(ttitle);
            tvTtitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(tcontent)) {
            tvTcontent.setVisibility(View.GONE);
        } else {
            tvTcontent.setText(tcontent);
            tvTcontent.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Left empty because this screen has no presenter to inject.
     */
    @Override
    protected void initInjector() {

    }
}
