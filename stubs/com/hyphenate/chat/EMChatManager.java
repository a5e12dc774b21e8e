// Stand-in for the Hyphenate IM SDK's EMChatManager (com.hyphenate.chat), written from this app's
// calls: keeps conversations and their messages in memory; sending stores the message, and
// deliverIncoming() is how messages from others arrive (what the network would do), telling the
// message and conversation listeners.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new Hashtable<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    /** The conversation with this id, or null when there is none. */
    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** The live map of conversations by id; callers synchronize on it while they read it. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Conversations are in memory already. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored. The SDK also drops the conversation's stored messages from
        // its local database when it is true.
        boolean removed = id != null && conversations.remove(id) != null;
        if (removed) notifyConversations();
        return removed;
    }

    public void sendMessage(EMMessage message) {
        // This always succeeds at once, on the caller's thread. The SDK sends over the network and
        // may answer onError later.
        message.setStatus(EMMessage.Status.SUCCESS);
        store(message);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) callback.onSuccess();
        notifyConversations();
    }

    /** Messages from others arrive here: they are stored unread and the listeners are told. */
    public void deliverIncoming(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            message.setUnread(true);
            store(message);
        }
        for (EMMessageListener listener : messageListeners) listener.onMessageReceived(new ArrayList<>(messages));
        notifyConversations();
    }

    private void store(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversation(message.conversationId(), type, true).appendMessage(message);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) conversation.markAllMessagesAsRead();
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    void clear() {
        conversations.clear();
    }

    private void notifyConversations() {
        for (EMConversationListener listener : conversationListeners) listener.onCoversationUpdate();
    }
}
