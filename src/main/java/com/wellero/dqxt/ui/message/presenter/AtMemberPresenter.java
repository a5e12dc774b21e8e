/*
 * Fetches a group's details for the screen that picks a member to mention, removes the current
 * user from the member list, and hands the remaining members to the view. Errors from the request
 * are shown as a short toast. The view and the chat group model arrive through the constructor and
 * are held for the presenter's lifetime.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.AtMemberActivity;
import com.wellero.dqxt.untils.Session;

import javax.inject.Inject;

public class AtMemberPresenter implements BasePresenter {

    AtMemberActivity mView;
    ChatGroupModel chatGroupModel;

    @Inject
    public AtMemberPresenter(AtMemberActivity view, ChatGroupModel chatGroupModel) {
        mView = view;
        this.chatGroupModel = chatGroupModel;
    }

    /**
     * The group id goes straight to the model, and RxResultHelper.handleResult unwraps the
     * response before the subscriber sees a GroupDetailBean.
     */
    public void getContacts(int id) {
        chatGroupModel.groupDetail(id)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<GroupDetailBean>() {
                    @Override
                    protected void _onNext(GroupDetailBean group) {

                        // At most the first member matching the current user's id is removed. The
                        // break right after the removal ends the for-each loop, so iteration never
                        // continues over the list it just changed.
                        for (GroupDetailBean.MembersBean members : group.getMembers()) {
                            if (members.isMyself(Session.initialize().user.getUserid())) {
                                group.getMembers().remove(members);
                                break;
                            }
                        }
                        // The bean's own list is passed on. If the current user was not a member,
                        // the list reaches the view unchanged.
                        mView.returnMemebers(group.getMembers());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });
    }

}
