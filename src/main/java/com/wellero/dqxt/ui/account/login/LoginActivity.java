/*
 * Login screen that controls the login button, restores saved credentials, offers version updates
 * and reacts to login results. The two input fields are combined so the button is enabled only
 * when the presenter accepts both the account and the password. A click checks connectivity and
 * calls the presenter's checkLogin. The outcome comes back as a LoginEvent through EventBus and
 * either opens the main screen or shows an error dialog. An UpdateModel in the "update" extra may
 * show an update dialog whose buttons depend on its notifyType.
 */
package com.wellero.dqxt.ui.account.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.AppManager;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.NetWorkUtils;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.utils.badger.BadgeUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.CustomDialog;
import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.SingleTitleCustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.ImageTipDialogHandler;
import com.wellero.dqxt.entity.event.LoginEvent;
import com.wellero.dqxt.entity.model.UpdateModel;
import com.wellero.dqxt.injector.components.DaggerLoginComponent;
import com.wellero.dqxt.injector.modules.activity.LoginModule;
import com.wellero.dqxt.ui.account.config.ConfigServiceActivity;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;
import com.wellero.dqxt.ui.account.presenter.LoginPresenter;
import com.wellero.dqxt.ui.account.regist.RegistActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.untils.Session;
import com.wellero.dqxt.untils.UpDateUtil;
import com.wellero.dqxt.untils.timemonitor.TimeMonitorManager;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends MVPBaseActivity<LoginPresenter> {
    @BindView(R.id.edt_account)
    EditTextWithDelete edtAccount;
    @BindView(R.id.edt_password)
    EditTextWithDelete edtPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    // 版本更新内容
    private UpdateModel updateModel;

    /**
     * Starts the login screen, then finishes every other activity AppManager tracks, so going back
     * from login does not return to an earlier screen.
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        //除登录页外的其他Activity一律结束
        AppManager.getAppManager().finishAllExceptActivity(LoginActivity.class);
    }

    /**
     * Same as above, but forwards extras such as the "update" parcel that init reads.
     */
    public static void startAction(Bundle bundle, CommonActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        //除登录页外的其他Activity一律结束
        AppManager.getAppManager().finishAllExceptActivity(LoginActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        //清空推送消息数
        BadgeUtil.resetBadgeCount(this);
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest fires
        // immediately and sets the initial button state.
        Observable<CharSequence> observableAccount = RxTextView.textChanges(edtAccount);
        Observable<CharSequence> observablePassword = RxTextView.textChanges(edtPassword);
        // The combiner ignores the emitted text and reads both fields directly. It returns false
        // while mPresenter is still null, which keeps the button disabled before injection.
        Observable.combineLatest(observableAccount, observablePassword,
                (charSequence, charSequence2) -> mPresenter == null ? false : mPresenter.isVaildAccount(edtAccount.getText().toString())
                        && mPresenter.isVaildPassword(edtPassword.getText().toString())
        ).subscribe(enable -> {
            btnLogin.setEnabled(enable);
        });

        // These setText calls feed the text streams above, so restoring the saved credentials also
        // re-evaluates the button.
        edtAccount.setText(PrefUtils.getString(this, "account", null));
        edtPassword.setText(PrefUtils.getString(this, "password", null));
        if (getIntent().getExtras() != null) {
            updateModel = getIntent().getExtras().getParcelable("update");
        }
        // A result of 0 skips update handling; any other result goes to judgeUpdate.
        if (updateModel != null && updateModel.getResult() != 0) {
            judgeUpdate();
        }
        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_all, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume with the same two presenter checks the combined stream uses.
        btnLogin.setEnabled(mPresenter.isVaildAccount(edtAccount.getText().toString())
                && mPresenter.isVaildPassword(edtPassword.getText().toString()));
    }

    /**
     * A notifyType of 0 or 1 shows nothing; 2, 3, 4 and higher show the dialog.
     */
    private void judgeUpdate() {
        if (updateModel.getNotifyType() > 1) {
            versionupdate();
        }
    }

    private void versionupdate() {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.CustomDialog).create();

        // Neither touching outside nor pressing back closes the dialog, so only its two buttons
        // dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

        Window win = alertDialog.getWindow();

        WindowManager.LayoutParams lp = win.getAttributes();
        win.setAttributes(lp);
        // Called after show(), once the window exists, so this layout replaces the alert's default
        // content.
        win.setContentView(R.layout.layout_dialog_update);
        TextView tvDesc = (TextView) win.findViewById(R.id.dialog_updata_content);
        TextView tvVersion = (TextView) win.findViewById(R.id.dialog_updata_version_code);
        LinearLayout tvOk = (LinearLayout) win.findViewById(R.id.dialog_updata_ok_btn);
        LinearLayout tvBack = (LinearLayout) win.findViewById(R.id.dialog_updata_cancel_btn);
        tvDesc.setText(updateModel.getSM_UPDATEINFO());
        tvVersion.setText("v" + updateModel.getSM_VERSION_USERSHOW());

        tvOk.setOnClickListener(arg0 -> {

            // Store type 1 sends the user to the download URL through downMarket; any other value
            // runs doUpdate with the whole model.
            if (updateModel.getST_ANDROIDSTORETYPE() == 1) {
                UpDateUtil.downMarket(updateModel.getSPTS_DOWNLOADURL(), mContext);
            } else {
                UpDateUtil.doUpdate(mContext, updateModel);
            }
            alertDialog.dismiss();
        });
        // A notifyType of 4 hides the cancel button; since the dialog cannot be cancelled, the
        // only way out is the update button.
        if(updateModel.getNotifyType() == 4){
            tvBack.setVisibility(View.GONE);
        }
        tvBack.setOnClickListener(arg0 -> {
            // Only notifyType 2 records the version as ignored on cancel; type 3 just closes the
            // dialog.
            if(updateModel.getNotifyType() == 2){
                UpDateUtil.setUpdateIgnore(mContext,updateModel);
            }
            alertDialog.dismiss();
        });

    }

    @Override
    protected void initInjector() {
        DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and registering twice makes EventBus
        // throw, hence the check. Unregistering happens only in onDestroy, so events still arrive
        // while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Timer 5 collects tags across the login flow: it is reset in onCreate, then tagged at
        // create, start, login click, login event and destroy.
        TimeMonitorManager.Companion.getInstance().getTimeMonitor(5).recodingTimeTag("Login_start");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reset and started before super.onCreate, so the "login_create" tag includes the time
        // spent in super.onCreate.
        TimeMonitorManager.Companion.getInstance().resetTimeMonitor(5);
        TimeMonitorManager.Companion.getInstance().getTimeMonitor(5).startMoniter();
        super.onCreate(savedInstanceState);
        TimeMonitorManager.Companion.getInstance().getTimeMonitor(5).recodingTimeTag("login_create");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        TimeMonitorManager.Companion.getInstance().getTimeMonitor(5).recodingTimeTag("Login_Destory");
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; the progress dialog is stopped first for every result, success
     * or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        stopProgressDialog();
        TimeMonitorManager.Companion.getInstance().getTimeMonitor(5).recodingTimeTag("login_loginevent");
        if (event.isSuccess()) {
            // Navigation also requires both session fields to be set; a success event without them
            // leaves the user here with no message.
            if (Session.initialize().userInfo != null && Session.initialize().user != null) {
                MainActivity.startAction(this);
            }
        } else {
            // An exact match on the account-missing text shows a dialog suggesting a server
            // switch, and its OK opens ConfigServiceActivity.
            if ("账户不存在".equals(event.getMsg())) {
                ImageTipDialogHandler handler = new ImageTipDialogHandler();
                handler.setClickImageTipListener(new ImageTipDialogHandler.OnClickImageTipListener() {
                    @Override
                    public void onClickOk() {
                        ConfigServiceActivity.startAction(LoginActivity.this);
                    }
                }).showDialog(this, R.drawable.ic_change_service, "没有检测到您的账号，请检查账号是否正确或切换服务器重试", "好的");
            } else if (!"".equals(event.getMsg())) {
                // Any other message is shown as the dialog title. An empty message shows nothing,
                // but a null one is not equal to "", so it also reaches this dialog.
                SingleTitleCustomDialog.Builder dialog = new SingleTitleCustomDialog.Builder(mContext, R.style.CustomDialog);
                dialog.setTitle(event.getMsg()).setPositiveButton("确定",
                        v -> {
                            dialog.dismiss();
                        }).create();
                dialog.show();
            }

        }
    }

    /**
     * The account is trimmed and the password is not, so leading or trailing spaces count as part
     * of the password.
     */
    public String getAccount() {
        return edtAccount.getText().toString().trim();
    }

    public String getPassword() {
        return edtPassword.getText().toString();
    }

    @OnClick(R.id.btn_login)
    public void doLogin() {
        // With no connection, no login request is made and the user is offered the settings screen
        // instead.
        if (!NetWorkUtils.isNetConnected(this)) {
            showNetworkUnavailabelDialog();
        } else {
            TimeMonitorManager.Companion.getInstance().getTimeMonitor(5).recodingTimeTag("login_login");
            mPresenter.checkLogin();
        }
    }

    private void showNetworkUnavailabelDialog() {
        CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
        dialog.setTitle(R.string.the_current_network).
                setPositiveButton(R.string.btn_setting,
                        v -> {
                            // The settings button opens the airplane-mode settings page.
                            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                            startActivity(intent);
                            dialog.dismiss();
                        }).setNegativeButton(R.string.btn_cancel, v -> {
            dialog.dismiss();

        }).create();
        dialog.show();
    }

    @OnClick(R.id.btn_forget_password)
    public void doSetPassword() {
        ForgetPasswordActivity.startAction(this);
    }

    @OnClick(R.id.btn_config_service)
    public void doConfigService() {
        ConfigServiceActivity.startAction(this);
    }

    @OnClick(R.id.tv_rigist)
    public void toRegist() {
        RegistActivity.startAction(this);
    }
}
