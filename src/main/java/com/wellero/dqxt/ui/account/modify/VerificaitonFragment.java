/*
 * Fragment that collects a phone number and an SMS code, with a countdown button that starts the
 * request. A click on the button passes the trimmed phone to the injected presenter's
 * checkAccount. showCheckCodeDialog and sendVerCodeSuccess are public entry points: the dialog's
 * confirm button passes the typed image code to getVerificationCode, and sendVerCodeSuccess starts
 * the countdown. The button's own lifecycle is forwarded from onCreateView and onDestroyView.
 */
package com.wellero.dqxt.ui.account.modify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.TimeButton;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.injector.components.DaggerVerificationComponent;
import com.wellero.dqxt.injector.modules.fragment.VerificationModule;
import com.wellero.dqxt.injector.modules.http.RegistHttpModule;
import com.wellero.dqxt.ui.account.presenter.VerificationPresenter;
import com.wellero.dqxt.ui.widget.ImageCodeDialog;

public class VerificaitonFragment extends MVPBaseFragment<VerificationPresenter> {
    @BindView(R.id.etw_phone)
    EditTextWithDelete etwPhone;
    @BindView(R.id.etw_identiffying)
    public EditTextWithDelete etwIdentiffying;
    @BindView(R.id.tbtn_time)
    public TimeButton tbtnTime;

    private ImageCodeDialog imgCoedeDialog;


    @Override
    public int getLayoutId() {
        return R.layout.frag_verification;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // tbtnTime is dereferenced right after the base onCreateView, so the views must already be
        // bound by then; the saved state is handed on to the button.
        tbtnTime.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was already unbound. The button is stopped before the
        // base class tears the view down.
        if (tbtnTime != null) tbtnTime.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected void init(View view) {
        // Passes 60 * 1000 = 60000 as the countdown length and sets the button's labels for before
        // and after the countdown.
        tbtnTime.setLenght(60 * 1000);
        tbtnTime.setTextBefore("获取验证码");
        tbtnTime.setTextAfter("重新发送");
    }

    @Override
    protected void initInjector() {
        DaggerVerificationComponent.builder()
                .registHttpModule(new RegistHttpModule())
                .verificationModule(new VerificationModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tbtn_time)
    public void getVercode() {
        // The click only starts the account check; the countdown itself starts later, in
        // sendVerCodeSuccess.
        mPresenter.checkAccount(getPhone());
    }

    public String getPhone() {
        // Trimmed so surrounding spaces do not fail the phone check; getVercodeStr below returns
        // the code untrimmed.
        return etwPhone.getText().toString().trim();
    }

    public String getVercodeStr() {
        return etwIdentiffying.getText().toString();
    }

    public void showCheckCodeDialog(String phone) {
        // Each call creates a new dialog and stores it in the field. The lambdas below read that
        // field when they fire, so they act on whichever dialog it holds at that moment.
        imgCoedeDialog = new ImageCodeDialog(mContext);
        imgCoedeDialog.show();
        imgCoedeDialog.setNegativeListener(v -> imgCoedeDialog.dismiss());
        imgCoedeDialog.setPositiveListener(v -> {
            imgCoedeDialog.dismiss();
            // Sends the phone captured when the dialog opened, together with the text typed into
            // the dialog.
            mPresenter.getVerificationCode(phone, imgCoedeDialog.getText());
        });
    }

    public void sendVerCodeSuccess() {
        tbtnTime.toClick();
    }

}
