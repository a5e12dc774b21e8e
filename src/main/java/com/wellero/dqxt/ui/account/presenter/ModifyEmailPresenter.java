/*
 * Sends a profile update for ModifyEmailActivity. updatainfo builds one request from the session's
 * base parameters, plus cmd=update_info and a single field chosen by type, and submits it through
 * the user model. On success it shows a toast and copies the activity's email text into the cached
 * session user info. On failure it shows the server's message.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.account.modify.ModifyEmailActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class ModifyEmailPresenter implements BasePresenter {
    ModifyEmailActivity mView;
    UserModel userModel;
    @Inject
    public ModifyEmailPresenter(ModifyEmailActivity view, UserModel userModel) {
        mView = view;
        this.userModel=userModel;
    }
    /**
     * The map is reused across calls and cleared first, so a field from an earlier call does not
     * carry into the next request.
     */
    private  HashMap<String, Object> params = new HashMap<>();
    public void updatainfo(int type,String content){
        params.clear();
        params.putAll(Session.initialize().getParam()) ;
        params.put("cmd", "update_info");
        // 1 maps to sex, 2 to email, 3 to mobile and 4 to name. Any other type sends only the
        // session parameters and the command.
        switch (type) {
            case 1:
                params.put("sex", content);
                break;
            case 2:
                params.put("email", content);
                break;
            case 3:
                params.put("mobile", content);
                break;
            case 4:
                params.put("name", content);
                break;

        }
        userModel.updatainfo(params).compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.showShortToast(BaseApplication.getAppResources().getString(R.string.email_change_success));
                        // The value is read from the activity's edtEmail field, not from content,
                        // so that field must still hold the submitted text.
                        Session.initialize().userInfo.getUserinfo().setEmail(mView.edtEmail.getText().toString());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }


}
