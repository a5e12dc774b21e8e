/*
 * Presenter for the contacts screen: building it starts three separate model requests
 * (getContactsList, teamList and enterprisePerfection), and each result goes to the fragment
 * through its own callback. Every request uses the same pipeline: handleResult, then io_main, then
 * a doOnSubscribe step that gives the subscription to the fragment through addRxDestroy. The code
 * imposes no order among the three replies, so each view callback must work on its own.
 */
package com.wellero.dqxt.ui.oa.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.OrigizationBean;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.oa.entry.CompanyBean;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 通讯录界面Presenter
 */
public class OAContactPresenter implements BasePresenter {
    private OAContactFragment mView;
    private ChatUserModel mModel;

    /**
     * The requests start inside the constructor, so the fragment passed in must already accept
     * addRxDestroy and toast calls at the moment injection creates this presenter.
     */
    @Inject
    public OAContactPresenter(OAContactFragment mView, ChatUserModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        getData();//群企业信息
        getTeamList();
        enterprisePerfection();//企业目标

    }

    private void getData() {
        mModel.getContactsList()
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to the fragment, which from then on owns its
                        // disposal; all three pipelines repeat this step.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {

                    @Override
                    protected void _onNext(JsonObject body) {
                        // The JsonObject is turned back into a string and parsed again with gson
                        // into CompanyBean; gson is not declared in this class.
                        CompanyBean companyBean = gson.fromJson(body.toString(), CompanyBean.class);
                        mView.retrunData(companyBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed company request only shows a toast; retrunData is not called,
                        // so the view keeps what it already showed.
                        mView.showShortToast(message);
                    }
                });
    }

    private void getTeamList() {
        mModel.teamList()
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
                        OrigizationBean origizationBean = gson.fromJson(body.toString(), OrigizationBean.class);
                        // Same round trip as the company request, here into OrigizationBean for
                        // returnOrginaztionBean.
                        mView.returnOrginaztionBean(origizationBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    private void enterprisePerfection() {
        mModel.enterprisePerfection()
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
                        // A body without "goal", or with a null "goal", yields an empty string.
                        mView.returnPerfection(body.has("goal") && !body.get("goal").isJsonNull()
                                ? body.get("goal").getAsString() : "");
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed goal request is reported as an empty string, exactly like a
                        // missing goal, so the view cannot tell the two apart and shows no error.
                        mView.returnPerfection("");
                    }
                });
    }
}
