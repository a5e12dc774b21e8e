/*
 * Loads plan detail for a UplanDetailContract.View and routes it to the matching view callback.
 * getTypeData and getData both read the view's type and puid to pick a loader, but they map the
 * type codes differently, so the same code loads different data depending on which one is called.
 * Each loader registers its subscription with addRxDestroy, unwraps the response through
 * RxResultHelper.handleResult, closes the progress dialog on either outcome and hands the model to
 * a return callback. join and AllFinish send actions instead of loading data.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.contract.UplanDetailContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NPlanDetailPresenter implements UplanDetailContract.Presenter {

    UplanDetailContract.View mView;
    PlanctModel              mModel;

    @Inject
    public NPlanDetailPresenter(UplanDetailContract.View view, PlanctModel model) {
        mView = view;
        mModel = model;
    }

    public void getTypeData() {
        // Example: type 1 calls getMeData here but getAllData in getData, and type 2 goes to
        // getMeDataForPub here but to getMeData there. A type not listed, such as 0, loads
        // nothing.
        switch (mView.getType()) {
            case -1:
                getAllData(mView.getPuid());
                break;
            case 1:
                getMeData(mView.getPuid());
                break;
            case 2:
                getMeDataForPub(mView.getPuid());
                break;
            case 3:
                getOrderData(mView.getPuid(), mView.getAoid());
                break;
        }
    }

    @Override
    public void getAllData(int id) {
        mModel.getAlldetail(id)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<UplanDetailModel>() {
                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(UplanDetailModel body) {
                        mView.stopProgressDialog();
                        mView.returnAllData(body);
                    }
                });
    }

    @Override
    public void getMeData(int id) {
        // Sends the same getAlldetail request as getAllData, and only the callback, returnMeData,
        // differs.
        mModel.getAlldetail(id)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<UplanDetailModel>() {
                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(UplanDetailModel body) {
                        mView.stopProgressDialog();
                        mView.returnMeData(body);
                    }
                });
    }

    @Override
    public void getMeDataForPub(int id) {
        // Sends the id as a string with the fixed second argument "1", the same request that
        // PlanDetailForMeFromCompanyPresenter makes.
        mModel.getPlanDetail(String.valueOf(id), "1")
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<NewPlanDetailModel>() {
                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        // Unlike getAllData and getMeData, a failure here also shows the error
                        // message.
                        mView.showShortToast(message);
                    }

                    @Override
                    protected void _onNext(NewPlanDetailModel body) {
                        mView.stopProgressDialog();
                        // A null body still closes the dialog but skips returnPubData, so the view
                        // keeps its previous content.
                        if (body != null) {
                            mView.returnPubData(body);
                        }
                    }
                });
    }

    @Override
    public void getOrderData(int id, int aoid) {
        mModel.getMyOrderDetail(id, aoid)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                }).subscribe(new RxDataScriber<NewPlanDetailModel>() {
            // On error the progress dialog closes and the message is shown.
            @Override
            protected void _onError(String message) {
                mView.stopProgressDialog();
                mView.showShortToast(message);
            }

            @Override
            protected void _onNext(NewPlanDetailModel body) {
                mView.stopProgressDialog();
                mView.returnOrderData(body);
            }
        });
    }

    @Override
    public void join(int id) {

        // Success is signalled only through toJoin, and the server's message is not shown. A
        // failure shows a fixed toast rather than the server text.
        mModel.join(id)
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                }).subscribe(new RxMessageScriber() {
            @Override
            protected void _onError(String message) {
                mView.showShortToast("加入失败");
            }

            @Override
            protected void _onNext(String message) {
                mView.toJoin();
            }
        });

    }

    @Override
    public void AllFinish(int id) {
        // Sends the finish request; the result is not passed to the view.
        mModel.taskAlFinish(id)
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                }).subscribe(new RxMessageScriber() {
            @Override
            protected void _onError(String message) {
            }

            @Override
            protected void _onNext(String message) {
            }
        });
    }


    @Override
    public void getData() {
        // A puid of -1 counts as missing, so a toast is shown and no request starts. getTypeData
        // has no such check, and there -1 is a type code, not a puid.
        if (mView.getPuid() == -1) {
            mView.showShortToast("参数异常");
            return;
        }
        // Types other than 1, 2 and 3, including -1, match no case and load nothing.
        switch (mView.getType()) {
            case 1:
                getAllData(mView.getPuid());
                break;
            case 2:
                getMeData(mView.getPuid());
                break;
            case 3:
                getOrderData(mView.getPuid(), mView.getAoid());
                break;
        }
    }
}
