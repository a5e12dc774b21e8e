package com.wellero.dqxt.helper.chat;

import com.alnora.common.utils.PrefUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The signed-in chat user, and the listener that files every message that arrives: its sender and
 * group are kept for the lists, an @ of this user is noted, and the screens are told to refresh.
 */
public class ChatHelper {

    private static final String KEY_CURRENT_USER = "chat_current_user";

    private static ChatHelper instance;

    /**
     * Read lazily from preferences, so the name is known again after a restart without a new login
     * call.
     */
    private String currentUserName;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Every sender is saved, but groups only for group chats.
                UserUtil.getInstance().saveUserByMessage(message);
                if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                    GroupUtil.getInstance().saveGroupByMessage(message);
                }
                AtMemberUtil.getInstance().parseMessage(message);
            }
            // One event per batch, posted after all its messages are filed.
            EventBus.getDefault().post(new MessageEvent());
        }
    };

    private ChatHelper() {
    }

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Called at login with the user's IM account; from then on incoming messages are filed.
     */
    public void setCurrentUserName(String username) {
        currentUserName = username;
        // Persisted so getCurrentUserName still works after a restart.
        PrefUtils.putString(BaseApplication.getAppContext(), KEY_CURRENT_USER, username);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public String getCurrentUserName() {
        // While preferences hold no name, this stays null and is read again on each call.
        if (currentUserName == null) {
            currentUserName = PrefUtils.getString(BaseApplication.getAppContext(), KEY_CURRENT_USER, null);
        }
        return currentUserName;
    }

    public boolean isLoggedIn() {
        // Reports the SDK's own saved login, not whether currentUserName is set.
        return EMClient.getInstance().isLoggedInBefore();
    }
}
