// Stand-in for CollapsibleTextView (com.timqi.collapsibletextview), written from this app's calls: a
// TextView showing at most collapsedLines lines of its full string, ending with the collapsedText
// suffix in suffixColor; tapping (the suffix when suffixTrigger is set, else the view) shows the whole
// string with the expandedText suffix, and back. Reads the attributes of its R.styleable.
package com.timqi.collapsibletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class CollapsibleTextView extends TextView {
    private static final String ELLIPSIS = "…";

    private int mSuffixColor;
    private int mCollapsedLines;
    private String mCollapsedText;
    private String mExpandedText;
    private boolean mSuffixTrigger;
    private String mFullString = "";
    private boolean mExpanded;
    private int mAppliedWidth = -1;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView);
        mSuffixColor = a.getColor(R.styleable.CollapsibleTextView_suffixColor, Color.rgb(0x3c, 0x7a, 0xf3));
        mCollapsedLines = a.getInt(R.styleable.CollapsibleTextView_collapsedLines, 1);
        mCollapsedText = a.getString(R.styleable.CollapsibleTextView_collapsedText);
        if (mCollapsedText == null) mCollapsedText = context.getString(com.wellero.dqxt.R.string.collapsible_expand);
        mExpandedText = a.getString(R.styleable.CollapsibleTextView_expandedText);
        if (mExpandedText == null) mExpandedText = context.getString(com.wellero.dqxt.R.string.collapsible_collapse);
        mSuffixTrigger = a.getBoolean(R.styleable.CollapsibleTextView_suffixTrigger, false);
        a.recycle();
        if (mSuffixTrigger) {
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setOnClickListener(v -> toggle());
        }
    }

    public void setFullString(String str) {
        mFullString = str == null ? "" : str;
        mAppliedWidth = -1;
        applyState();
    }

    public String getFullString() {
        return mFullString;
    }

    public void setExpanded(boolean expanded) {
        if (mExpanded != expanded) {
            mExpanded = expanded;
            applyState();
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setCollapsedLines(int lines) {
        mCollapsedLines = lines;
        applyState();
    }

    public void setSuffixColor(int color) {
        mSuffixColor = color;
        applyState();
    }

    private void toggle() {
        mExpanded = !mExpanded;
        applyState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && contentWidth() != mAppliedWidth) post(this::applyState);
    }

    private int contentWidth() {
        return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    /** Sets the shown text for the current width and state; before layout, the full string. */
    private void applyState() {
        int width = contentWidth();
        if (width <= 0) {
            setText(mFullString);
            return;
        }
        mAppliedWidth = width;
        TextPaint paint = getPaint();
        Layout full = new StaticLayout(mFullString, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (full.getLineCount() <= mCollapsedLines) {
            setText(mFullString);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        String suffix;
        if (mExpanded) {
            text.append(mFullString).append(' ');
            suffix = mExpandedText;
        } else {
            suffix = mCollapsedText;
            int end = full.getLineEnd(mCollapsedLines - 1);
            float room = width - paint.measureText(ELLIPSIS + " " + suffix);
            int lineStart = full.getLineStart(mCollapsedLines - 1);
            while (end > lineStart && paint.measureText(mFullString, lineStart, end) > room) end--;
            while (end > lineStart && Character.isWhitespace(mFullString.charAt(end - 1))) end--;
            text.append(mFullString, 0, end).append(ELLIPSIS).append(' ');
        }
        int start = text.length();
        text.append(suffix);
        text.setSpan(new ForegroundColorSpan(mSuffixColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mSuffixTrigger) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    toggle();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mSuffixColor);
                    ds.setUnderlineText(false);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
