/*
 * A settings screen that shows the signed-in user's email, phone and cache size, and routes taps
 * on its rows to several actions: the account-editing screens, cache clearing, an update check,
 * the about page or a logout confirmation. The phone and email screens are started for a result,
 * so onActivityResult can reread the session and refresh the matching label. The update check runs
 * in two halves. A tap sets isLoading and shows a progress dialog. UpdateManager later posts a
 * CheckUpdateEvent on the EventBus registered in onStart, and only then is the session's update
 * model turned into a dialog. A LogoutEvent arriving on the bus opens the login screen.
 */
package com.wellero.dqxt.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.DataCleanManager;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.CustomDialog;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.CheckUpdateEvent;
import com.wellero.dqxt.entity.event.LogoutEvent;
import com.wellero.dqxt.entity.model.UpdateModel;
import com.wellero.dqxt.helper.UpdateManager;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.login.LoginManager;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;
import com.wellero.dqxt.untils.Session;
import com.wellero.dqxt.untils.UpDateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置界面
 */

public class SettingActivtiy extends MVPBaseActivity {
    @BindView(R.id.tv_setting_phone)
    TextView tvPhone;
    @BindView(R.id.tv_setting_email)
    TextView tvEmail;

    @BindView(R.id.tv_cache)
    TextView tvCache;

    /**
     * Request codes that tell onActivityResult which edit screen returned, email or phone.
     */
    private static final int INTENT_AMEND_EMAIL = 0x65;
    private static final int INTENT_AMEND_PHEONE = 0x66;
    private UpdateModel updateModel;
    private Handler mHandler = new Handler();
    private static final int DELAY_TIME = 4 * 1000;
    /**
     * True only between a tap on the update row and the next CheckUpdateEvent. A CheckUpdateEvent
     * that arrives without such a tap is ignored by this screen.
     */
    private boolean isLoading = false;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, SettingActivtiy.class);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_setting)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());

        tvEmail = (TextView) findViewById(R.id.tv_setting_email);
        // Without session user info, both labels keep whatever text the layout gives them.
        if (Session.initialize().userInfo != null) {
            tvEmail.setText(Session.initialize().userInfo.getUserinfo().getEmail());
            tvPhone.setText(Session.initialize().userInfo.getUserinfo().getMobile());
        }
        // Shows the cache size once at start. The clean-cache branch calls setCache again to
        // refresh it.
        setCache();
    }

    @Override
    protected void initInjector() {

    }

    /**
     * The password screen keeps req at 0, so its return matches neither request code in
     * onActivityResult and changes no label.
     */
    @OnClick({R.id.ly_setting_updatapassword,
            R.id.ly_setting_email, R.id.ly_setting_phone,
            R.id.ly_update, R.id.tv_setting_loginout,
            R.id.ly_about_us, R.id.ly_clean_cache, 2131821448})
    public void onViewClicked(View view) {
        Intent intent = null;
        int req = 0;
        switch (view.getId()) {
            case R.id.ly_setting_phone:
                intent = new Intent(this, ModifyPhoneActivity.class);
                req = INTENT_AMEND_PHEONE;
                break;
            // 启动修改登录账户的密码的界面
            case R.id.ly_setting_updatapassword:
                intent = new Intent(this, SetNewPassWordActivity.class);
                break;
            // 启动修改绑定邮箱的界面
            case R.id.ly_setting_email:
                intent = new Intent(this, ModifyEmailActivity.class);
                req = INTENT_AMEND_EMAIL;
                break;
            case R.id.ly_clean_cache:
                DataCleanManager.clearAllCache(this);
                showShortToast("清理完成");
                setCache();
                break;
            // 设置版本更新调用的组件
            case R.id.ly_update:
                // The flag is set before the check starts, so the CheckUpdateEvent it leads to is
                // recognised as the answer to this tap.
                isLoading = true;
                startProgressDialog();
                UpdateManager.getInstance().checkUpdate();
                break;
            // 启动关于我们
            case R.id.ly_about_us:
                Intent mIntent = new Intent(this, AboutUsActivity.class);
                startActivity(mIntent);
                break;
            // 退出登录注销账户
            case R.id.tv_setting_loginout:
                displayLogoutDialog();
                break;
        }
        // Only the phone, password and email branches build an intent. The other branches finish
        // their work inside the switch.
        if (intent != null)
            startActivityForResult(intent, req);
    }

    /**
     * 确定是否要注销弹框
     */
    private void displayLogoutDialog() {
        // The positive button calls logout and then closes the dialog. The negative button only
        // closes it.
        CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
        dialog.setTitle(R.string.title_tips).setMessage("确定退出当前帐号？").setPositiveButton("确定", v -> {
            logout();
            dialog.dismiss();
        }).setNegativeButton(R.string.btn_cancel, v -> dialog.dismiss()).create();
        dialog.show();
    }

    /**
     * 接受修改信息的返回页面的界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The label is refreshed from the session whatever the resultCode, so a cancelled edit
        // just shows the current value again.
        if (requestCode == INTENT_AMEND_EMAIL) tvEmail.setText(Session.initialize().userInfo.getUserinfo().getEmail());
        else if (requestCode == INTENT_AMEND_PHEONE)
            tvPhone.setText(Session.initialize().userInfo.getUserinfo().getMobile());
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 注册eventBus对象
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground. EventBus throws if a
        // subscriber registers twice, hence the check. Unregistering happens only in onDestroy, so
        // events are still received while the screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * 销毁eventBus对象
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 当用户退出之后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        LoginActivity.startAction(this);
    }

    /**
     * 收到检查更新的请求之后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(CheckUpdateEvent event) {
        //如果是从根据点击弹的检查更新
        if (isLoading) {
            // Clearing the flag before building the dialog means a later event, without a new tap,
            // does not open a second dialog.
            stopProgressDialog();
            isLoading = false;
            checkUpdate(Session.initialize().updateModel);
        }
    }

    /**
     * 分析是否需要更新并显示dialog
     *
     * @param data 从服务器中检查跟新之后得到版本数据
     */
    private void checkUpdate(UpdateModel data) {
        //没有版本数据或无需更新时提示已是最新版
        if (data == null || data.getNotifyType() == null || data.getNotifyType() == 1) {
            // A missing model, a missing notify type or type 1 all count as up to date. Types 2, 3
            // and 4 open the same dialog, and any other value does nothing.
            showShortToast("已经是最新版");
            return;
        }
        //如果是可忽略的升级
        if (data.getNotifyType() == 2) {
            versionupdate(data);
        }
        //如果是更改升级按钮的话
        else if (data.getNotifyType() == 3) {
            versionupdate(data);
        }
        //如果是强制升级的话
        else if (data.getNotifyType() == 4) {
            versionupdate(data);
        }

    }

    /**
     * 显示请求跟新的Dialog
     */
    private void versionupdate(final UpdateModel updateModel) {
        // The custom layout is set on the window only after show(). Showing the AlertDialog
        // installs its own content, which would overwrite a layout set earlier.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.CustomDialog).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();

        final Window win = alertDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();

        win.setAttributes(lp);
        win.setContentView(R.layout.layout_dialog_update);
        TextView tvDesc = (TextView) win.findViewById(R.id.dialog_updata_content);
        TextView tvVersion = (TextView) win.findViewById(R.id.dialog_updata_version_code);
        LinearLayout tvOk = (LinearLayout) win.findViewById(R.id.dialog_updata_ok_btn);
        LinearLayout tvBack = (LinearLayout) win.findViewById(R.id.dialog_updata_cancel_btn);
        tvDesc.setText(updateModel.getSM_UPDATEINFO());
        tvVersion.setText("v" + updateModel.getSM_VERSION_USERSHOW());

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store type 1 sends the user to the download URL through UpDateUtil.downMarket.
                // Every other store type goes through UpDateUtil.doUpdate with the whole model.
                if (updateModel.getST_ANDROIDSTORETYPE() == 1) {
                    UpDateUtil.downMarket(updateModel.getSPTS_DOWNLOADURL(), SettingActivtiy.this.mContext);
                } else {
                    UpDateUtil.doUpdate(SettingActivtiy.this.mContext, updateModel);
                }
                alertDialog.dismiss();
            }
        });
        // 如果是强制升级,隐藏
        if (updateModel.getNotifyType() == 4) tvBack.setVisibility(View.GONE);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 records the version as ignored before closing. For type 3, cancel
                // just closes the dialog.
                if (updateModel.getNotifyType() == 2) //为忽略升级
                    UpDateUtil.setUpdateIgnore(SettingActivtiy.this.mContext, updateModel);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 用户点击注销之后
     */
    private void logout() {
        LoginManager.getInstance().logOut();
    }


    /**
     * Any exception while measuring the cache leaves the label's previous text in place.
     */
    private void setCache() {
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
        }

    }
}
