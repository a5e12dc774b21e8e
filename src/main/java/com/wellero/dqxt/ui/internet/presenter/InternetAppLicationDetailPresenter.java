/*
 * Loads the detail data for the category the view reports through getType. The constructor stores
 * the view and model and starts loading at once, so the view's type must be set before the
 * presenter is built. Each of the four loaders follows one flow. On subscribe it registers the
 * Disposable with the view and shows loading. A null body shows the empty state, and a body is
 * passed to the matching return method before content is shown. An error shows the error state,
 * whose view retries that same loader when clicked.
 */
package com.wellero.dqxt.ui.internet.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.InternetApplicationInformationBean;
import com.wellero.dqxt.entity.bean.InternetApplicationIntelligenceBean;
import com.wellero.dqxt.entity.bean.InternetApplicationTrainBean;
import com.wellero.dqxt.entity.bean.InternetApplicationZigbeeBean;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.internet.InternetApplicationDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

// view states: 0 content, 1 error, 2 empty, 3 loading
public class InternetAppLicationDetailPresenter implements BasePresenter{

    /**
     * Held for the presenter's lifetime; every callback below writes to this view's
     * multiStateView.
     */
    InternetApplicationDetailActivity mView;
    PublicModel mModel;

    @Inject
    public InternetAppLicationDetailPresenter(InternetApplicationDetailActivity view, PublicModel model) {
        mView = view;
        mModel = model;
        // Runs during construction, so the first request starts as soon as injection creates the
        // presenter.
        getData();
    }

    private void getData() {
        // Each of the four enum constants maps to one loader; nothing else is requested.
        switch (mView.getType()){
            case Train:
                getTrainDetail();
                break;
            case Intelligence:
                getIntelligenceDetail();
                break;
            case Information:
                getInformationDetail();
                break;
            case Zigbee:
                getZigbeeDetail();
                break;
        }
    }

    private void getTrainDetail() {
        mModel.showTrainDetail()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Passes the subscription to the view's addRxDestroy before any result
                        // arrives, then switches to loading.
                        mView.addRxDestroy(disposable);
                        mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<InternetApplicationTrainBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<InternetApplicationTrainBean> body) {
                        // A response whose body is null counts as empty rather than as an error.
                        if(body.getBody()==null){
                            mView.multiStateView.setViewState(2);
                        }else {
                            // Data is handed to the view before the state flips to content, so the
                            // content is filled when it appears.
                            mView.returnTrain(body.getBody());
                            mView.multiStateView.setViewState(0);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.multiStateView.setViewState(1);
                        // The click listener is set again on each failure; a click re-subscribes
                        // the whole chain, which shows loading again.
                        mView.multiStateView.getView(1).setOnClickListener(v->getTrainDetail());
                    }
                });
    }

    /**
     * Same flow as getTrainDetail, using showIntelligenceDetail and returnIntelligence.
     */
    private void getIntelligenceDetail() {
        mModel.showIntelligenceDetail()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<InternetApplicationIntelligenceBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<InternetApplicationIntelligenceBean> body) {
                        if(body.getBody()==null){
                            mView.multiStateView.setViewState(2);
                        }else {
                            mView.returnIntelligence(body.getBody());
                            mView.multiStateView.setViewState(0);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.multiStateView.setViewState(1);
                        mView.multiStateView.getView(1).setOnClickListener(v->getIntelligenceDetail());
                    }
                });
    }

    /**
     * Same flow as getTrainDetail, using showInformationDetail and returnInformation.
     */
    private void getInformationDetail() {
        mModel.showInformationDetail()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<InternetApplicationInformationBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<InternetApplicationInformationBean> body) {
                        if(body.getBody()==null){
                            mView.multiStateView.setViewState(2);
                        }else {
                            mView.returnInformation(body.getBody());
                            mView.multiStateView.setViewState(0);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.multiStateView.setViewState(1);
                        mView.multiStateView.getView(1).setOnClickListener(v->getInformationDetail());
                    }
                });
    }

    /**
     * Same flow as getTrainDetail, using showZigbeeDetail and returnZigbee.
     */
    private void getZigbeeDetail() {
        mModel.showZigbeeDetail()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<InternetApplicationZigbeeBean>>() {
                    @Override
                    protected void _onNext(ResponseInfo<InternetApplicationZigbeeBean> body) {
                        if(body.getBody()==null){
                            mView.multiStateView.setViewState(2);
                        }else {
                            mView.returnZigbee(body.getBody());
                            mView.multiStateView.setViewState(0);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        mView.multiStateView.setViewState(1);
                        mView.multiStateView.getView(1).setOnClickListener(v->getZigbeeDetail());
                    }
                });
    }
}
