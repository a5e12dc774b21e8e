/*
 * Shows the chat conversation list and keeps it in step with the chat connection. Every refresh
 * request (resume, pull-to-refresh, a MessageEvent, a reconnect) becomes a single MSG_REFRESH
 * message on the handler, which asks the presenter for the list. A refresh is never queued while
 * one is already pending. Connection callbacks go through the same handler as messages 0 and 1,
 * which show or hide the disconnect banner and set or clear isConflict. While that flag is set,
 * pull-to-refresh logs back in to chat instead of refreshing. Clicks and long clicks read mDatas
 * by adapter position and send notification rows and ordinary chats to different screens or delete
 * dialogs.
 */
package com.wellero.dqxt.ui.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.chat.EMClient;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.base.irecyclerview.OnRefreshListener;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.widget.CustomDialog;
import com.karics.library.jpush.PushEvent;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ConversationBean;
import com.wellero.dqxt.entity.event.MessageEvent;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.helper.chat.MessageGovUtil;
import com.wellero.dqxt.helper.chat.MessageUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerConversationComponent;
import com.wellero.dqxt.injector.modules.fragment.ConversationModule;
import com.wellero.dqxt.ui.account.login.LoginManager;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.message.adapter.ConversationAdapter;
import com.wellero.dqxt.ui.message.presenter.ConversationPresenter;
import com.wellero.dqxt.ui.oa.module.calendar.notification.NotificationActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends MVPBaseFragment<ConversationPresenter> {
    @BindView(R.id.irv_conversation) public IRecyclerView mRecyclerView;
    @BindView(R.id.ly_disconnect_tips) LinearLayout disconnectTips;

    public ConversationAdapter mAdapter;
    /**
     * Passed to the adapter in init and read by position in both click listeners, so a click at
     * position n resolves to mDatas.get(n).
     */
    public List<ConversationBean> mDatas = new ArrayList<>();
    /**
     * Set on disconnect and cleared on reconnect; while true, pull-to-refresh logs in to chat
     * again instead of asking for the list.
     */
    protected boolean isConflict;

    protected EMConversationListener convListener = new EMConversationListener() {
        @Override
        public void onCoversationUpdate() {
            mRecyclerView.setRefreshing(true);
        }
    };

    /**
     * Routes a tap by the row's role. The robot row opens the robot message list, company and
     * government notification rows open NotificationActivity with 2 and 1, and any other row opens
     * a chat with the row's IM account and type. The casts need a CommonActivity host.
     */
    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = (view, position) -> {
        if(RoleType.ROBOT.getValue() == mDatas.get(position).getRole()){
            RobotMsgListActivity.startAction((CommonActivity) mContext);
        }else if(RoleType.COMPANY_NOTIFY.getValue() == mDatas.get(position).getRole()){
            NotificationActivity.start(getContext(),2);
        }else if(RoleType.GOV_NOTIFY.getValue() == mDatas.get(position).getRole()){
            NotificationActivity.start(getContext(),1);
        }else {
            ChatActivity.startAction((CommonActivity) mContext,mDatas.get(position).getImaccount(),mDatas.get(position).getType());
        }
    };
    /**
     * Long press follows the same split: the three notification roles go to showDeteleDialog with
     * their role value, which picks the store to clear, and every other row goes to
     * showDeteleConversationDialog.
     */
    BaseRecyclerAdapter.OnRecyclerViewItemLongClickListener onItmLongClickListener = (view, position) -> {
        if(RoleType.ROBOT.getValue() == mDatas.get(position).getRole()){
            showDeteleDialog(position,RoleType.ROBOT.getValue());
        }else if(RoleType.COMPANY_NOTIFY.getValue() == mDatas.get(position).getRole()){
            showDeteleDialog(position,RoleType.COMPANY_NOTIFY.getValue());
        }else if(RoleType.GOV_NOTIFY.getValue() == mDatas.get(position).getRole()){
            showDeteleDialog(position,RoleType.GOV_NOTIFY.getValue());
        }else {
            showDeteleConversationDialog(position);
        }

    };


    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // After a disconnect the chat session is set up again first, with the IM account and
            // password held in Session. The progress dialog started here is stopped in
            // onConnectionConnected or by MSG_LOGIN_FAIL.
            if (isConflict) {
                startProgressDialog();
                LoginManager.getInstance().loginChat(Session.initialize().userInfo.getIminfo().getIm(), Session.initialize().userInfo.getIminfo().getPwd(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // Groups and conversations are reloaded into the chat client before the
                        // unread label is recomputed. The cast requires MainActivity as host.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();

                        ((MainActivity)mContext).updateUnreadLabel();
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtils.loge(s);
                        // The failure is passed to the handler, so the dialog, the spinner and the
                        // toast are handled on the handler's looper rather than inside the
                        // callback.
                        handler.sendEmptyMessage(MSG_LOGIN_FAIL);
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            } else {
                // Posting is skipped when a refresh is already queued, so a burst of triggers ends
                // in one presenter call.
                if (!handler.hasMessages(MSG_REFRESH)) {
                    handler.sendEmptyMessage(MSG_REFRESH);
                }
            }
        }
    };

    @Override
    protected void initInjector() {
        DaggerConversationComponent.builder()
                .conversationModule(new ConversationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_conversation;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // 以冲突状态恢复时不调用父类的初始化
        if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        mAdapter = new ConversationAdapter(mContext,mDatas);
        RecyclerViewInit.init(mContext,mRecyclerView,mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.setOnItemLongClickListener(onItmLongClickListener);
        mRecyclerView.setOnRefreshListener(onRefreshListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
        // Called straight away, without waiting for a connection callback, to hide the banner and
        // queue the first refresh.
        onConnectionConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment asks for the list again, merged with any refresh already
        // pending.
        onRefresh();
        LogUtils.loge("ConversationFragment");
    }

    @Override
    public void onRefresh() {
        if (!handler.hasMessages(MSG_REFRESH)) {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    private static final int MSG_REFRESH = 2;
    private static final int MSG_LOGIN_FAIL = 3;
    /**
     * Connection events are only forwarded as handler messages 0 and 1, so the banner and
     * isConflict change on the handler's looper and not inside the callback.
     */
    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onConnected() {
            handler.sendEmptyMessage(1);
        }
    };

    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    onConnectionDisconnected();
                    break;
                case 1:
                    onConnectionConnected();
                    break;
                case MSG_REFRESH: {
                    // Skips the request while no presenter has been injected.
                    if (mPresenter != null) {
                        mPresenter.getConversationList();
                    }
                    break;
                }
                case MSG_LOGIN_FAIL:
                    // Undoes what the conflict branch of onRefreshListener started: the progress
                    // dialog and the pull-to-refresh spinner.
                    stopProgressDialog();
                    mRecyclerView.setRefreshing(false);
                    showShortToast("请检查网络");
                    break;

                default:
                    break;
            }
        }
    };

    public static ConversationFragment newInstance() {
        Bundle args = new Bundle();

        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onConnectionConnected() {
        // Clearing the flag ends the login path, so the next pull-to-refresh goes straight to
        // MSG_REFRESH.
        if (isConflict) {
            stopProgressDialog();
            isConflict = false;
        }
        onRefresh();

        // The null check lets this run when no banner view is bound.
        if (disconnectTips != null)
            disconnectTips.setVisibility(View.GONE);
    }

    private void onConnectionDisconnected() {
        // The list is left as is; only the next pull-to-refresh changes, by logging in first.
        isConflict = true;
        if (disconnectTips != null)
            disconnectTips.setVisibility(View.VISIBLE);
    }

    private void showDeteleConversationDialog(int pos) {
        // The bean is taken when the dialog opens, so confirming removes that object even if
        // positions have moved since.
        final ConversationBean conversation = mDatas.get(pos);
        final CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
        dialog.setTitle(R.string.title_tips)
                .setMessage(R.string.tips_delete_conversation)
                .setPositiveButton(R.string.btn_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String account;
                        // An extra IM account, when set, names the conversation in place of the
                        // main account. Passing true also deletes the conversation's local
                        // messages.
                        if(TextUtils.isEmpty(conversation.getExtraImaccount())){
                            account = conversation.getImaccount();
                        }else {
                            account = conversation.getExtraImaccount();
                        }
                        EMClient.getInstance().chatManager().deleteConversation(account, true);
                        mAdapter.removeData(conversation);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }

    private void showDeteleDialog(int pos,int type) {
        final ConversationBean conversation = mDatas.get(pos);
        final CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
        dialog.setTitle(R.string.title_tips)
                .setMessage(R.string.tips_delete_conversation)
                .setPositiveButton(R.string.btn_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each notification type clears its own message store and unread count.
                        if(RoleType.ROBOT.getValue() == type){
                            MessageUtil.getInstance().clearMsg();
                            MessageUtil.getInstance().clearUnreadCount();
                        }else if(RoleType.COMPANY_NOTIFY.getValue() == type){
                            MessageCompanyUtil.getInstance().clearMsg();
                            MessageCompanyUtil.getInstance().clearUnreadCount();
                        }else if(RoleType.GOV_NOTIFY.getValue() == type){
                            MessageGovUtil.getInstance().clearMsg();
                            MessageGovUtil.getInstance().clearUnreadCount();
                        }

                          // The row is removed after the chosen store is cleared. A type outside
                          // the three roles clears nothing but still removes the row.
                          mAdapter.removeData(conversation);
                          dialog.dismiss();

                          // Posted after clearing, so PushEvent subscribers on the default bus see
                          // the emptied stores.
                          EventBus.getDefault().post(new PushEvent(""));
                    }
                })
                .setNegativeButton(R.string.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in init before the base class tears down.
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }

    /**
     * Any MessageEvent, delivered on the main thread, asks for a refresh that is merged with any
     * pending one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        onRefresh();
    }

}
