/*
 * Drives a two-step password reset for ForgetPasswordActivity. checkVercode validates the phone
 * and has the account model check the SMS code; on success it asks the view to show the
 * new-password step. setNewPassword then validates and submits the new password for the same
 * phone, and opens the login screen. Both requests run through RxResultHelper.io_main and report
 * back through RxMessageScriber's _onNext and _onError.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.RegexUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;

import javax.inject.Inject;

public class ForgetPassWordPresenter implements BasePresenter {

    protected ForgetPasswordActivity mView;
    protected RegistModel mRegistModel;
    protected AccountModel mAccountModel;

    @Inject
    public ForgetPassWordPresenter(ForgetPasswordActivity view, RegistModel registModel, AccountModel accountModel) {
        mView = view;
        mRegistModel = registModel;
        mAccountModel = accountModel;
    }

    public void checkVercode() {
        // The local format check comes first, so an invalid phone only shows a toast and sends no
        // request.
        if (!RegexUtil.isChinaPhoneLegal(mView.getPhone())) {
            mView.showShortToast(R.string.key_toast_phone);
            return;
        }
        // Both callbacks below stop this dialog again.
        mView.startProgressDialog();
        mAccountModel.checkVercode(mView.getPhone(), mView.getVercodeStr())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.stopProgressDialog();
                        // Only a server-confirmed code moves the view on to the password step.
                        mView.diaplaySetPassword();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }

    public void setNewPassword() {
        // The password rules come from RegexUtil.isPassLegal; failing input shows a toast and
        // sends nothing.
        if (!RegexUtil.isPassLegal(mView.getNewPassWord())) {
            mView.showShortToast(R.string.key_toast_password);
            return;
        }
        // The phone is read from the view again, so it must still hold the number checked in the
        // first step.
        mAccountModel.forgetPassword(mView.getPhone(), mView.getNewPassWord())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.showShortToast(R.string.tips_set_password_success);
                        // On success the activity is used as the context to start the login
                        // screen.
                        LoginActivity.startAction(mView);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }
}
