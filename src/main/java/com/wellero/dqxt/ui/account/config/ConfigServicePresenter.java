/*
 * Runs the server check for ConfigServiceActivity. config() shows the view's progress dialog,
 * requests the given URL through TestModel and unwraps the response with handleResult. On either
 * outcome it closes the dialog, then calls the view's success() or fail(). The view and model
 * arrive by constructor injection and are held for the presenter's whole life.
 */
package com.wellero.dqxt.ui.account.config;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.net.model.TestModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ConfigServicePresenter implements BasePresenter {
    private ConfigServiceActivity mView;
    private TestModel mModel;

    @Inject
    public ConfigServicePresenter(ConfigServiceActivity mView, TestModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    public void config(String url) {
        mView.startProgressDialog();
        mModel.testApi(url)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<Object>() {
                    @Override
                    protected void _onNext(Object o) {
                        // Both branches stop the progress dialog before reporting, so it is closed
                        // whatever the outcome.
                        mView.stopProgressDialog();
                        mView.success();

                    }

                    @Override
                    protected void _onError(String message) {

                        mView.stopProgressDialog();
                        mView.fail();
                    }
                });
    }
}
