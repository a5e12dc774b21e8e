/*
 * Validates a phone number for the VerificaitonFragment view and requests SMS codes through
 * RegistModel, reporting outcomes with toasts and view callbacks.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.RegexUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import javax.inject.Inject;

/*com/wellero/dqxt/ui/account/modify/VerificaitonFragment*/
public class VerificationPresenter implements BasePresenter {

    private final VerificaitonFragment mView;
    private final RegistModel mModel;

    @Inject
    public VerificationPresenter(VerificaitonFragment view, RegistModel registModel) {
        mView = view;
        mModel = registModel;
    }

    /**
     * Validation here is local only. A non-empty number that passes RegexUtil.isChinaPhoneLegal
     * opens the code dialog directly without any request, and empty or malformed input gets the
     * same phone toast.
     */
    public void checkAccount(String mPhoneStr) {
        if (!"".equals(mPhoneStr)) {
            if (!RegexUtil.isChinaPhoneLegal(mPhoneStr)) {
                mView.showShortToast(R.string.key_toast_phone);
            } else {
                mView.showCheckCodeDialog(mPhoneStr);              //showCheckDialog

            }
        } else {
            mView.showShortToast(R.string.key_toast_phone);
        }
    }

    //获取短信验证码
    public void getVerificationCode(String phone, String sckey) {
        // The sckey value is passed to sendSMS unchanged. On success the reply text is toasted and
        // then sendVerCodeSuccess is called, while an error only shows a toast.
        mModel.sendSMS(phone, sckey)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String response) {
                        mView.showShortToast(response);
                        mView.sendVerCodeSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);

                    }
                });
    }
}
