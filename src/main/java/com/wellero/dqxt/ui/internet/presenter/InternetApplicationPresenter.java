/*
 * Loads the overall application data for the list screen as soon as the presenter is constructed.
 * It registers the subscription with the view and shows loading. A null body leads to the empty
 * state, and a body goes to returnAllData before the content state. Errors show the error state,
 * whose view calls getData again when clicked.
 */
package com.wellero.dqxt.ui.internet.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.InternetApplicatinBean;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.internet.InternetApplicationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

// view states: 0 content, 1 error, 2 empty, 3 loading
public class InternetApplicationPresenter implements BasePresenter {

    PublicModel mModel;
    InternetApplicationActivity mView;

    @Inject
    public InternetApplicationPresenter(InternetApplicationActivity view, PublicModel model) {
        mModel = model;
        mView = view;
        // The request starts during construction, so the view must be ready to show states when
        // injection runs.
        getData();
    }

    /**
     * Public, so the view can reload; each call subscribes anew and shows loading again.
     */
    public void getData() {
        mModel.getInternetApplicationDetail()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<InternetApplicatinBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<InternetApplicatinBean> body) {
                        if (body.getBody() == null) {
                            mView.multiStateView.setViewState(2);
                        } else {
                            // Data reaches the view before the content state is shown.
                            mView.returnAllData(body.getBody());
                            mView.multiStateView.setViewState(0);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.multiStateView.setViewState(1);
                        // Retry re-runs this same method; the click listener is replaced on each
                        // failure.
                        mView.multiStateView.getView(1).setOnClickListener(v->getData());
                    }
                });
    }
}
