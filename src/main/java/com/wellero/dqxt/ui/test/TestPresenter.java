/*
 * Fetches the plan list and shows it as raw text on TestFragment, switching the fragment between
 * loading, content and error states.
 */
package com.wellero.dqxt.ui.test;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.net.model.PlanctModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TestPresenter implements BasePresenter{

    TestFragment mView;

    PlanctModel mModel;

    @Inject
    public TestPresenter(TestFragment view,PlanctModel model) {
        mView = view;
        mModel = model;
        // Loading starts inside the constructor, so the fragment must accept showLoadingView()
        // while it is still being injected.
        getData();
    }

    public void getData(){
        mView.showLoadingView();

        // The search uses an empty keyword, page 1 and a null third argument. The unwrapped JSON
        // object reaches the view in its string form, while errors go to showErrorViewOrTip.
        mModel.searchAllList("",1,null)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        bindDisposableToDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject object) {
                        mView.showContentView();
                        mView.returnData(object.toString());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorViewOrTip(message);
                    }
                });

    }

    protected void bindDisposableToDestroy(Disposable disposable){
        mView.addRxDestroy(disposable);
    }
}
