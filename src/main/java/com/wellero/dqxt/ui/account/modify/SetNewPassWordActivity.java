/*
 * Lets the user change the password by entering the old password, a new one and a confirmation.
 * The finish button is handed to BtnToEditListenerUtils together with the three fields. On click,
 * three local checks run in order: the old field must match the password stored in preferences,
 * the new and confirm fields must match, and the new password must differ from the old one. Only
 * when all three pass is the presenter asked to send, and it can read the inputs back through
 * getOldPassword and getNewPassWord. While the screen is started, it listens for LogoutEvent and
 * opens the login screen when one arrives.
 */
package com.wellero.dqxt.ui.account.modify;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.LogoutEvent;
import com.wellero.dqxt.injector.components.DaggerSetNewPassWordConponent;
import com.wellero.dqxt.injector.modules.activity.SetNewPassWordModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.presenter.SetNewPassWordPresenter;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置新密码
 */
public class SetNewPassWordActivity extends MVPBaseActivity<SetNewPassWordPresenter> {
    @BindView(R.id.edt_newpassword_oldpassword)
    EditTextWithDelete edtNewpasswordOldpassword;
    @BindView(R.id.edt_newpassword_newpassword)
    EditTextWithDelete edtNewpasswordNewpassword;
    @BindView(R.id.edt_newpassword_confirmpassword)
    EditTextWithDelete edtNewpasswordConfirmpassword;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    @BindString(R.string.title_act_amendpassword)
    String strTitle;

    public static void startAction(CommonActivity activity){
        Intent intent = new Intent(activity,SetNewPassWordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_set_newpassword;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        BtnToEditListenerUtils.getInstance()
                .setBtn(btnFinish)
                .addEditView(edtNewpasswordOldpassword)
                .addEditView(edtNewpasswordNewpassword)
                .addEditView(edtNewpasswordConfirmpassword)
                .build();
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());
        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, this);
    }

    @Override
    protected void initInjector() {
        DaggerSetNewPassWordConponent
                .builder()
                .accountModule(new AccountModule())
                .setNewPassWordModule(new SetNewPassWordModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_finish)
    public void onClick() {
        // The else branch re-runs the checks in the same order, so the toast names the first rule
        // that failed. For example, a wrong old password reports only "旧密码错误" even when the new
        // fields also disagree.
        if(judgeOldPassword() && judgeNewPassWord() && !judgePassWord()){
            mPresenter.sendNewPassWord();
        }else{
            if(!judgeOldPassword()){
                showShortToast("旧密码错误");
            }else if(!judgeNewPassWord()){
                showShortToast("新密码不一致");
            }else if(judgePassWord()){
                showShortToast("新密码不能和旧密码一样");
            }
        }
    }

    /**
     * 判断输入的旧密码是否与本地一致
     * @return
     */
    public boolean judgeOldPassword(){
        // Compares with the password stored in preferences under "password", falling back to an
        // empty string when none is stored.
        String oldPwd = PrefUtils.getString(BaseApplication.getAppContext(), "password", "");
        return edtNewpasswordOldpassword.getText().toString().equals(oldPwd);
    }

    /**
     * 判断输入的密码是否一致
     * @return
     */
    public boolean judgeNewPassWord(){
        return edtNewpasswordConfirmpassword.getText().toString().equals(edtNewpasswordNewpassword.getText().toString());
    }

    /**
     * 判断新的密码是否和旧密码一样
     * @return
     */
    public boolean judgePassWord(){
        // Uses the confirm field as the new password. Because onClick runs judgeNewPassWord first,
        // the confirm field equals the new field by the time this result decides the outcome.
        return edtNewpasswordConfirmpassword.getText().toString().equals(edtNewpasswordOldpassword.getText().toString());
    }

    public String getOldPassword(){
        return edtNewpasswordOldpassword.getText().toString();
    }

    public String getNewPassWord(){
        // Returns the confirm field, which equals the new field once judgeNewPassWord has passed.
        return edtNewpasswordConfirmpassword.getText().toString();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so a LogoutEvent posted while the screen
        // is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event){
        LoginActivity.startAction(this);
    }
}
