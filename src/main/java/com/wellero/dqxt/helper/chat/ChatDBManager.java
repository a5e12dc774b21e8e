package com.wellero.dqxt.helper.chat;

import android.text.TextUtils;

import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.gen.DaoMaster;
import com.wellero.dqxt.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the local database of the signed-in chat user (one file per IM account) on first use, and
 * closes it on logout so the next user gets their own.
 */
public class ChatDBManager {

    private static ChatDBManager instance;

    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    private ChatDBManager() {
    }

    public static synchronized ChatDBManager getInstance() {
        if (instance == null) {
            instance = new ChatDBManager();
        }
        return instance;
    }

    /**
     * The file is chosen on first use from whoever is signed in then. Until closeDataBase runs,
     * later logins keep using that same file.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            String user = ChatHelper.getInstance().getCurrentUserName();
            // With no user, e.g. "u1", all data goes to the shared "chat.db" instead of
            // "u1_chat.db".
            String name = TextUtils.isEmpty(user) ? "chat.db" : user + "_chat.db";
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // rises.
            helper = new DaoMaster.DevOpenHelper(BaseApplication.getAppContext(), name);
            Database db = helper.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    /**
     * Safe to call twice. The next getDaoSession opens a fresh file for the current user.
     */
    public synchronized void closeDataBase() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
