/*
 * Renames a chat group for the group-name screen. doSave sends the group id and the new name
 * through ChatGroupModel.setGroupName. It composes the stream with RxResultHelper.io_main() and
 * subscribes an RxMessageScriber, which either closes the screen or shows the error message. The
 * view and the model come only through the injected constructor.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.SetGroupNameActivity;

import javax.inject.Inject;

public class SetGroupNamePresenter implements BasePresenter {
    private SetGroupNameActivity view;
    ChatGroupModel chatGroupModel;

    @Inject
    public SetGroupNamePresenter(SetGroupNameActivity view, ChatGroupModel chatGroupModel) {
        this.view = view;
        this.chatGroupModel = chatGroupModel;
    }

    public void doSave(int groupid, String name) {
        // The returned message is not shown when the call succeeds; only the error branch gives
        // feedback, as a short toast.
        chatGroupModel.setGroupName(groupid, name).compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // Going back is how a successful save is confirmed, and the user lands on
                        // the screen that opened this one.
                        view.onBackPressed();
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showShortToast(message);
                    }
                });
    }

}
