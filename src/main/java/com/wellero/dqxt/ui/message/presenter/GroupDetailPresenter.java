/*
 * Backs the detail screen of one group for GroupDetailActivity. getGroupDetail fetches the group,
 * converts its raw type through GroupUtil and hands it to the view. remove calls the model's exit
 * and reports success through exitSuccess. getConversation looks up a cached conversation by IM
 * account with no network call. Both network subscriptions are passed to mView.addRxDestroy as
 * they start, so the view holds a reference to each.
 */
package com.wellero.dqxt.ui.message.presenter;

import android.text.TextUtils;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.GroupDetailActivity;

import javax.inject.Inject;

public class GroupDetailPresenter implements BasePresenter {
    GroupDetailActivity mView;
    ChatGroupModel chatGroupModel;

    @Inject
    public GroupDetailPresenter(GroupDetailActivity view, ChatGroupModel chatGroupModel ) {
        mView = view;
        this.chatGroupModel = chatGroupModel;
    }



    /**
     * Nothing loads from the constructor; the view calls this with the group id when it needs the
     * data.
     */
    public void getGroupDetail(int id) {
        chatGroupModel.groupDetail(id)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(mView::addRxDestroy)
                .subscribe(new RxDataScriber<GroupDetailBean>() {
                    @Override
                    protected void _onNext(GroupDetailBean group) {
                        // The server's type value is replaced by GroupUtil's mapping before the
                        // view sees the group.
                        group.setType(GroupUtil.getInstance().getGroupType(group.getType()));
                        mView.setData(group);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * An empty or null account is skipped, so in that case the view gets no returnConversation
     * callback at all.
     */
    public void getConversation( String imaccount){
        if(!TextUtils.isEmpty(imaccount)){
            Conversation conversation = ConversationUtil.getInstance().getConversationByIM(imaccount);
            mView.returnConversation(conversation);
        }
    }

    /**
     * Calls the model's exit for group id. A failure only shows a toast, so the view stays on the
     * detail screen.
     */
    public void remove(int id) {
        chatGroupModel.exit(id)
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(mView::addRxDestroy)
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.exitSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }
}
