/*
 * Loads one level of the contact directory for ContractActivity. getUnitAndUser reads the
 * activity's unitId, requests units and users for it through ChatUserModel, and moves the
 * MultiStateView to loading and then to content, empty or error. Only one request is tracked: each
 * call first disposes the previous subscription, so a slow answer for an earlier unit cannot
 * replace a newer one. The constructor starts the first load.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import android.view.View;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.OAContractBean;
import com.wellero.dqxt.net.model.ChatUserModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ContractPresenter implements BasePresenter {

    private ChatUserModel mModel;
    private ContractActivity mView;

    private Disposable disposable;

    @Inject
    public ContractPresenter(ContractActivity view, ChatUserModel model) {
        mView = view;
        mModel = model;
        // Loading begins as soon as the presenter exists, using whatever unitId the view holds
        // then.
        getUnitAndUser();
    }


    public void getUnitAndUser() {
        // Cancels a still-running request so its result never reaches returnBean.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        mModel.userAndUnitList(mView.unitId)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The handle is stored so the next call can cancel it, and is registered
                        // with the view so the request is also disposed with the activity.
                        ContractPresenter.this.disposable = disposable;
                        mView.addRxDestroy(disposable);
                        mView.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The body is parsed with gson and handed to the view before the state is
                        // chosen.
                        OAContractBean oaContractBean = gson.fromJson(body.toString(), OAContractBean.class);
                        mView.returnBean(oaContractBean);
                        // Empty when both lists are null or empty; otherwise content, even if only
                        // one list has entries.
                        if ((oaContractBean.getList() == null || oaContractBean.getList().size() == 0)
                                && (oaContractBean.getUnitList() == null || oaContractBean.getUnitList().size() == 0))
                            mView.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        else
                            mView.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                        mView.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        // Tapping the error view reruns the whole load with the current unitId.
                        mView.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getUnitAndUser();
                            }
                        });
                    }
                });
    }


}
