/*
 * Loads the contact list for a fragment and maps the whole response body onto a single
 * CompanyBean, which it hands to the fragment. The subscription's Disposable goes to the
 * fragment's addRxDestroy on subscribe, and failures show a toast.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.CompanyBean;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.ContactFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ContactPresenter implements BasePresenter {

    ContactFragment mView;
    ChatUserModel chatUserModel;

    @Inject
    public ContactPresenter(ContactFragment view, ChatUserModel chatUserModel) {
        mView = view;
        this.chatUserModel = chatUserModel;
    }

    /**
     * This uses the same getContactsList request that CollectContactPresenter reads only
     * "favorites" from. Here the entire body is mapped, so CompanyBean's fields decide which keys
     * are used.
     */
    public void getContacts() {
        chatUserModel.getContactsList()
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Gson fills only the fields that CompanyBean declares and leaves out keys
                        // it does not know.
                        CompanyBean companyBean = gson.fromJson(body, CompanyBean.class);
                        mView.setCompanyDatas(companyBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // An error is shown to the user and the request is not repeated.
                        mView.showShortToast(message);
                    }
                });
    }
}
