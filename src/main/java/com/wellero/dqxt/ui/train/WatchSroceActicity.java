/*
 * Shows an evaluation passed in as intent extras: startAction packs the score, rating type and
 * note, init reads them back, and setUpView picks one of three displays. Rating type 2 shows a
 * pass/fail image and label, type 1 shows the score as a number, and any other type shows one of
 * four grade images. The note, when present, fills the evaluation text.
 */
package com.wellero.dqxt.ui.train;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerWatchSroceComponent;
import com.wellero.dqxt.injector.modules.activity.WatchSroceModule;

/**
 * 查看培训评价
 */
public class WatchSroceActicity extends MVPBaseActivity<WatchSrocePresenter> {

    @BindView(R.id.img_score)
    ImageView imgScore;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_sroce)
    TextView tvSroce;
    @BindView(R.id.ly_sroce_pass)
    LinearLayout lySrocePass;
    @BindView(R.id.img_sroce_ng)
    ImageView imgSroceNg;
    @BindView(R.id.tv_sroce_num)
    TextView tvSroceNum;
    @BindView(R.id.ly_sroce_num)
    LinearLayout lySroceNum;
    @BindString(R.string.show_teacher_comment)
    String title;
    private int id;
    private int ratetype;
    private int sroce;
    private String note;
    /**
     * Indexed by sroce - 1: 1 is pass and 2 is unpass; passstr runs in the same order.
     */
    private int[] pass = {R.mipmap.ic_pass, R.mipmap.ic_unpass};
    /**
     * Four grade images indexed by sroce - 1, so sroce 1 gives ic_good and sroce 4 gives ic_bad.
     */
    private int[] gn = {R.mipmap.ic_good, R.mipmap.ic_nice, R.mipmap.ic_mid, R.mipmap.ic_bad};
    private int[] passstr = {R.string.key_txt_pass, R.string.key_txt_unpass};
    private int type;

    public int getId() {
        return id;
    }

    /**
     * The ratetype argument travels as the "ratetype" extra and is read back into type, not into
     * the ratetype field.
     */
    public static void startAction(CommonActivity activity, int sroce, int ratetype, String note) {
        Intent intent = new Intent(activity, WatchSroceActicity.class);
        intent.putExtra("sroce", sroce);
        intent.putExtra("ratetype", ratetype);
        intent.putExtra("note", note);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_teacher_evaluation;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(title)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // A missing score or type extra reads as 0; type 0 falls through to the grade-image
        // branch.
        sroce = getIntent().getIntExtra("sroce", 0);
        type = getIntent().getIntExtra("ratetype", 0);
        note = getIntent().getStringExtra("note");
        setUpView();
    }

    public void setUpView() {
        if (note != null) {
            tvEvaluation.setText(note);
        }
        if (type == 2) {//合格不合格
            lySrocePass.setVisibility(View.VISIBLE);
            lySroceNum.setVisibility(View.GONE);
            imgSroceNg.setVisibility(View.GONE);
            // sroce is 1-based here; sroce 2 selects ic_unpass and key_txt_unpass.
            imgScore.setBackgroundResource(pass[sroce - 1]);
            tvSroce.setText(passstr[sroce - 1]);
        } else if (type == 1) {
            lySrocePass.setVisibility(View.GONE);
            lySroceNum.setVisibility(View.VISIBLE);
            imgSroceNg.setVisibility(View.GONE);
            // Type 1 shows the raw number, with no range applied.
            tvSroceNum.setText(String.valueOf(sroce));
        } else {
            lySrocePass.setVisibility(View.GONE);
            lySroceNum.setVisibility(View.GONE);
            imgSroceNg.setVisibility(View.VISIBLE);
            imgSroceNg.setBackgroundResource(gn[sroce - 1]);
        }

    }

    @Override
    protected void initInjector() {
        DaggerWatchSroceComponent.builder().watchSroceModule(new WatchSroceModule(this)).build().inject(this);
    }
}
