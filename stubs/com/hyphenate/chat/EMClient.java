// Stand-in for the Hyphenate (Easemob) IM SDK's EMClient (com.hyphenate.chat), written from this
// app's calls: an in-memory chat service. Login with a non-empty user and password succeeds and
// answers through the callback at once; logout forgets the user; connection listeners are told.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    /** Error code given to a login without user name or password. */
    public static final int ERROR_INVALID_USER = 101;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            if (callback != null) callback.onError(ERROR_INVALID_USER, "user name or password is empty");
            return;
        }
        currentUser = username;
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
    }

    /** unbindToken is kept for the caller's sake; there is no push token here. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        chatManager.clear();
        if (callback != null) callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        logout(unbindToken, null);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        // This tracks login only. The SDK reports the live server connection, which can drop while
        // the user stays logged in.
        return currentUser != null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
