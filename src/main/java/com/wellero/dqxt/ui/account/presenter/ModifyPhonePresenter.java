/*
 * Runs the phone-change flow for ModifyPhoneActivity in three calls. checkAccount validates the
 * number, asks the registration model about it and, on success, opens the image-code dialog.
 * getVerificationCode sends the SMS request with that image code and, on success, tells the view
 * to start its countdown. sendVerify submits the new phone and the SMS code to the account model;
 * after a successful change the saved login is replaced with the new phone and the user is logged
 * out.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.utils.RegexUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.login.LoginManager;
import com.wellero.dqxt.ui.account.modify.ModifyPhoneActivity;

import javax.inject.Inject;

public class ModifyPhonePresenter implements BasePresenter {
    protected ModifyPhoneActivity mView;
    protected RegistModel mRegistModel;
    protected AccountModel mAccountModel;

    @Inject
    public ModifyPhonePresenter(ModifyPhoneActivity view, RegistModel registModel, AccountModel accountModel) {
        mView = view;
        mRegistModel = registModel;
        mAccountModel = accountModel;
    }

    public void checkAccount(final String phone) {
        // An empty string and a malformed number both end in the same phone toast; only a number
        // that passes isChinaPhoneLegal reaches the server.
        if (!"".equals(phone)) {
            if (!RegexUtil.isChinaPhoneLegal(phone)) {
                mView.showShortToast(R.string.key_toast_phone);
                return;
            }
            mView.startProgressDialog();
            mRegistModel.checkAccount(phone)
                    .compose(RxResultHelper.io_main())
                    .subscribe(new RxMessageScriber() {
                        @Override
                        protected void _onNext(String message) {
                            mView.stopProgressDialog();
                            // phone is final, so it can be passed into the dialog, whose confirm
                            // step then sends the same number that was checked.
                            mView.showCheckCodeDialog(phone);

                        }

                        @Override
                        protected void _onError(String message) {
                            mView.stopProgressDialog();
                            mView.showShortToast(message);
                        }
                    });
        } else {
            mView.showShortToast(R.string.key_toast_phone);
        }
    }

    public void getVerificationCode(String phone, String imgCode) {
        // There is no local check and no progress dialog here; the server's message is shown on
        // both success and failure.
        mRegistModel.sendSMS(phone, imgCode)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.showShortToast(message);
                        mView.sendVerCodeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    public void sendVerify(final String phone, String verify) {
        // Only the phone's format is checked here; the verify code is sent as typed.
        if (!RegexUtil.isChinaPhoneLegal(phone)) {
            mView.showShortToast(mView.getString(R.string.key_toast_phone));
            return;
        }
        mAccountModel.setPhone(phone, verify)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // Saves the new phone as the stored account and sets the stored password
                        // to null before logging out, so no old password stays paired with the new
                        // account.
                        PrefUtils.putString(BaseApplication.getAppContext(), "account", phone);
                        PrefUtils.putString(BaseApplication.getAppContext(), "password", null);
                        LoginManager.getInstance().logOut();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
