/*
 * Keeps one pending piece of text together with its pending styles. append and create first flush
 * that piece into the builder with its spans and then reset the styles, so each setter must follow
 * the append it styles.
 */
package com.alnora.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/**
 * Builds styled text piece by piece: each setter styles the text appended last.
 * new SpanUtils().append("总次数 ").append("5").setFontSize(40).setForegroundColor(c).create()
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The pending piece; null when nothing is waiting to be flushed.
     */
    private CharSequence text;
    private int foregroundColor;
    private boolean hasForegroundColor;
    /**
     * -1 means no size, and only positive sizes add a span.
     */
    private int fontSize = -1;
    private boolean underline;
    private ClickableSpan clickSpan;

    public SpanUtils append(CharSequence text) {
        apply();
        this.text = text == null ? "" : text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        this.hasForegroundColor = true;
        return this;
    }

    /** Size in pixels. */
    public SpanUtils setFontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public SpanUtils setUnderline() {
        this.underline = true;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        // Each call returns the same builder, so anything appended after create is added to text
        // already handed out.
        return builder;
    }

    private void apply() {
        if (text == null) return;
        // The spans cover only this piece: after "总次数 " (4 chars), appending "5" gives spans from
        // 4 to 5.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasForegroundColor) builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        if (fontSize > 0) builder.setSpan(new AbsoluteSizeSpan(fontSize, false), start, end, flag);
        if (underline) builder.setSpan(new UnderlineSpan(), start, end, flag);
        if (clickSpan != null) builder.setSpan(clickSpan, start, end, flag);
        // Everything is reset so styles do not carry over to the next piece.
        text = null;
        hasForegroundColor = false;
        fontSize = -1;
        underline = false;
        clickSpan = null;
    }
}
