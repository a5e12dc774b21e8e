// Stand-in for the EaseUI kit's EaseCommonUtils (com.hyphenate.easeui.utils): storage check and the
// one-line summary of a message shown in the conversation list.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Environment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {
    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The text of a text message; other kinds are named by their type in brackets. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null) return "";
        if (message.getBody() instanceof EMTextMessageBody) return ((EMTextMessageBody) message.getBody()).getMessage();
        return "[" + message.getType().name().toLowerCase() + "]";
    }
}
