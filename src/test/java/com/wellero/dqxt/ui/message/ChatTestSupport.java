package com.wellero.dqxt.ui.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.wellero.dqxt.entity.model.InfoModel;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.chat.ChatHelper;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the message tests share: the signed-in user as LoginManager leaves it, messages arriving
 * from others, and waiting for the server's answers on the main looper.
 */
public final class ChatTestSupport {

    /**
     * ME is the IM account name. MY_ID is both the userid and the IM id of the signed-in user.
     */
    public static final String ME = "im_me";
    public static final int MY_ID = 7;

    private ChatTestSupport() {
    }

    /** What LoginManager does after a successful login, with its own data. */
    public static void login() {
        Gson gson = new Gson();
        // user and userInfo must name the same id, as after a real login.
        Session.initialize().user = gson.fromJson("{\"userid\":" + MY_ID + ",\"role\":1,\"username\":\"me\","
                + "\"cpname\":\"Acme\",\"collegeallname\":\"Acme College\"}", UserModel.class);
        Session.initialize().userInfo = gson.fromJson("{\"iminfo\":{\"id\":" + MY_ID + ",\"im\":\"" + ME
                + "\",\"pwd\":\"pw\"},\"userinfo\":{\"usrname\":\"Mei\",\"sex\":\"2\"}}", InfoModel.class);
        // Closed so that the chat database is not reused from a previous test.
        ChatDBManager.getInstance().closeDataBase();
        // The name is set before logging in and saving the current user, which both follow it.
        ChatHelper.getInstance().setCurrentUserName(ME);
        // With no callback, the login's result is not awaited.
        EMClient.getInstance().login(ME, "pw", null);
        UserUtil.getInstance().saveCurrentUser();
    }

    public static void logout() {
        // Runs what the screens left queued, such as ButterKnife's re-enabling of clicks, which
        // would otherwise stay off for the tests that follow.
        shadowOf(Looper.getMainLooper()).idle();
        EMClient.getInstance().logout(true);
        // Closed after logging out, so the next test's login opens it anew.
        ChatDBManager.getInstance().closeDataBase();
    }

    /** A text message as another user's app sends it, with the attributes it writes. */
    public static EMMessage incoming(String from, String nick, String text, long time, int chatType) {
        // A receive message counts as incoming, from the sender set below.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setMsgTime(time);
        message.setAttribute("ChatType", chatType);
        message.setAttribute("ChatUserIMSend", from);
        message.setAttribute("ChatUserNick", nick);
        return message;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // After 10 seconds without the condition holding, the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before each check so that answers posted from other threads have run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                // The 20 ms pause leaves time for requests running on other threads.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Picks a menu item of the screen's title bar, as a tap on it would. */
    public static void clickToolbarItem(android.app.Activity activity, int itemId) {
        // The cast selects the support Toolbar, whose menu is used below.
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) activity.findViewById(com.wellero.dqxt.R.id.toolbar);
        // The screens' listeners answer false even when they handle the item.
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Taps the text's nearest clickable view, as a finger on that text would. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs to the first clickable ancestor. If none is clickable, the topmost view is
        // clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Hidden views and all their children are skipped. The first match in depth-first layout
        // order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a TextView whose whole text equals the given one matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
