package com.alnora.common.widget;

import android.content.Context;

/**
 * A notice: a message (several lines may be) with a confirm and perhaps a cancel button.
 */
public class HintDialog extends CustomDialog {

    public HintDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends CustomDialog.Builder {
        public Builder(Context context, int theme) {
            // Overriding newDialog makes this Builder create a HintDialog.
            super(context, theme);
        }

        @Override
        CustomDialog newDialog(Context context, int theme) {
            return new HintDialog(context, theme);
        }
    }
}
