/*
 * A text field whose right compound drawable serves as a clear icon. It is shown or hidden by
 * swapping that one drawable slot. Focus changes and a text watcher both drive its visibility,
 * using a focus flag kept by onFocusChanged. A touch released over the icon's area empties the
 * text.
 */
package com.alnora.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A text field with a clear button at its end, shown while it has focus and text.
 */
public class EditTextWithDelete extends AppCompatEditText {

    private Drawable deleteDrawable;
    /**
     * Mirrors the view's focus so the text watcher can check it.
     */
    private boolean hasFocus;

    public EditTextWithDelete(Context context) {
        this(context, null);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable. One set in XML becomes the icon; otherwise the platform
        // clear icon is used.
        deleteDrawable = getCompoundDrawables()[2];
        if (deleteDrawable == null) {
            deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the bounds as given, so they are set here at 1.2 times
        // the text size. A 40 px text size gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        deleteDrawable.setBounds(0, 0, size, size);
        setDeleteVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing shows or hides the icon only while the field has focus.
                if (hasFocus) setDeleteVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setDeleteVisible(focused && getText() != null && getText().length() > 0);
    }

    private void setDeleteVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // The start, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(d[0], d[1], visible ? deleteDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon lies between the total right padding and the inner right padding. Example:
            // width 600, padding 20, icon 48: a touch with x between 532 and 580 clears the text.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() > start && event.getX() < getWidth() - getPaddingRight()) {
                setText("");
                // Consumed, so this tap does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
