// Stand-in for the Hyphenate IM SDK's EMConversation (com.hyphenate.chat): the messages exchanged with
// one user or group, in the order they came, and how many are unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a conversation's messages only in memory, in the order they were appended; the unread
 * count comes from each message's own flag, and every method that touches the list is synchronized
 * on the conversation.
 */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type == null ? EMConversationType.Chat : type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    synchronized void appendMessage(EMMessage message) {
        messages.add(message);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) if (message.isUnread()) count++;
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) message.setUnread(false);
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }
}
