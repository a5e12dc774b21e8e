/*
 * Changes the signed-in user's password. The new password is validated locally, then sent together
 * with the old one and the stored account. A successful change clears the saved password and logs
 * out.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.utils.RegexUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.ui.account.login.LoginManager;
import com.wellero.dqxt.ui.account.modify.SetNewPassWordActivity;

import javax.inject.Inject;

public class SetNewPassWordPresenter implements BasePresenter {

    private final SetNewPassWordActivity mView;
    protected final AccountModel mModel;

    @Inject
    public SetNewPassWordPresenter(SetNewPassWordActivity view, AccountModel accountModel) {
        mView = view;
        mModel = accountModel;
    }

    public void sendNewPassWord() {
        // An invalid new password stops here with a toast, and no request is made.
        if (!RegexUtil.isPassLegal(mView.getNewPassWord())) {
            mView.showShortToast(mView.getString(R.string.tips_input_password_regex));
        } else {
            // The account comes from the "account" preference and is an empty string when none is
            // saved.
            mModel.modifyPassword(mView.getNewPassWord(), mView.getOldPassword(), PrefUtils.getString(mView,"account",""))
                    .compose(RxResultHelper.io_main()).subscribe(new RxMessageScriber() {
                @Override
                protected void _onNext(String s) {
                    mView.showShortToast(R.string.tips_set_password_success_relogin);
                    // The stored password is cleared before logOut, so it no longer holds the old
                    // value afterwards.
                    PrefUtils.putString(mView,"password",null);
                    LoginManager.getInstance().logOut();
                }

                @Override
                protected void _onError(String message) {
                    mView.showShortToast(message);
                }
            });

        }
    }
}
