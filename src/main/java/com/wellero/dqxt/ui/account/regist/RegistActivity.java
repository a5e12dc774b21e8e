/*
 * The next button's enabled state follows EnableEvent posts on the EventBus. Each click shows a
 * progress dialog. While the first step is visible, the click asks the presenter to check the
 * name; otherwise it registers with inputs gathered from both fragments. The public methods below
 * move to the second step, pass communities or a sent-code result down to the fragments, or open
 * an image-code dialog that requests a verification code.
 */
package com.wellero.dqxt.ui.account.regist;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.CommunityList;
import com.wellero.dqxt.entity.event.EnableEvent;
import com.wellero.dqxt.injector.components.DaggerRegistComponent;
import com.wellero.dqxt.injector.modules.activity.RegistModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.presenter.RegistPresenter;
import com.wellero.dqxt.ui.widget.ImageCodeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户注册：先填写用户名和社区（FillInfoFragment），校验用户名后再填写手机号、验证码和密码
 * （RegistAccountFragment）并提交。两步都在布局里，用 show/hide 切换，共用一个下一步按钮。
 */
public class RegistActivity extends MVPBaseActivity<RegistPresenter> {
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    FillInfoFragment fillInfoFragment;
    RegistAccountFragment registAccountFragment;

    private ImageCodeDialog imgCoedeDialog;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, RegistActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_regist;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(R.string.title_regist)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Both fragments come from the inflated layout, so they exist before this transaction.
        // onNextStep and the other public methods dereference these fields, which are set only
        // here.
        fillInfoFragment = (FillInfoFragment) getSupportFragmentManager().findFragmentById(R.id.frag_fill_info);
        registAccountFragment = (RegistAccountFragment) getSupportFragmentManager().findFragmentById(R.id.frag_regist_account);
        getSupportFragmentManager().beginTransaction().show(fillInfoFragment).hide(registAccountFragment).commit();
        // The button starts disabled; only an EnableEvent can turn it on, so the name check cannot
        // run before the first step reports complete input.
        btnNextStep.setEnabled(false);
    }

    @Override
    protected void initInjector() {
        DaggerRegistComponent.builder()
                .registHttpModule(new RegistHttpModule())
                .registModule(new RegistModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, while unregister happens only in
        // onDestroy. The isRegistered check keeps a second register call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering in onDestroy rather than onStop means EnableEvents are still delivered
        // while the activity is stopped but alive.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 当前步骤的输入是否完整决定下一步按钮是否可点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableEvent(EnableEvent event) {
        btnNextStep.setEnabled(event.isEnable());
    }

    @OnClick(R.id.btn_next_step)
    public void onNextStep() {
        // The dialog shown here is stopped in doNext after a passed name check.
        startProgressDialog();
        // isVisible tells the steps apart: the first fragment is visible only until doNext hides
        // it, so every later click takes the register branch.
        if (fillInfoFragment.isVisible()) {
            mPresenter.checkName();
        } else {
            // The user name, community id and community name come from the hidden first-step
            // fragment, which keeps its input because hide leaves the fragment alive.
            mPresenter.regist(getUserName(), registAccountFragment.getPhone(), registAccountFragment.getPassword(),
                    registAccountFragment.getVercode(), fillInfoFragment.getCpid(), fillInfoFragment.getCpName());
        }
    }

    /**
     * 用户名校验通过，进入填写账号的步骤
     */
    public void doNext() {
        stopProgressDialog();
        getSupportFragmentManager().beginTransaction().show(registAccountFragment).hide(fillInfoFragment).commit();
        btnNextStep.setText(R.string.title_regist);
        // Disabled again so the register step needs its own EnableEvent before the button works;
        // the text has just switched to the register title.
        btnNextStep.setEnabled(false);
    }

    public void returnCommunities(CommunityList communities) {
        fillInfoFragment.setCommunities(communities);
    }

    public String getUserName() {
        return fillInfoFragment.getUserName();
    }

    public void showCheckCodeDialog(String phone) {
        // Each call builds a new dialog and replaces the field, so the listeners below read
        // whichever dialog the field holds when they fire.
        imgCoedeDialog = new ImageCodeDialog(this);
        imgCoedeDialog.show();
        imgCoedeDialog.setNegativeListener(v -> imgCoedeDialog.dismiss());
        // The positive listener captures phone, dismisses the dialog, then sends phone and the
        // typed image code to the presenter, reading the text from the dismissed dialog.
        imgCoedeDialog.setPositiveListener(v -> {
            imgCoedeDialog.dismiss();
            mPresenter.getVerificationCode(phone, imgCoedeDialog.getText());
        });
    }

    public void sendVerCodeSuccess() {
        registAccountFragment.sendVerCodeSuccess();
    }
}
