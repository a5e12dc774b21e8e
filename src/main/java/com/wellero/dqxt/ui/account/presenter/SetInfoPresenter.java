/*
 * Sends profile changes from the SetInfoActivity view through AccountModel. Once a change
 * succeeds, it copies the new value into user state held locally: the avatar goes into the
 * UserBean stored by UserUtil, and the sex goes into the Session user info. Results go back to the
 * view as toasts and success callbacks.
 */
package com.wellero.dqxt.ui.account.presenter;

import android.util.Log;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.model.AccountModel;
import com.wellero.dqxt.ui.account.modify.SetInfoActivity;
import com.wellero.dqxt.untils.Session;

import java.io.File;

import javax.inject.Inject;

/*个人信息设置com/wqdl/dqxt/ui/account/modify/SetInfoActivity*/
public class SetInfoPresenter implements BasePresenter {

    protected final SetInfoActivity mView;
    protected final AccountModel mModel;

    @Inject
    public SetInfoPresenter(SetInfoActivity view, AccountModel accountModel) {
        mView = view;
        mModel = accountModel;
    }


    public void updateAvatar(String avatarPath) {
        // A null path does nothing: there is no toast and no request.
        if (avatarPath != null) {
            Log.e("path", avatarPath);
            File f = new File(avatarPath);
            mModel.modifyAvatar(f)
                    .compose(RxResultHelper.io_main())
                    .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                        @Override
                        protected void _onNext(ResponseInfo<JsonObject> body) {
                            // All work after the reply happens inside this try. Any exception from
                            // the session or user lookups, or from reading the headUrl string, is
                            // caught, and the failure toast then follows the success toast already
                            // shown.
                            try {
                                mView.showShortToast("修改成功");
                                Session.initialize().getRandom();

                                //get User
                                UserBean mUser = UserUtil.getInstance().getUserByIM(Session.initialize().userInfo.getIminfo().getIm());
                                //update User
                                mUser.setHeadImageUrl(body.getBody().get("headUrl").getAsString());
                                UserUtil.getInstance().saveUser(mUser);
                                mView.setAvatarSuccess();
                            } catch (Exception e) {
                                mView.showShortToast("修改失败");
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            mView.showShortToast(message);
                        }
                    });

        }
    }

    //修改性别
    public void setSex(Integer sex) {
        // On error the toast is the only effect, and the session and view are left unchanged.
        mModel.modifySex(sex)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String response) {
                        // The session value comes from mView.getSex() at the time the reply
                        // arrives, not from the argument sent with the request.
                        Session.initialize().userInfo.getUserinfo().setSex(mView.getSex());
                        mView.setSexSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

}
