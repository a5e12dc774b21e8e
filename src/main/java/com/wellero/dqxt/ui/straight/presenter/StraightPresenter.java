/*
 * Loads the totals summary for the straight activity and hands it over as a StraightTotalBean. The
 * response is unwrapped by RxResultHelper.handleResult. The progress dialog opens in
 * doOnSubscribe, only once the subscription actually starts, together with registering that
 * subscription with the activity.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.entity.bean.StraightTotalBean;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class StraightPresenter  implements BasePresenter{

    private StraightActivity mView;

    StraightModel mModel;

    @Inject
    public StraightPresenter(StraightModel model, StraightActivity view) {
        mModel = model;
        mView = view;
    }

    public void getData(){
        mModel.getTotal()
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.startProgressDialog();
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The body is turned back into text and parsed with the shared gson into
                        // StraightTotalBean. The dialog closes after returnTotal, and the error
                        // path below also closes it after a short toast.
                        StraightTotalBean totalBean = gson.fromJson(body.toString(),StraightTotalBean.class);
                        mView.returnTotal(totalBean);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);
                        mView.stopProgressDialog();
                    }
                });
    }
}
