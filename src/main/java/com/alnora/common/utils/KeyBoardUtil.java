package com.alnora.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyBoardUtil {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        // With SHOW_IMPLICIT the system may decline to show the keyboard, for example when a
        // hardware keyboard is attached.
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        // The token identifies the window, so any view in it works.
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Closes the keyboard of the window the view is in.
     */
    public static void hideKeybord(View view, Context context) {
        if (view == null || context == null) return;
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A tap on the view with this id (a screen's background) closes the keyboard.
     */
    public static void hideKeybordWithViewid(int viewId, Context context) {
        // An Activity is needed to find the view. Any other context does nothing.
        if (!(context instanceof Activity)) return;
        View view = ((Activity) context).findViewById(viewId);
        if (view == null) return;
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideKeybord(v, context);
            }
            // Returning false leaves the touch to the view, so its clicks and scrolling still
            // work.
            return false;
        });
    }

    /**
     * Whether the keyboard takes part of the screen: the visible part of the window is more than
     * a quarter shorter than the window.
     */
    public static boolean isOpen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int height = decor.getRootView().getHeight();
        // For example, in a 2000px window whose visible frame ends at 1400, 600 is more than 500,
        // so the keyboard counts as open. A height of 0 (not laid out yet) counts as closed.
        return height > 0 && height - rect.bottom > height / 4;
    }
}
