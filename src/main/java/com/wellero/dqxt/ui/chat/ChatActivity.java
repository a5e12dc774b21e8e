package com.wellero.dqxt.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;

/**
 * Chat with one user or group: holds the chat fragment, which reads the same extras.
 */
public class ChatActivity extends CommonActivity {

    public static final String IMACCOUNT = "imaccount";
    public static final String CHAT_TYPE = "chatType";
    public static final String TITLE = "title";

    /**
     * @param imaccount the IM account of the user, or the IM id of the group
     * @param type      a ChatType value
     */
    public static void startAction(Activity activity, String imaccount, int type) {
        // A null title lets the fragment fall back to the user or group name.
        startAction(activity, imaccount, type, null);
    }

    /**
     * @param title shown instead of the name of the user or group
     */
    public static void startAction(Activity activity, String imaccount, int type, String title) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(IMACCOUNT, imaccount);
        intent.putExtra(CHAT_TYPE, type);
        // The fragment treats a null or empty title as absent.
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a second one.
        if (savedInstanceState == null) {
            ChatBaseFragment fragment = new ChatBaseFragment();
            // The fragment reads IMACCOUNT, CHAT_TYPE and TITLE from these arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container, fragment).commit();
        }
    }
}
