/*
 * Drives an expert home screen. Construction immediately requests the banner list and the
 * recommended-expert list, and follow and delFollow switch the follow state for a given id. Every
 * request passes through RxResultHelper's handleResult and io_main transformers, hands its
 * Disposable to the fragment through addRxDestroy when subscribed, and reports errors as a short
 * toast. The unqualified gson used for parsing is the field inherited from the BasePresenter
 * interface.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertHomeBean;
import com.wellero.dqxt.entity.bean.HeadBannerBean;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertHomeFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExpertHomePresenter implements BasePresenter {

    private ExpertHomeFragment mView;
    private ExpertModel mModel;

    @Inject
    public ExpertHomePresenter(ExpertHomeFragment mView, ExpertModel expertModel) {
        this.mView = mView;
        mModel = expertModel;
        // The two loads start during construction, one after the other, as separate subscriptions
        // with no dependency between them, so a failure in one does not stop the other.
        getHeadBanner();
        getRecommend();
    }

    private void getHeadBanner() {
        mModel.getHeadBanner().compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts and passes its Disposable to the
                        // fragment; every request in this class uses the same hook.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // The "list" element is turned back into JSON text and parsed as an
                        // ArrayList of HeadBannerBean. The anonymous TypeToken subclass keeps the
                        // element type that erasure would otherwise drop.
                        List<HeadBannerBean> datas = gson.fromJson(body.get("list").toString(), new TypeToken<ArrayList<HeadBannerBean>>() {
                        }.getType());
                        mView.returnBanner(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only the error message is shown; no banner data reaches the view for
                        // this request.
                        mView.showShortToast(message);
                    }
                });
    }

    private void getRecommend() {
        mModel.topExptlist().compose(RxResultHelper.handleResult())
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
                        // Same parsing as the banner list, with ExpertHomeBean as the element
                        // type.
                        List<ExpertHomeBean> datas = gson.fromJson(body.get("list").toString(), new TypeToken<ArrayList<ExpertHomeBean>>() {
                        }.getType());
                        mView.returnRecommend(datas);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    public void follow(int id) {
        // The dialog opens before the request and is stopped in both the success and error
        // callbacks, so it closes on either outcome.
        mView.startProgressDialog();
        mModel.follow(id)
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
                        // The response body is not read; success alone reports the expert as
                        // followed.
                        mView.returnFollow(true);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }

                });
    }

    public void delFollow(int id) {
        mView.startProgressDialog();
        mModel.delFollow(id)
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
                        // Mirror of follow: success reports false through the same returnFollow
                        // callback.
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
