/*
 * Loads pages of experts for an expert list fragment and handles follow and unfollow for a given
 * id. The presenter is itself the PageListListener. The constructor takes the fragment's
 * PageListHelperNew, registers itself and loads page 1, after which the helper calls getDatas for
 * further pages. Each page is filtered by the fragment's getLeid value, parsed from "pagelist"
 * into a PageBean stored on the helper, and handed to the fragment with a flag that marks the
 * first page.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertHomeBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNew;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertListFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ExpertListNewPresenter implements BasePresenter, PageListListener {

    private ExpertListFragment mView;
    private ExpertModel mModel;

    private PageListHelperNew helper;

    @Inject
    public ExpertListNewPresenter(ExpertListFragment mView, ExpertModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        // The helper comes from the view rather than from injection, so the fragment must already
        // provide it when this constructor runs.
        helper = mView.getPagerHelper();
        helper.setPageListListener(this);
        getDatas(1);
    }


    @Override
    public void getDatas(int pageNum) {
        // Only the leid and the page number are sent; unlike the other list presenters, no page
        // size is passed.
        mModel.exptList(mView.getLeid(), pageNum)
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
                        Type mTypeToken = new TypeToken<PageBean<ExpertHomeBean>>() {
                        }.getType();
                        // getAsJsonObject expects "pagelist" to be a JSON object, which Gson then
                        // parses directly from the tree without first converting it to text.
                        PageBean<ExpertHomeBean> mPageBean = gson.fromJson(body.getAsJsonObject("pagelist"), mTypeToken);
                        helper.setPageBean(mPageBean);
                        if (pageNum == 1) {
                            // The list given to the view is read through helper.getPageBean()
                            // after setPageBean. The flag is true only for the first page: page 1
                            // gives true and page 2 gives false.
                            mView.returnDatas(helper.getPageBean().getResult(), true);
                        } else {
                            mView.returnDatas(helper.getPageBean().getResult(), false);
                        }
                        // Loading stops after success here, and after failure in the error
                        // callback.
                        helper.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Unlike ExpertListPresenter, a failure here shows a toast rather than a
                        // placeholder, and an empty page goes to the view like any other page.
                        mView.showShortToast(message);
                        helper.stopLoading();
                    }
                });
    }

    public void follow(int id) {
        // The progress dialog is stopped in both the success and the error callback.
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
                        // Success reports true here, and delFollow reports false, both through
                        // returnFollow without reading the response body.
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
