/*
 * Loads the label list for ExpertAllActivity as soon as the presenter is built, then hands its
 * business list to the activity or shows a short toast with the error message.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertAllActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ExpertAllPresenter implements BasePresenter{
    private ExpertAllActivity mView;
    private ExpertModel mModel;
    private DatumModel datumModel;
    @Inject
    public ExpertAllPresenter(ExpertAllActivity mView, ExpertModel model, DatumModel datumModel) {
        this.mView = mView;
        mModel = model;
        this.datumModel = datumModel;
        // Construction starts the request, so every presenter instance issues one label fetch; the
        // fields are set first because getLable reads mView and datumModel.
        getLable();
    }
    private void getLable(){
        datumModel.getLabelList(1)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<ListLableModel>() {
                    @Override
                    protected void _onNext(ListLableModel body) {
                        // Only the business list is forwarded; the rest of ListLableModel is not
                        // used here.
                        mView.returnLabel(body.getBusinessList());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);
                    }
                });
    }
}
