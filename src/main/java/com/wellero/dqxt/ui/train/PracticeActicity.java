/*
 * Shows one practice assignment. The presenter fetches the task, and setUpView fills in the title,
 * rule and explanation texts and the upload label. setUpView also stores the TaskModel that the
 * upload and watch click handlers and the score, rate type and note getters read. The rule and
 * explanation texts each get a one-time pre-draw check that collapses an overflowing text to four
 * lines and shows its open/close toggle. Tapping that toggle flips between four and 1000 lines.
 * Callers open the page through one of two startAction forms: an id with a task id, or title,
 * rule, depend and the two type values.
 */
package com.wellero.dqxt.ui.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.TaskModel;
import com.wellero.dqxt.injector.components.DaggerPracticeComponent;
import com.wellero.dqxt.injector.modules.activity.PracticeModule;
import com.wellero.dqxt.ui.view.common.CustomTextView;

//实践作业提交页面
public class PracticeActicity extends MVPBaseActivity<Practicepresenter> {
    @BindView(R.id.tv_practice_title)
    TextView tvPracticeTitle;
    @BindView(R.id.tv_practice_rule)
    CustomTextView tvPracticeRule;
    @BindView(R.id.tv_practice_explain)
    CustomTextView tvPracticeExplain;
    @BindView(R.id.tv_practice_rule_open)
    TextView tvPracticeRuleOpen;
    @BindView(R.id.tv_practice_explain_open)
    TextView tvPracticeExplainOpen;
    @BindView(R.id.tv_practice_upload)
    TextView tvPracticeUpload;
    @BindView(R.id.ly_practice_watch)
    LinearLayout lyPracticeWatch;
    @BindString(R.string.key_practice_title)
    String strTitle;
    /**
     * Defaults to -1 when no "id" extra was sent, which is how init tells the second startAction
     * form apart.
     */
    private int id;
    /**
     * Read back by the presenter through getTaskid to choose which task to fetch; it is 0 when the
     * extra is absent.
     */
    private int taskid;
    private String title;
    private String rule;
    private String depend;
    private Integer scoretype;
    private Integer ratetype;
    private TaskModel mData;
    private boolean txtFlag = false;
    private boolean watchFlag = false;
    /**
     * flagR and flagE make each pre-draw overflow check run once; without them the check would
     * re-run on every frame and override the line count that a toggle tap set.
     */
    private boolean flagR = false;
    private boolean flagE = false;
    /**
     * True while the rule text is collapsed and the next tap on its toggle should expand it; first
     * set when overflow is detected.
     */
    private boolean ruleFlag;
    private boolean explainFlag;

    /**
     * Opens the page for a task; taskid reaches the presenter's fetch through getTaskid.
     */
    public static void startAction(CommonActivity activity, int id, Integer taskid) {
        Intent intent = new Intent(activity, PracticeActicity.class);
        intent.putExtra("id", id);
        intent.putExtra("taskid", taskid);
        activity.startActivity(intent);
    }

    /**
     * Sends no "id" extra, so init takes its id == -1 branch and reads these five extras instead.
     */
    public static void startAction(CommonActivity activity, String title, String rule, String depend, Integer scoretype, Integer ratetype) {
        Intent intent = new Intent(activity, PracticeActicity.class);
        intent.putExtra("title", title);
        intent.putExtra("rule", rule);
        intent.putExtra("depend", depend);
        intent.putExtra("scoretype", scoretype);
        intent.putExtra("ratetype", ratetype);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_o2o_practice;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener((v -> onBackPressed()));

        id = getIntent().getIntExtra("id", -1);
        taskid = getIntent().getIntExtra("taskid", 0);
        // scoretype and ratetype fall back to 0 when their extras are missing.
        if (id == -1) {
            title = getIntent().getStringExtra("title");
            rule = getIntent().getStringExtra("rule");
            depend = getIntent().getStringExtra("depend");
            scoretype = getIntent().getIntExtra("scoretype", 0);
            ratetype = getIntent().getIntExtra("ratetype", 0);
        }
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener((v -> finish()));
    }

    /**
     * Called from the presenter's network callback. mData is assigned last, so a click on upload
     * or watch before this has run is ignored.
     */
    public void setUpView(TaskModel data) {
        tvPracticeRule.setText(data.getRule());
        tvPracticeExplain.setText(data.getDepend());
        tvPracticeTitle.setText(data.getTitle());
        // The label reflects whether a file already exists; toUpLoad branches on the same
        // isHasUpload flag.
        if (data.isHasUpload()) {
            tvPracticeUpload.setText("查看文档");
        } else
            tvPracticeUpload.setText("上传文档");
        // Overflow can only be measured once the text has been laid out, hence a pre-draw
        // listener; returning true lets every frame draw.
        ViewTreeObserver vto = tvPracticeRule.getViewTreeObserver();
        vto.addOnPreDrawListener(() -> {
            if (!flagR) {
                if (tvPracticeRule.isOverFlowed()) {
                    tvPracticeRuleOpen.setVisibility(View.VISIBLE);
                    tvPracticeRule.setMaxLines(4);
                    ruleFlag = true;
                } else tvPracticeRuleOpen.setVisibility(View.GONE);
                flagR = true;
            }
            return true;
        });
        ViewTreeObserver vtot = tvPracticeExplain.getViewTreeObserver();
        vtot.addOnPreDrawListener(() -> {
            if (!flagE) {
                if (tvPracticeExplain.isOverFlowed()) {
                    tvPracticeExplainOpen.setVisibility(View.VISIBLE);
                    explainFlag = true;
                    tvPracticeExplain.setMaxLines(4);
                } else
                    tvPracticeExplainOpen.setVisibility(View.GONE);
                flagE = true;
            }
            return true;
        });
        mData = data;
    }

    @Override
    protected void initInjector() {
        DaggerPracticeComponent.builder()
                .practiceModule(new PracticeModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.ly_practice_upload)
    public void toUpLoad() {
        if (mData == null) return;
        // wordStyle and fileSize arrive as strings. An empty value becomes 0, and otherwise
        // Integer.valueOf parses it, so "3" gives 3; text that is not a number throws
        // NumberFormatException.
        mPresenter.showUpLoad(mData.isHasUpload(), mData.getUploadFileName(), TextUtils.isEmpty(mData.getWordStyle()) ? 0 : Integer.valueOf(mData.getWordStyle()), !TextUtils.isEmpty(mData.getFileSize()) ? Integer.valueOf(mData.getFileSize()) : 0, mData.getFileurl());
    }

    @OnClick(R.id.ly_practice_watch)
    public void toWatch() {
        if (mData == null) return;
        mPresenter.showWatch(mData.isHasEvaluate(), mData.isHasUpload());
    }

    public int getId() {
        return id;
    }

    @OnClick(R.id.tv_practice_rule_open)
    public void toOpenRule() {
        // Example: after overflow sets ruleFlag true, the first tap shows the close text and
        // raises the limit to 1000 lines, and ruleFlag becomes false. The next tap returns the
        // text to four lines.
        if (ruleFlag) {
            tvPracticeRuleOpen.setText(R.string.key_txt_close);
            tvPracticeRule.setMaxLines(1000);
        } else {
            tvPracticeRuleOpen.setText(R.string.key_txt_open);
            tvPracticeRule.setMaxLines(4);
        }
        ruleFlag = !ruleFlag;
    }

    @OnClick(R.id.tv_practice_explain_open)
    public void toOpenExplain() {
        // Same expand/collapse toggle as toOpenRule, driven by explainFlag.
        if (explainFlag) {
            tvPracticeExplainOpen.setText(R.string.key_txt_close);
            tvPracticeExplain.setMaxLines(1000);
        } else {
            tvPracticeExplainOpen.setText(R.string.key_txt_open);
            tvPracticeExplain.setMaxLines(4);
        }
        explainFlag = !explainFlag;
    }

    public int getTaskid() {
        return taskid;
    }

    /**
     * Returns the loaded task's score value, so this getter and the two below need setUpView to
     * have run first; the presenter calls them from the evaluated dialog's button.
     */
    public Integer getScoretype() {
        return mData.getScorevalue();
    }

    public Integer getRateType() {
        return mData.getRatetype();
    }

    public String getNote() {
        return mData.getNote();
    }
}
