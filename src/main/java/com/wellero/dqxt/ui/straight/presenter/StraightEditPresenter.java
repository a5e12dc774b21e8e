/*
 * Loads one straight form for the edit screen and saves edited tables back. Both calls follow the
 * same path: open the progress dialog, run the model call through RxResultHelper's result
 * unwrapping and io/main threading, and register the subscription with the activity. On success or
 * error the dialog is closed again. The activity must already answer getId() and getJson() when
 * these methods run.
 */
package com.wellero.dqxt.ui.straight.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.entity.bean.StraightFormBean;
import com.wellero.dqxt.net.model.StraightModel;
import com.wellero.dqxt.ui.straight.StraightEditActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StraightEditPresenter implements BasePresenter {


    private StraightEditActivity mView;

    private StraightModel mModel;

    @Inject
    public StraightEditPresenter(StraightModel model, StraightEditActivity view) {
        mModel = model;
        mView = view;
    }

    public void getData(){
        mView.startProgressDialog();
        // The form is fetched by the activity's id. On success the JSON body is mapped to a
        // StraightFormBean with the shared gson and passed to returnForm before the dialog closes.
        mModel.getForm(mView.getId())
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        StraightFormBean formBean =gson.fromJson(body,StraightFormBean.class);
                        mView.returnForm(formBean);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors arrive as a message string. The dialog is closed on this path
                        // too, so it does not stay open after a failed load.
                        ToastUtil.showShort(message);
                        mView.stopProgressDialog();
                    }
                });
    }

    /**
     * The body is a JSON object with id, status set to type, and tableList from getJson(), posted
     * as UTF-8 application/json. type is read again in the success callback, so it is final for
     * the anonymous subscriber.
     */
    public void saveFrom(final int type) {
        mView.startProgressDialog();
        Map<String, Object> m = new HashMap<>();
        m.put("id", mView.getId());
        m.put("status", type);
        m.put("tableList", mView.getJson());
        String json = new Gson().toJson(m);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.saveForm(requestBody)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        ToastUtil.showShort("保存成功");
                        mView.stopProgressDialog();
                        // saveOver gets true only when type is 2: saveFrom(2) gives saveOver(true)
                        // and saveFrom(1) gives saveOver(false). The dialog is already closed by
                        // then.
                        mView.saveOver(type == 2);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);
                        mView.stopProgressDialog();
                    }
                });
    }
}
