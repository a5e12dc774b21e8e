/*
 * Backs a contact detail screen: it loads a contact's details, toggles whether the contact is
 * collected, and looks up a stored conversation by IM account. Both network calls pass their
 * Disposable to the view's addRxDestroy as soon as they subscribe. Loaded details are cached
 * through UserUtil before they reach the view, and error messages are shown as toasts.
 */
package com.wellero.dqxt.ui.message.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.EmployeeDetailBean;
import com.wellero.dqxt.entity.bean.ExpertDetailBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ContactDetailPresenter implements BasePresenter {

    ContactDetailActivity mView;
    ChatUserModel chatUserModel;


    @Inject
    public ContactDetailPresenter(ContactDetailActivity view, ChatUserModel chatUserModel) {
        mView = view;
        this.chatUserModel = chatUserModel;
    }

    /**
     * The response holds either an "expert" or an "employee" object. Only the presence of "expert"
     * decides the branch, so any response without it is parsed from the "employee" key.
     */
    public void getContactDetail(int id) {

        chatUserModel.contactDetail(id)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering in doOnSubscribe hands the view the Disposable before any
                        // result can arrive.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject object) {

                        if (object.has("expert")) {
                            ExpertDetailBean expert = gson.fromJson(object.get("expert"), ExpertDetailBean.class);
                            // The detail is cached first and then shown, so the stored copy
                            // matches what the view receives.
                            UserUtil.getInstance().saveExpter(expert);
                            mView.setData(expert);
                        } else {
                            EmployeeDetailBean employee = gson.fromJson(object.get("employee"), EmployeeDetailBean.class);
                            UserUtil.getInstance().saveEmployee(employee);
                            mView.setData(employee);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A null or empty error message is not shown, and the request is not repeated.
                        if (message != null && !message.equals("")) {
                            mView.showShortToast(message);
                        }
                    }
                });
    }

    /**
     * isChecked becomes 1 to collect and 0 to uncollect. This call uses io_main rather than
     * handleResult. The server message passed to _onNext is ignored, and a fixed toast for
     * "collected" or "uncollected" is chosen by isChecked instead.
     */
    public void toggleCellect(int id, final boolean isChecked) {
        chatUserModel.collect(id, isChecked ? 1 : 0)
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        if (isChecked) {
                            mView.showShortToast("收藏成功");
                        } else {
                            mView.showShortToast("取消收藏成功");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    public void getConversation(String imaccount) {
        // A null or empty IM account returns without calling the view. Otherwise the lookup result
        // is passed on as returned, with no null check.
        if (!TextUtils.isEmpty(imaccount)) {
            Conversation conversation = ConversationUtil.getInstance().getConversationByIM(imaccount);
            mView.returnConversation(conversation);
        }
    }
}
