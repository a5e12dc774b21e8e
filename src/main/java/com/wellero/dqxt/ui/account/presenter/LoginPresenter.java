/*
 * Checks the login form of a LoginActivity and hands a complete form to the shared LoginManager.
 * checkLogin tests the account before the password, so when both are empty only the account toast
 * appears. Only when both fields are filled does it show progress, init the manager with the view
 * and call isLoginFirst.
 */
package com.wellero.dqxt.ui.account.presenter;

import android.text.TextUtils;

import com.alnora.common.base.BasePresenter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.account.login.LoginActivity;
import com.wellero.dqxt.ui.account.login.LoginManager;

import javax.inject.Inject;

public class LoginPresenter implements BasePresenter {

    LoginActivity mView;

    @Inject
    public LoginPresenter(LoginActivity view) {
        mView = view;
    }

    public void checkLogin() {
        String account = mView.getAccount();
        String password = mView.getPassword();
        if (TextUtils.isEmpty(account)) {
            mView.showShortToast(R.string.tips_account_empty);
        } else if (TextUtils.isEmpty(password)) {
            mView.showShortToast(R.string.tips_password_empty);
        } else {
            mView.startProgressDialog();
            LoginManager login = LoginManager.getInstance();
            login.init(mView);
            login.isLoginFirst(account, password);
        }
    }

    public boolean isVaildAccount(String account) {
        return !TextUtils.isEmpty(account);
    }


    public boolean isVaildPassword(String password) {
        // Rejects empty input and anything shorter than six characters: "12345" fails and "123456"
        // passes.
        return !TextUtils.isEmpty(password) && password.length() >= 6;
    }

}
