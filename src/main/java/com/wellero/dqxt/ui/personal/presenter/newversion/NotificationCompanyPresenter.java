/*
 * Loads paged company messages for a NotificationCompanyFragment and marks single messages as
 * read. As in the expert presenter, the constructor takes the fragment's PageListHelper, registers
 * itself as its PageListListener and fetches page 1 immediately; getDatas stores each page in the
 * helper before passing that page's result list to the fragment. Read-mark requests are sent, but
 * their outcome is ignored.
 */
package com.wellero.dqxt.ui.personal.presenter.newversion;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.NotificationBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

/**
 * 企业消息
 */
public class NotificationCompanyPresenter implements BasePresenter, PageListListener {

    private NotificationCompanyFragment mView;

    private PersonalModel mModel;
    private PageListHelper helper;

    @Inject
    public NotificationCompanyPresenter(NotificationCompanyFragment view
            , PersonalModel model
    ) {
        this.mView = view;
        this.mModel = model;
        // The helper must already exist on the fragment at construction, since getDatas(1) runs at
        // once and its success callback uses it.
        helper = mView.getPagerHelper();
        helper.setPageListListener(this);
        getDatas(1);

    }


    @Override
    public void getDatas(final int pageNum) {

        // mView.getType() is read anew for each page request rather than stored in the presenter.
        mModel.getPolicyList(pageNum, mView.getType())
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

                        Type mTypeToken = new TypeToken<PageBean<NotificationBean>>() {
                        }.getType();
                        // The whole body is parsed as the page, not a pagelist member; the
                        // TypeToken keeps the generic element type that Gson needs.
                        PageBean<NotificationBean> mPageBean = gson.fromJson(body, mTypeToken);
                        helper.setPageBean(mPageBean);
                        // Page 1 replaces the shown list and later pages append; on error loading
                        // is stopped.
                        if (pageNum == 1) {
                            mView.returnDatas(helper.getPageBean().getResult(), true);
                        } else {
                            mView.returnDatas(helper.getPageBean().getResult(), false);
                        }
                        helper.stopLoading();
                    }

                    // No toast here: a failed page request is not shown to the user.
                    @Override
                    protected void _onError(String message) {
                        helper.stopLoading();
                    }
                });
    }

    /**
     * type selects which updateRead argument carries id: click(1, 7) calls updateRead(7, null),
     * click(2, 7) calls updateRead(null, 7), and any other type sends nothing.
     */
    public void click(int type, Integer id) {
        switch (type) {
            case 1:
                mModel.updateRead(id, null)
                        .compose(RxResultHelper.<JsonObject>handleResult())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mView.addRxDestroy(disposable);
                            }
                        }).subscribe(new RxDataScriber<JsonObject>() {
                    // Both callbacks are empty, so the fragment is not updated whether the read
                    // mark succeeds or fails.
                    @Override
                    protected void _onNext(JsonObject body) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                break;
            case 2:
                mModel.updateRead(null, id)
                        .compose(RxResultHelper.<JsonObject>handleResult())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mView.addRxDestroy(disposable);
                            }
                        }).subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                break;
        }
    }
}
