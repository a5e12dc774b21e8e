package com.wellero.dqxt.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span drawn without the link colour and underline, so the text keeps the colour its
 * other spans give it.
 */
public abstract class NoLineCllikcSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so neither the link colour nor an underline is applied.
        ds.setUnderlineText(false);
    }
}
