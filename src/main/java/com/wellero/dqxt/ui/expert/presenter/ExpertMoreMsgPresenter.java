/*
 * Drives an expert detail screen through its view contract: it loads an expert's details and turns
 * follow and unfollow actions into model requests. Each of the three methods runs the same
 * sequence. It opens a progress dialog, passes the model's request through
 * RxResultHelper.io_main() and handleResult(), and hands the subscription's Disposable to the view
 * via addRxDestroy. It then closes the dialog and reports success or error back to the view.
 * Loading details also saves the expert as a ContactBean through the UserUtil singleton before the
 * view receives the result.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.ExpertInfo;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.ui.expert.contract.ExpertMoreMsgContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ExpertMoreMsgPresenter implements ExpertMoreMsgContract.Presenter {

    /**
     * View that both supplies the expert id (getLeid) and receives the progress, toast and result
     * callbacks.
     */
    private ExpertMoreMsgContract.View mView;

    private ExpertDetailModel mModel;

    /**
     * Both collaborators come from injection; ExpertMoreMsgPresenter_Factory passes the model
     * first and the view second, matching this parameter order.
     */
    @Inject
    public ExpertMoreMsgPresenter(ExpertDetailModel mModel, ExpertMoreMsgContract.View mView) {
        this.mModel = mModel;
        this.mView = mView;
    }

    /**
     * 获取专家详细信息
     */
    @Override
    public void getExpertDetail() {
        // The dialog is opened before the request, and both the success and the error path close
        // it again.
        mView.startProgressDialog();
        // The leid is read from the view at call time, unlike follow and delFollow, which take it
        // as an argument.
        mModel.getExpertDetailNew(mView.getLeid())
                .compose(RxResultHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the chain is subscribed, before any result arrives, so the
                        // view holds the Disposable for the whole life of the request.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Only the expertInfo member of the response body is mapped to ExpertInfo;
                        // other members are not read here.
                        ExpertInfo expertInfo = BasePresenter.gson.fromJson(body.get("expertInfo"), ExpertInfo.class);

                        // Copies head image, user id, expert name, the getIm value, sex and the
                        // EXPT role into a ContactBean and saves it, so the contact is stored
                        // before the view is told about the details.
                        ContactBean user = new ContactBean();
                        user.setHeadimg(expertInfo.getHeadImg());
                        user.setUserid(expertInfo.getUsrid());
                        user.setUsername(expertInfo.getExpertName());
                        user.setImaccount(expertInfo.getIm());
                        user.setSex(expertInfo.getExpertSex());
                        user.setRole(RoleType.EXPT.getValue());
                        UserUtil.getInstance().saveUser(user);

                        // The dialog is closed before the result is handed over, so
                        // returnExpertDetail runs with no dialog showing.
                        mView.stopProgressDialog();
                        mView.returnExpertDetail(expertInfo);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        // A null message closes the dialog without showing a toast.
                        if (message != null) {
                            mView.showShortToast(message);
                        }
                    }
                });
    }

    @Override
    public void follow(int leid) {
        mView.startProgressDialog();
        mModel.follow(leid).compose(RxResultHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        mView.returnFollow(true);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the follow state is not reported; only the message is shown.
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }
                });
    }

    @Override
    public void delFollow(int leid) {
        mView.startProgressDialog();
        mModel.delFollow(leid).compose(RxResultHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        mView.returnFollow(false);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }
                });
    }
}
