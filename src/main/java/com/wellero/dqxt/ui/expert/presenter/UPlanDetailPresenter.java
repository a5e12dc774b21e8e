/*
 * Loads one plan detail for UPlanDetailActivity as soon as it is constructed and hands the parsed
 * ExpertUPlanDetailBean to that activity. The constructor stores the activity and ExpertModel and
 * immediately calls getData. getData reads the activity's reid and egupid fields, so those must
 * already be set when injection creates the presenter. The request shows a progress dialog and
 * registers its Disposable with the activity.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertUPlanDetailBean;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.UPlanDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UPlanDetailPresenter implements BasePresenter {
    private UPlanDetailActivity mView;
    private ExpertModel expertModel;

    @Inject
    public UPlanDetailPresenter(UPlanDetailActivity mView, ExpertModel expertModel) {
        this.mView = mView;
        this.expertModel = expertModel;
        // The load starts inside the constructor, so creating the presenter is enough to send the
        // request.
        getData();
    }

    private void getData() {
        mView.startProgressDialog();
        // Here handleResult() is applied before io_main(), the reverse of the order used in
        // ExpertMoreMsgPresenter.
        expertModel.extpUplanDetail(mView.reid, mView.egupid)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                }).subscribe(new RxDataScriber<JsonObject>() {
            @Override
            protected void _onNext(JsonObject body) {
                // The whole body is turned back into a JSON string and parsed as one
                // ExpertUPlanDetailBean.
                ExpertUPlanDetailBean expertUPlanDetailBean = BasePresenter.gson.fromJson(body.toString(), ExpertUPlanDetailBean.class);
                // The bean is delivered before the dialog is closed.
                mView.returnDetailBean(expertUPlanDetailBean);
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
