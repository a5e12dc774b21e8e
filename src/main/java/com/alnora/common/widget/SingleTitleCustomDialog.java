/*
 * Makes a SingleTitleCustomDialog through the newDialog hook. Layout, text and button handling are
 * CustomDialog.Builder's, and which buttons appear depends on what the caller sets.
 */
package com.alnora.common.widget;

import android.content.Context;

/**
 * A one-line notice with a single button.
 */
public class SingleTitleCustomDialog extends CustomDialog {

    public SingleTitleCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context, int theme) {
            super(context, theme);
        }

        @Override
        CustomDialog newDialog(Context context, int theme) {
            return new SingleTitleCustomDialog(context, theme);
        }
    }
}
