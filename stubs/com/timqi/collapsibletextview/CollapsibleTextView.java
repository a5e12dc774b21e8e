// Stand-in for CollapsibleTextView (com.timqi.collapsibletextview), written from this app's calls: a
// TextView showing at most collapsedLines lines of its full string, ending with the collapsedText
// suffix in suffixColor; tapping (the suffix when suffixTrigger is set, else the view) shows the whole
// string with the expandedText suffix, and back. Reads the attributes of its R.styleable.
package com.timqi.collapsibletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

    /**
     * Breaks text into lines of at most width (at newlines, else where the next character would not
     * fit) and gives {start of line number lines - 1, start of line number lines}; the second is -1
     * when the text fits in that many lines.
     */
    private static int[] lineBreak(String text, int lines, int width, TextPaint paint) {
        int start = 0, lastStart = 0;
        for (int line = 0; line < lines && start < text.length(); line++) {
            lastStart = start;
            int nl = text.indexOf('\n', start);
            int limit = nl < 0 ? text.length() : nl;
            int end = start, lo = start + 1, hi = limit;
            while (lo <= hi) {
                int mid = (lo + hi) >>> 1;
                if (paint.measureText(text, start, mid) <= width) {
                    end = mid;
                    lo = mid + 1;
                } else {
                    hi = mid - 1;
                }
            }
            if (end == start) end = Math.min(limit, start + 1);
            start = end == limit && nl >= 0 ? limit + 1 : end;
        }
        return new int[]{lastStart, start >= text.length() ? -1 : start};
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
        int[] breaks = lineBreak(mFullString, Math.max(1, mCollapsedLines), width, paint);
        if (breaks[1] < 0) {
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
            int lineStart = breaks[0];
            int end = breaks[1];
            float room = width - paint.measureText(ELLIPSIS + " " + suffix);
            while (end > lineStart && (mFullString.charAt(end - 1) == '\n' || paint.measureText(mFullString, lineStart, end) > room)) end--;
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
