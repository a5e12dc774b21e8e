/*
 * Saves and reads a chat's unsent text in shared preferences, one entry per signed-in user and IM
 * account. A blank draft is stored as an empty string, the same value getDraft returns when
 * nothing was saved.
 */
package com.wellero.dqxt.helper.chat;

import android.text.TextUtils;

import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.app.BaseApplication;

/**
 * Unsent text of a chat, kept by IM account until it is sent or cleared.
 */
public class DraftUtil {

    private static DraftUtil instance;

    private DraftUtil() {
    }

    public static synchronized DraftUtil getInstance() {
        if (instance == null) {
            instance = new DraftUtil();
        }
        return instance;
    }

    private String key(String imaccount) {
        // Example: user u1 and account g9 give the key chat_draft_u1_g9, so another user on the
        // device sees none of these drafts.
        return "chat_draft_" + ChatHelper.getInstance().getCurrentUserName() + "_" + imaccount;
    }

    public String getDraft(String imaccount) {
        if (TextUtils.isEmpty(imaccount)) {
            return "";
        }
        return PrefUtils.getString(BaseApplication.getAppContext(), key(imaccount), "");
    }

    /**
     * Blank text (only spaces) leaves no draft.
     */
    public void saveDraft(String imaccount, String text) {
        if (TextUtils.isEmpty(imaccount)) {
            return;
        }
        PrefUtils.putString(BaseApplication.getAppContext(), key(imaccount),
                text == null || text.trim().isEmpty() ? "" : text);
    }
}
