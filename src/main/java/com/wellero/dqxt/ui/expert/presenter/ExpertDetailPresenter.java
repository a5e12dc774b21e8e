/*
 * Drives the expert detail screen through ExpertDetailContract.View. Building the presenter
 * fetches the detail for the view's getLeid and passes the parsed expertInfo object to
 * returnExpertDetail. toggleCellect sends a collect or uncollect request through ChatUserModel and
 * shows a fixed success text. getConversation looks up a local chat conversation for an IM account
 * and hands it to the view.
 */
package com.wellero.dqxt.ui.expert.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertDetailsBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.net.model.ExpertDetailModel;
import com.wellero.dqxt.ui.expert.contract.ExpertDetailContract;

import javax.inject.Inject;

public class ExpertDetailPresenter implements ExpertDetailContract.Presenter{
    private ExpertDetailContract.View mView;
    private ExpertDetailModel mModel;
    ChatUserModel chatUserModel;

    @Inject
    public ExpertDetailPresenter(ExpertDetailModel mModel, ExpertDetailContract.View mView, ChatUserModel chatUserModel) {
        this.mModel = mModel;
        this.mView = mView;
        this.chatUserModel = chatUserModel;
        // The fields are assigned first because getExpertDetail reads mView and mModel, and
        // getLeid must already return a usable value when injection happens.
        getExpertDetail();
    }

    public void getExpertDetail(){
        mModel.getExpertDetail(mView.getLeid())
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Only the expertInfo member of the response is parsed; Gson maps it to
                        // ExpertDetailsBean.
                        ExpertDetailsBean bean = gson.fromJson(body.get("expertInfo"), new TypeToken<ExpertDetailsBean>() {
                        }.getType());
                        mView.returnExpertDetail(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }


    public void toggleCellect(int id, final boolean b){
        // The boolean becomes the numeric flag the request takes: true sends 1 and false sends 0,
        // e.g. toggleCellect(5, true) calls collect(5, 1).
        chatUserModel.collect(id,b?1:0)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // The server message is not shown on success; one of two fixed texts is
                        // chosen from b instead.
                        if (b){
                            mView.showSuccess("收藏成功");
                        }else {
                            mView.showSuccess("取消收藏成功");
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showSuccess(message);
                    }
                });
    }

    /**
     * 获取该专家与当前用户的会话
     */
    public void getConversation(String imaccount) {
        // A null or empty account skips the lookup, and the view gets no callback at all.
        if(!TextUtils.isEmpty(imaccount)){
            Conversation conversation = ConversationUtil.getInstance().getConversationByIM(imaccount);
            mView.returnConversation(conversation);
        }
    }
}
