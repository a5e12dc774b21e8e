/*
 * Sends a profile update for ModifyNameActivity in the same shape as the email screen: session
 * parameters, cmd=update_info, and one field chosen by type (1 sex, 2 email, 3 mobile, 4 name). On
 * success the name in the activity's text field is written into both the session user and the
 * cached user info. On any failure a fixed failure string is shown instead of the server's
 * message.
 */
package com.wellero.dqxt.ui.account.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.account.modify.ModifyNameActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class ModifyNamePresenter implements BasePresenter {

    private ModifyNameActivity mView;
    UserModel  userModel;

    @Inject
    public ModifyNamePresenter(ModifyNameActivity view, UserModel  userModel) {
        mView = view;
        this.userModel=userModel;
    }
    /**
     * A shared map cleared at the start of each call, so only the latest field goes into the
     * request.
     */
    HashMap<String, Object> params = new HashMap<>();
    public void updatainfo(int type,String content){
        params.clear();
        params.putAll(Session.initialize().getParam()) ;
        params.put("cmd", "update_info");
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
                        mView.showShortToast(mView.getString(R.string.name_change_success));
                        // Both session copies are set, so readers of either one see the new name.
                        Session.initialize().user.setUsername(mView.edtName.getText().toString());
                        Session.initialize().userInfo.getUserinfo().setUsrname(mView.edtName.getText().toString());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(mView.getString(R.string.name_change_fail));
                    }
                });
    }
}
