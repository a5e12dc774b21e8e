/*
 * Loads the project detail for the policy fragment and moves its multi-state view through the
 * loading, content and error states. The constructor starts the request, so the fragment must
 * already answer getPmid when the presenter is built. getData asks the model for the detail, gives
 * the subscription to the fragment, parses the body into a ProjectDetailBean and passes it to
 * returnDetail. On failure it shows a long toast and arms the error view so that a tap runs
 * getData again.
 */
package com.wellero.dqxt.ui.project.presenter;

import android.view.View;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PolicyPresenter implements BasePresenter {
    private PolicyFragment mView;
    private ProjectModel mModel;

    @Inject
    public PolicyPresenter(PolicyFragment mView, ProjectModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        // Building the presenter is enough to send the first request; callers make no separate
        // start call.
        getData();
    }

    public void getData() {
        mModel.getDetail(mView.getPmid())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs on subscribe, before any response, so the loading view is up
                        // and the fragment holds the disposable for the whole request.
                        mView.addRxDestroy(disposable);
                        // loading state
                        mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> responseInfo) {
                        // The whole body is turned back into a string and parsed as a
                        // ProjectDetailBean; the content state is set only after returnDetail has
                        // the data.
                        ProjectDetailBean mDetailBean = gson.fromJson(responseInfo.getBody().toString(), ProjectDetailBean.class);
                        mView.returnDetail(mDetailBean);

                        // content state
                        mView.multiStateView.setViewState(0);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showLongToast(message);

                        // error state, tap to retry
                        mView.multiStateView.setViewState(1);
                        // Each error sets a new listener in place of the old one, and each tap
                        // starts a fresh getData with its own subscription.
                        mView.multiStateView.getView(1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    }
                });
    }
}
