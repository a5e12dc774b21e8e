/*
 * Loads a paged list of followed experts for a MyAttentionExpertActivity and sends follow and
 * unfollow requests for single experts. The constructor takes the activity's PageListHelperNew,
 * registers itself as that helper's PageListListener and fetches page 1 at once. Each request
 * hands its Disposable to the activity through addRxDestroy and reports results through activity
 * methods, not return values.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNew;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class MyAttentionExpertPresenter implements BasePresenter, PageListListener {

    private MyAttentionExpertActivity mView;

    private ExpertModel expertModel;
    private PageListHelperNew helper;

    @Inject
    public MyAttentionExpertPresenter(MyAttentionExpertActivity view
            , ExpertModel expertModel

    ) {
        this.mView = view;
        this.expertModel = expertModel;
        // The helper must be fetched and the listener set before getDatas(1), whose success
        // callback uses helper; the activity must therefore already hold its pager helper when
        // this presenter is built.
        helper = mView.getPagerHelper();
        helper.setPageListListener(this);
        getDatas(1);
    }


    @Override
    public void getDatas(final int pageNum) {

        // doOnSubscribe gives the Disposable to the activity's addRxDestroy as soon as the
        // subscription starts.
        expertModel.followList(pageNum)
                .compose(RxResultHelper.<JsonObject>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {

                        // The anonymous TypeToken keeps the full generic type
                        // PageBean<ExpertAttentionBean>, which a plain class literal would lose to
                        // erasure, so Gson can build the list elements.
                        Type mTypeToken = new TypeToken<PageBean<ExpertAttentionBean>>() {
                        }.getType();
                        // Only the pagelist member of the body is parsed, while the company
                        // notification presenter parses the whole body.
                        PageBean<ExpertAttentionBean> mPageBean = gson.fromJson(body.get("pagelist"), mTypeToken);
                        helper.setPageBean(mPageBean);
                        // The flag is true only for page 1: getDatas(1) passes true and
                        // getDatas(3) passes false; the list itself is read back from the helper
                        // just updated.
                        if (pageNum == 1) {
                            mView.returnDatas(helper.getPageBean().getResult(), true);
                        } else {
                            mView.returnDatas(helper.getPageBean().getResult(), false);
                        }
                        // Loading stops on success; _onError also stops it and shows the message.
                        helper.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                        helper.stopLoading();
                    }
                });
    }

    /**
     * The progress dialog opens before the request and closes on both success and error; the
     * response body is ignored and success is reported as returnFollow(true).
     */
    public void follow(int id) {
        mView.startProgressDialog();
        expertModel.follow(id)
                .compose(RxResultHelper.<JsonObject>handleResult())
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
                        mView.showShortToast(message);
                        mView.stopProgressDialog();
                    }
                });

    }

    /**
     * Mirrors follow with delFollow, reporting returnFollow(false) on success; on error only a
     * toast appears and returnFollow is not called.
     */
    public void delFollow(int id) {
        mView.startProgressDialog();
        expertModel.delFollow(id)
                .compose(RxResultHelper.<JsonObject>handleResult())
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
