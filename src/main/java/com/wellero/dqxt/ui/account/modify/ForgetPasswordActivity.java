/*
 * Runs a two-step password reset screen: a verification step and a set-password step, each held in
 * a fragment from the layout, with one shared next-step button. init styles the toolbar, looks up
 * both fragments, sizes each step's indicator image to the width of its label text, and then opens
 * the verification step. The two display methods swap which fragment is shown, flip the step
 * labels and indicators, and rebind the button to the current step's fields through
 * BtnToEditListenerUtils. Taps on the button go to doNext, which hands off to the injected
 * presenter, and the getters expose the field values.
 */
package com.wellero.dqxt.ui.account.modify;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerForgetPassWordComponent;
import com.wellero.dqxt.injector.modules.activity.ForgetPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.presenter.ForgetPassWordPresenter;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;

public class ForgetPasswordActivity extends MVPBaseActivity<ForgetPassWordPresenter> {
    @BindView(R.id.ctv_verificaiton)
    CheckedTextView ctvVerfication;
    @BindView(R.id.img_verificaiton)
    ImageView imgVerfication;
    @BindView(R.id.ctv_setpassword)
    CheckedTextView ctvPassword;
    @BindView(R.id.img_setpassword)
    ImageView imgPassword;
    @BindView(R.id.btn_next_step)
    public Button btnNextStep;
    @BindString(R.string.title_forget_password)
    String strTitle;

    /**
     * Both fragments come from the layout through findFragmentById in init and stay null until
     * then, so neither display method may run before init.
     */
    VerificaitonFragment verificaitonFragment;
    SetPasswordFragment setPasswordFragment;

    public static void startAction (CommonActivity ac){
        Intent intent = new Intent(ac,ForgetPasswordActivity.class);
        ac.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_password;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener( v-> onBackPressed());

        // Fragments are looked up before diaplayVerification runs, because it shows one, hides the
        // other and reads their fields.
        verificaitonFragment = (VerificaitonFragment) getSupportFragmentManager().findFragmentById(R.id.frag_verification);
        ViewGroup.LayoutParams paramsVerification = imgVerfication.getLayoutParams();
        // The indicator under each step label is made exactly as wide as that label's text at the
        // 16 size dimension, so a longer string gives a wider indicator.
        paramsVerification.width = (int) getTextWidth(getString(R.string.title_verification_phone));
        setPasswordFragment = (SetPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.frag_set_password);
        ViewGroup.LayoutParams paramsPassword = imgPassword.getLayoutParams();
        paramsPassword.width = (int) getTextWidth(getString(R.string.title_set_password));

        diaplayVerification();
    }

    @Override
    protected void initInjector() {
        DaggerForgetPassWordComponent.builder()
                .accountModule(new AccountModule())
                .forgetPassWordModule(new ForgetPassWordModule(this))
                .build().inject(this);
    }

    //显示验证界面；
    public void diaplayVerification (){
        ctvVerfication.setChecked(true);
        ctvPassword.setChecked(false);
        imgVerfication.setVisibility(View.VISIBLE);
        imgPassword.setVisibility(View.INVISIBLE);
        // Showing one fragment and hiding the other in a single transaction keeps exactly one step
        // visible, and doNext relies on that to tell the steps apart.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(verificaitonFragment).hide(setPasswordFragment).commit();
        // The button is tied to the phone and code fields; the second argument of each addEditView
        // call is passed to the helper as given.
        BtnToEditListenerUtils.getInstance().setBtn(btnNextStep)
                            .addEditView(verificaitonFragment.etwPhone, 11)
                            .addEditView(verificaitonFragment.etwIdentiffying,6)
                            .build();
    }

    //显示设置密码界面；
    public void diaplaySetPassword (){
        ctvVerfication.setChecked(false);
        ctvPassword.setChecked(true);
        imgVerfication.setVisibility(View.INVISIBLE);
        imgPassword.setVisibility(View.VISIBLE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(setPasswordFragment).hide(verificaitonFragment).commit();
        // The button is relabelled and disabled first, because otherwise its enabled state from
        // the verification step would carry into this step before the new fields hold anything.
        btnNextStep.setText(R.string.btn_done);
        btnNextStep.setEnabled(false);
        BtnToEditListenerUtils.getInstance().setBtn(btnNextStep)
                            .addEditView(setPasswordFragment.etwSetpasswordNpa)
                            .addEditView(setPasswordFragment.etwSetpasswordNewpd)
                            .build();
    }

    //下一步按钮执行；
    @OnClick(R.id.btn_next_step)
    protected void doNext (){
        // The step is judged by visibility: while verification shows, the code is checked.
        // Otherwise the presenter is asked to save only if judgePassword accepts the input, and a
        // rejected password does nothing here.
        if(verificaitonFragment.isVisible()){
            mPresenter.checkVercode();
        }else if(setPasswordFragment.judgePassword()){
            mPresenter.setNewPassword();
        }
    }

    //获取字符的宽度；
    private float getTextWidth(String s) {
        // A new anti-aliased Paint is built on each call with the 16 text size dimension;
        // measureText gives the width in pixels, which init truncates to an int.
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.txt_key_name_size_16));
        return mTextPaint.measureText(s);
    }

    /**
     * These getters read straight through to the fragments, so they work only after init has found
     * them.
     */
    public String getPhone (){
        return verificaitonFragment.getPhone();
    }

    public String getVercodeStr (){
        return verificaitonFragment.getVercodeStr();
    }

    public String getNewPassWord (){
        return setPasswordFragment.getPassword();
    }

    public  Button getBtnNextStep(){
        return btnNextStep;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The soft keyboard is closed before the normal back handling so it does not stay open
        // over the previous screen.
        closeKeyBoard();
        super.onBackPressed();
    }

    public void closeKeyBoard (){
        // peekDecorView returns null when the window has no decor yet; then there is no keyboard
        // to hide and nothing is done.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
