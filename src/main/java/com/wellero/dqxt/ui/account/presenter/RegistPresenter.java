/*
 * Drives the registration screen. As soon as it is built it loads the community list, and it also
 * validates and checks a phone number before opening the code dialog, requests SMS codes, checks
 * the user name and submits the registration. Every request is an Rx chain whose callbacks report
 * to the single RegistActivity held in mView, mostly by toggling its progress dialog and showing
 * toasts. A successful registration ends with a login through the LoginManager singleton, using
 * the credentials in the response.
 */
package com.wellero.dqxt.ui.account.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.CustomException;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.RegexUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.CommunityList;
import com.wellero.dqxt.entity.bean.ErrorBodyBean;
import com.wellero.dqxt.entity.bean.RegistInfoBean;
import com.wellero.dqxt.net.model.RegistModel;
import com.wellero.dqxt.ui.account.login.LoginManager;
import com.wellero.dqxt.ui.account.regist.RegistActivity;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/*用户注册com/wqdl/dqxt/ui/account/regist/RegistActivity*/
public class RegistPresenter implements BasePresenter {

    protected RegistActivity mView;
    protected RegistModel mModel;


    /**
     * Because getCommunities is called here, building the presenter starts a request and shows the
     * progress dialog at once, so the view passed in must already be able to display a dialog.
     */
    @Inject
    public RegistPresenter(RegistActivity view, RegistModel doubanModel) {
        mView=view;
        mModel=doubanModel;
        getCommunities();
    }

    private void getCommunities() {
        // The dialog opened here is closed in both callbacks below. On success it closes before
        // the list reaches the view, and on error it closes after the toast.
        mView.startProgressDialog();
        mModel.getCommunities()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<CommunityList>() {
                    @Override
                    protected void _onNext(CommunityList result) {
                        mView.stopProgressDialog();
                        mView.returnCommunities(result);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }
                });

    }

    /**
     * Arguments go to the model as name, pwd, phone, code, cpid, cpname, which is a different
     * order from this method's own parameters.
     */
    public void regist(String name, String phone, String pwd, String code, int cpid, String cpname) {
        mModel.apply(name, pwd, phone, code, cpid, cpname)
                .flatMap(new Function<ResponseInfo<RegistInfoBean>, ObservableSource<RegistInfoBean>>() {
                    @Override
                    public ObservableSource<RegistInfoBean> apply(ResponseInfo<RegistInfoBean> resultData) throws Exception {
                        // Unwraps the response. A successful one emits only its body, and any
                        // other fails the stream with a CustomException built from the whole
                        // response's toString().
                        return observer -> {
                            if (resultData.isSuccess())observer.onNext(resultData.getBody());
                            else observer.onError(new CustomException(resultData.toString()));
                        };
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxDataScriber<RegistInfoBean>() {
                    @Override
                    protected void _onNext(RegistInfoBean registInfo) {
                        // The registration response carries the account and password used for the
                        // automatic login.
                        LoginManager.getInstance()
                                .login(registInfo.getAccount(), registInfo.getPassword());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        ResponseInfo<ErrorBodyBean> mdata;
                        // The error text is treated as a possible JSON ResponseInfo with an
                        // ErrorBodyBean body. A parse failure is caught as a RuntimeException, so
                        // text that is not JSON leaves mdata null and is shown unchanged.
                        try {
                            mdata = gson.fromJson(message, new TypeToken<ResponseInfo<ErrorBodyBean>>(){}.getType());
                        } catch (RuntimeException e) {
                            mdata = null;
                        }
                        if (mdata == null) {
                            mView.showShortToast(message);
                        } else if(TextUtils.isEmpty(mdata.getMsg())){
                            ErrorBodyBean body = mdata.getBody();
                            // These checks stop a missing or out-of-range flag from throwing. For
                            // example, a flag of 2 shows errorMsg[2], while a null body, a null
                            // flag or a flag of -1 falls through to the raw message.
                            if (body != null && body.getFlag() != null && body.getFlag() >= 0 && body.getFlag() < errorMsg.length) {
                                mView.showShortToast(errorMsg[body.getFlag()]);
                            } else {
                                mView.showShortToast(message);
                            }
                        }else{
                            mView.showShortToast(mdata.getMsg());
                        }
                    }
                });
    }

    /**
     * Index 0 is an empty message. Flags 1 to 4 map to the other entries, so any flag outside 0 to
     * 4 falls back to the raw error message.
     */
    private String[] errorMsg={"","已注册社区成员","已注册企业会员","已注册专家","已经申请专家"};

    /**
     * An empty or malformed number gets the same phone toast and sends no request. A number that
     * passes RegexUtil.isChinaPhoneLegal is checked by the model, and only a successful reply
     * opens the code dialog for that number.
     */
    public void checkAccount(String phone) {
        if (!"".equals(phone)) {
            if (!RegexUtil.isChinaPhoneLegal(phone)) {
                mView.showShortToast(R.string.key_toast_phone);
            } else {
                //验证手机号是否被注册过
                mView.startProgressDialog();
                mModel.checkAccount(phone)
                        .compose(RxResultHelper.io_main())
                        .subscribe(new RxMessageScriber() {
                            @Override
                            protected void _onNext(String response) {
                                mView.stopProgressDialog();
                                mView.showCheckCodeDialog(phone);
                            }

                            @Override
                            protected void _onError(String message) {
                                mView.stopProgressDialog();
                                mView.showShortToast(message);
                            }
                        });
            }
        } else {
            mView.showShortToast(R.string.key_toast_phone);
        }
    }


    /**
     * This request shows no progress dialog. On success the reply text is toasted before the view
     * is told the code was sent.
     */
    public void getVerificationCode(String phone, String sckey) {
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

    //下一步 验证用户名

    public void checkName() {
        // The name is read from the view at call time, and doNext runs only if the request
        // succeeds. The error path closes a progress dialog and toasts the message.
        mModel.checkName(mView.getUserName())
                .compose(RxResultHelper.io_main())
        .subscribe(new RxMessageScriber() {
            @Override
            protected void _onNext(String response) {
                mView.doNext();
            }

            @Override
            protected void _onError(String message) {
                mView.stopProgressDialog();
                mView.showShortToast(message);

            }
        });
    }
}
