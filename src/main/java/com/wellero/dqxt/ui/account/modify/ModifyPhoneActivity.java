/*
 * Drives a change-phone-number screen with a phone field, a code field, a countdown button and a
 * verify button. Tapping the countdown button asks the presenter to check the phone.
 * showCheckCodeDialog asks for an image code and sends it with the phone to request a verification
 * code, and sendVerCodeSuccess then triggers the countdown button. Tapping verify sends the phone
 * and the code. While the screen is started it listens on EventBus for a logout event and opens
 * the login screen when one arrives.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.TimeButton;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.LogoutEvent;
import com.wellero.dqxt.injector.components.DaggerSetPhoneConponent;
import com.wellero.dqxt.injector.modules.activity.SetPhoneModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.presenter.ModifyPhonePresenter;
import com.wellero.dqxt.ui.widget.ImageCodeDialog;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyPhoneActivity extends MVPBaseActivity<ModifyPhonePresenter> {

    @BindView(R.id.etw_phone)
    EditTextWithDelete etwPhone;
    @BindView(R.id.etw_identiffying)
    EditTextWithDelete edtVercode;
    @BindView(R.id.tbtn_time)
    TimeButton tbtnTime;
    @BindView(R.id.btn_verify)
    Button btnVerify;
    @BindString(R.string.title_act_amendphone)
    String strTitle;

    //图片验证码；
    private ImageCodeDialog imgCoedeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_amendphone;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener( v -> onBackPressed());

        // The length passed to the countdown button is 60 × 1000 = 60000. The two labels that
        // follow are its text before and after a countdown.
        tbtnTime.setLenght(60*1000);
        tbtnTime.setTextBefore("获取验证码");
        tbtnTime.setTextAfter("重新发送");

        // The verify button is tied to both fields through the same helper that
        // ForgetPasswordActivity uses for its next-step button.
        BtnToEditListenerUtils.getInstance().setBtn(btnVerify).addEditView(etwPhone).addEditView(edtVercode).build();
        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak,this);
    }

    @Override
    protected void initInjector() {
        DaggerSetPhoneConponent.builder()
                .accountModule(new AccountModule())
                .registHttpModule(new RegistHttpModule())
                .setPhoneModule(new SetPhoneModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_verify)
    public void onVerfy(){
        // Both fields are read at click time, and only the code is trimmed.
        mPresenter.sendVerify(getPhone(),getVerifyText());
    }

    @OnClick(R.id.tbtn_time)
    public void getVerify(){
        // Counting does not start on this tap; the account check comes first, and
        // sendVerCodeSuccess triggers the button later.
        mPresenter.checkAccount(getPhone());
    }

    //获取手机号；
    public String getPhone (){
        return etwPhone.getText().toString();
    }

    //获取验证码；
    public String getVerifyText() {
        // Unlike getPhone, surrounding whitespace is removed here.
        return edtVercode.getText().toString().trim();
    }

    public void showCheckCodeDialog (String phone){
        imgCoedeDialog = new ImageCodeDialog(ModifyPhoneActivity.this);
        imgCoedeDialog.show();
        imgCoedeDialog.setNegativeListener(v ->  imgCoedeDialog.dismiss());
        imgCoedeDialog.setPositiveListener(v -> {
            // The dialog is dismissed before the request, but the typed image code is still read
            // from it and sent with the phone that was passed in.
            imgCoedeDialog.dismiss();
            mPresenter.getVerificationCode(phone, imgCoedeDialog.getText());
        });
    }

    //发送验证码返回；
    public void sendVerCodeSuccess (){
        // The countdown button's toClick runs only after a code was sent, not when the user first
        // taps it.
        tbtnTime.toClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop are paired, so the activity receives
        // events only while started and is never registered twice.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        LoginActivity.startAction(this);
    }
}
