/*
 * Collects a name, a phone number and a sex choice for one project item and submits them through
 * the injected presenter. startAction puts the item id in the "piid" extra, and init reads it
 * back. init also links the radio group to the sex field and enables the confirm button only while
 * both text fields are non-empty. Confirm checks the phone and name again before calling the
 * presenter's apply. The presenter reads the values back through the getters and calls
 * applySuccess when the request succeeds.
 */
package com.wellero.dqxt.ui.report;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.AppManager;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerProjectSignUpComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectSignupModule;
import com.wellero.dqxt.injector.modules.http.ProjectHttpModule;
import com.wellero.dqxt.ui.report.prensenter.ProjectSignUpPrensenter;
import com.wellero.dqxt.untils.Session;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/*
 * 项目报名
 * */
public class ProjectSignUpActivity extends MVPBaseActivity<ProjectSignUpPrensenter> {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_project_sign)
    RadioGroup rgProjectSign;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private int piid;
    /**
     * Stays 1 until the user changes the radio selection, so a request sent without touching the
     * group carries sex 1.
     */
    private int sex = 1;

    public static void startAction(CommonActivity activity, int piid) {
        Intent intent = new Intent(activity, ProjectSignUpActivity.class);
        intent.putExtra("piid", piid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_projectsignup;
    }

    @Override
    protected void init() {
        // Falls back to -1 when the extra is absent, for example when the screen is opened without
        // startAction, and getPpid then returns -1.
        piid = getIntent().getIntExtra("piid", -1);
        new ToolBarBuilder(this)
                .setTitle("联系方式")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        rgProjectSign.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's tag is parsed as an int, so each radio button needs a numeric
            // tag; for example, a tag "2" sets sex to 2, while a non-numeric tag throws
            // NumberFormatException.
            RadioButton rc = (RadioButton) findViewById(rgProjectSign.getCheckedRadioButtonId());
            sex = Integer.parseInt(rc.getTag().toString());
        });
        Observable<CharSequence> observableAccount = RxTextView.textChanges(etName);
        Observable<CharSequence> observablePassword = RxTextView.textChanges(etPhone);
        // textChanges emits the current text on subscribe, so the button state is set at once and
        // then on every edit. The BiFunction ignores its arguments and rereads both fields; for
        // example, name "Li" with an empty phone gives false and a disabled button.
        Observable.combineLatest(observableAccount, observablePassword, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(@NonNull CharSequence charSequence, @NonNull CharSequence charSequence2) throws Exception {
                return !TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etPhone.getText().toString());
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                btnConfirm.setEnabled(aBoolean);
            }
        });
        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_all, this);
    }

    @Override
    protected void initInjector() {
        DaggerProjectSignUpComponent.builder()
                .projectHttpModule(new ProjectHttpModule())
                .projectSignupModule(new ProjectSignupModule(this))
                .build().inject(this);
    }

    @OnClick(R.id.btn_confirm)
    public void toComfirm() {
        // An enabled button only means both fields are non-empty; the phone must also pass
        // Session.isMobileNO, or a toast is shown and no request is sent.
        if (Session.isMobileNO(getPhone()) && !TextUtils.isEmpty(getName())) {
            mPresenter.apply();
        } else {
            showShortToast("请确认信息填写正确");
        }
    }

    /**
     * Called by the presenter after a successful request: it asks AppManager to finish
     * ProjectDetailActivity, then finishes this screen.
     */
    public void applySuccess() {
        showShortToast("申报成功");
        AppManager.getAppManager().finishActivity(ProjectDetailActivity.class);
        finish();
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    public String getName() {
        return etName.getText().toString();
    }

    public int getSex() {
        return sex;
    }

    public int getPpid() {
        return piid;
    }
}
