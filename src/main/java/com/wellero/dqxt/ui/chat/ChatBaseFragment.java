/*
 * Reads the IM id, chat type and title from the arguments, opens the SDK conversation for that id
 * and restores the saved draft into the input box. Creation, resume, a matching incoming message
 * and a send all call refreshMessages, which rebuilds the shared messages list from the
 * conversation and redraws the adapter that reads that list. onResume adds the SDK message
 * listener and onPause removes it and saves the draft, so new messages reach the screen only while
 * it is visible. sendText builds a message with sender and group attributes, sends it, then
 * empties the input and the draft. In group chats, loadGroupDetail refreshes the cached group and
 * then the title.
 */
package com.wellero.dqxt.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.widget.ToolBarBuilder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.AtMemberUtil;
import com.wellero.dqxt.helper.chat.ChatHelper;
import com.wellero.dqxt.helper.chat.DraftUtil;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.DaggerChatComponent;
import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.AtMemberActivity;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The messages of one chat and the box to write in. Single chats (and chats with an expert or the
 * service) go to a user; every other chat type goes to a group. Each message carries its sender and
 * group in attributes, which the conversation list reads. Unsent text is kept as a draft, and
 * typing @ in a group picks members to mention.
 */
public class ChatBaseFragment extends Fragment {

    /**
     * Request code for the member picker; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_AT_MEMBER = 1;

    /**
     * Filled by the Dagger inject call in onCreateView; only loadGroupDetail uses it, and that
     * runs later in the same method.
     */
    @Inject
    ChatGroupModel mChatGroupModel;

    /**
     * IM id of the peer or group; also serves as the conversation id and the draft key, and is ""
     * when the arguments lack it.
     */
    private String toChatUsername;
    /**
     * ChatType value from the arguments, SINGLE when absent; it is also sent in the "ChatType"
     * message attribute.
     */
    private int chatType;
    private String title;
    /**
     * False only for SINGLE, WITHEXPERT and WITHMI; it picks the SDK conversation and message type
     * and turns on the @ picker.
     */
    private boolean isGroup;

    private ToolBarBuilder toolBar;
    private RecyclerView rvMessages;
    private EditText edtInput;
    private EMConversation conversation;
    /**
     * Shared with MessageAdapter; only refreshMessages changes it, always by clearing it and
     * reloading it whole.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    /**
     * Added in onResume and removed in onPause, so it hears messages only while the fragment is in
     * the foreground.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // One message for this conversation is enough, because refreshMessages reloads the
            // whole conversation; the return stops after the first match.
            for (EMMessage message : list) {
                if (toChatUsername.equals(message.conversationId())) {
                    // getActivity is null once the fragment is detached, and the adapter must only
                    // be changed on the UI thread.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> refreshMessages());
                    }
                    return;
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_chat, container, false);
        // Injection must happen before loadGroupDetail, at the end of this method, reads
        // mChatGroupModel.
        DaggerChatComponent.create().inject(this);

        // Missing arguments become an empty bundle so that each field below falls back to its
        // default.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        toChatUsername = args.getString(ChatActivity.IMACCOUNT, "");
        chatType = args.getInt(ChatActivity.CHAT_TYPE, ChatType.SINGLE.getValue());
        title = args.getString(ChatActivity.TITLE);
        // Example: WITHMI gives isGroup false, so it uses a one-to-one conversation, yet sendText
        // still attaches group attributes to its messages.
        isGroup = !(Objects.equals(chatType, ChatType.SINGLE.getValue())
                || Objects.equals(chatType, ChatType.WITHEXPERT.getValue())
                || Objects.equals(chatType, ChatType.WITHMI.getValue()));

        // The toolbar must exist before showTitle sets its text.
        toolBar = new ToolBarBuilder(view)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> getActivity().onBackPressed());
        showTitle();

        rvMessages = (RecyclerView) view.findViewById(R.id.rv_chat_message);
        edtInput = (EditText) view.findViewById(R.id.edt_chat_input);
        Button btnSend = (Button) view.findViewById(R.id.btn_chat_send);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list against the bottom, next to the input box.
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        adapter = new MessageAdapter();
        rvMessages.setAdapter(adapter);

        // The final true creates the conversation if it does not exist yet, so a first-time chat
        // still gets a non-null conversation; its type must match isGroup.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                isGroup ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        refreshMessages();

        // The listener is added only after the draft is restored, so a draft such as "@" does not
        // open the member picker.
        edtInput.setText(DraftUtil.getInstance().getDraft(toChatUsername));
        edtInput.setSelection(edtInput.getText().length());
        edtInput.addTextChangedListener(atWatcher);
        btnSend.setOnClickListener(v -> sendText(edtInput.getText().toString()));

        if (isGroup) {
            // Opening the group clears its mention-of-me mark for this IM id.
            AtMemberUtil.getInstance().removeAtMe(toChatUsername);
            loadGroupDetail();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads to show messages that arrived while the listener was removed.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        // Saved under the IM id so onCreateView can restore it next time; sendText resets it to
        // "".
        DraftUtil.getInstance().saveDraft(toChatUsername, edtInput.getText().toString());
        super.onPause();
    }

    /**
     * An explicit title wins; otherwise a group shows its name with its member count, such as
     * "Name(12)", or just the name when the count is 0; a user shows their name; a null result
     * shows "".
     */
    private void showTitle() {
        String text = title;
        if (TextUtils.isEmpty(text)) {
            if (isGroup) {
                GroupBean group = GroupUtil.getInstance().getGroupByIM(toChatUsername);
                if (group != null) {
                    text = group.getGroupNumber() > 0 ? group.getName() + "(" + group.getGroupNumber() + ")" : group.getName();
                }
            } else {
                UserBean user = UserUtil.getInstance().getUserByIM(toChatUsername);
                if (user != null) {
                    text = user.getName();
                }
            }
        }
        toolBar.setTitle(text == null ? "" : text);
    }

    /**
     * Brings the group's name and member count up to date from the server.
     */
    private void loadGroupDetail() {
        // Uses the locally cached group; with no cached group, or an id of 0, there is nothing to
        // ask the server for.
        GroupBean group = GroupUtil.getInstance().getGroupByIM(toChatUsername);
        if (group == null || group.getId() == 0) {
            return;
        }
        mChatGroupModel.groupDetail(group.getId())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<GroupDetailBean>() {
                    @Override
                    protected void _onNext(GroupDetailBean detail) {
                        // Updates and saves the cached bean, so later calls to showTitle and
                        // sendText see the new name and count.
                        group.setName(detail.getName());
                        group.setGroupNumber(detail.getNumber());
                        GroupUtil.getInstance().saveGroup(group);
                        // The reply can arrive after the fragment has left its activity, when the
                        // toolbar should no longer be touched.
                        if (isAdded()) {
                            showTitle();
                        }
                    }

                    // Errors are ignored; the title keeps the cached values.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Marks the whole conversation read each time it reloads, so an open chat never shows unread
     * counts for itself.
     */
    private void refreshMessages() {
        messages.clear();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        // Scrolls to the last index, size minus 1, only when there is a message; an empty list
        // would give -1.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (!messages.isEmpty()) {
                rvMessages.scrollToPosition(messages.size() - 1);
            }
        }
    }

    /**
     * Sends the text with the attributes that tell the receiver who wrote it and where; blank text
     * is not sent.
     */
    protected void sendText(String content) {
        // Example: "   " is not empty but trims to empty, so nothing is sent.
        if (TextUtils.isEmpty(content) || content.trim().isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        // The app's own chat type travels in an attribute, because the SDK type set on the line
        // above only separates group from one-to-one chats.
        message.setAttribute("ChatType", chatType);

        // A null current user is sent as "", and the lookup below then finds no user, so the nick,
        // id, role and avatar attributes are left out.
        String me = ChatHelper.getInstance().getCurrentUserName();
        message.setAttribute("ChatUserIMSend", me == null ? "" : me);
        UserBean user = UserUtil.getInstance().getUserByIM(me);
        if (user != null) {
            message.setAttribute("ChatUserNick", user.getName() == null ? "" : user.getName());
            message.setAttribute("ChatUserId", user.getId());
            message.setAttribute("ChatUserRole", user.getRole());
            if (user.getHeadImageUrl() != null) {
                message.setAttribute("ChatUserHeadImg", user.getHeadImageUrl());
            }
        }
        if (Session.initialize().user != null && Session.initialize().user.getCollegeallname() != null) {
            message.setAttribute("ChatUserCollegeName", Session.initialize().user.getCollegeallname());
        }

        // Group chats and WITHMI chats carry group attributes. The name comes from the cached
        // group, else the title, else, only for WITHMI, the peer's name, else "".
        if (isGroup || Objects.equals(chatType, ChatType.WITHMI.getValue())) {
            GroupBean group = GroupUtil.getInstance().getGroupByIM(toChatUsername);
            String name = group != null ? group.getName() : title;
            if (name == null && !isGroup) {
                UserBean peer = UserUtil.getInstance().getUserByIM(toChatUsername);
                name = peer == null ? "" : peer.getName();
            }
            message.setAttribute("ChatGroupIMId", toChatUsername);
            message.setAttribute("ChatGroupNick", name == null ? "" : name);
            if (group != null) {
                message.setAttribute("ChatGroupId", group.getId());
                message.setAttribute("ChatGroupNumber", group.getGroupNumber());
            }
            // Mentioned members found in the text go out as one comma-joined attribute; it is left
            // off when nobody is mentioned.
            List<String> atList = AtMemberUtil.getInstance().getAtList(content);
            if (!atList.isEmpty()) {
                message.setAttribute(AtMemberUtil.ATTR_AT_LIST, TextUtils.join(",", atList));
            }
        } else {
            // One-to-one chats name the receiver instead of a group.
            message.setAttribute("ChatUserIMReceice", toChatUsername);
        }

        EMClient.getInstance().chatManager().sendMessage(message);
        // Records the group from the message just sent, using the attributes set above.
        if (isGroup || Objects.equals(chatType, ChatType.WITHMI.getValue())) {
            GroupUtil.getInstance().saveGroupByMessage(message);
        }
        // Clears the input and the stored draft, then reloads so the sent message shows at the
        // bottom.
        edtInput.setText("");
        DraftUtil.getInstance().saveDraft(toChatUsername, "");
        refreshMessages();
    }

    /**
     * In a group, typing @ opens the member picker.
     */
    private final TextWatcher atWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means exactly one character was inserted at start; typing "@" opens the
            // picker, while pasting "@abc" (count 4) does not.
            if (isGroup && count == 1 && s.charAt(start) == '@') {
                GroupBean group = GroupUtil.getInstance().getGroupByIM(toChatUsername);
                Intent intent = new Intent(getActivity(), AtMemberActivity.class);
                // Sends 0 as the group id when the group is not cached.
                intent.putExtra("groupid", group == null ? 0 : group.getId());
                startActivityForResult(intent, REQUEST_AT_MEMBER);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The picked members replace the @ that opened the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AT_MEMBER && resultCode == Activity.RESULT_OK && data != null) {
            String content = data.getStringExtra("content");
            if (TextUtils.isEmpty(content)) {
                return;
            }
            Editable text = edtInput.getText();
            int end = edtInput.getSelectionStart();
            // Example: text "hi @" with the cursor at 4 gives start 3, so [3,4) is replaced and
            // the @ is swapped for the picked names; with no @ before the cursor, the names are
            // inserted at the cursor.
            int start = end > 0 && text.charAt(end - 1) == '@' ? end - 1 : end;
            // The watcher is detached so that inserting the picked text cannot open the picker
            // again.
            edtInput.removeTextChangedListener(atWatcher);
            text.replace(start, end, content);
            edtInput.addTextChangedListener(atWatcher);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {

        @Override
        public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageHolder holder, int position) {
            EMMessage message = messages.get(position);
            // Sent messages sit on the right with the send background, received ones on the left.
            boolean send = message.direct() == EMMessage.Direct.SEND;
            ((LinearLayout) holder.itemView).setGravity(send ? Gravity.END : Gravity.START);
            // Only received group messages show a nickname, read from the ChatUserNick attribute
            // the sender set, or "" when it is missing.
            holder.tvNick.setVisibility(send || !isGroup ? View.GONE : View.VISIBLE);
            holder.tvNick.setText(message.getStringAttribute("ChatUserNick", ""));
            // The message is reduced to its text digest first, and emoji codes in that text are
            // then turned into images.
            holder.tvContent.setText(EaseSmileUtils.getSmiledText(getContext(), EaseCommonUtils.getMessageDigest(message, getContext())));
            holder.tvContent.setBackgroundResource(send ? R.drawable.bg_chat_send : R.drawable.bg_chat_received);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView tvNick;
        final TextView tvContent;

        MessageHolder(View itemView) {
            super(itemView);
            tvNick = (TextView) itemView.findViewById(R.id.tv_chat_nick);
            tvContent = (TextView) itemView.findViewById(R.id.tv_chat_content);
        }
    }
}
