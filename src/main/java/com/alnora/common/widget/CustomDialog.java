/*
 * CustomDialog.Builder collects a title, message, content view and buttons. create() inflates the
 * shared layout, fills it, and hides whatever was left unset. Subclass builders change only which
 * Dialog class is made, by overriding newDialog. The builder keeps the last dialog it created:
 * show() creates one only if none exists, so setters called after that first show do not change
 * what later shows display. A button with no listener closes the dialog through the builder.
 */
package com.alnora.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * The app's confirm dialog: a title, a message or a view of the caller's, and up to two buttons.
 * The builder keeps the dialog it made, so a button's listener can call builder.dismiss().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private View contentView;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private CustomDialog dialog;
        /**
         * A Boolean, so null means the Dialog's own default is left untouched.
         */
        private Boolean canceledOnTouchOutside;

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            return setTitle(context.getText(title));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getText(message));
        }

        public Builder setView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, View.OnClickListener listener) {
            return setPositiveButton(context.getText(text), listener);
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, View.OnClickListener listener) {
            return setNegativeButton(context.getText(text), listener);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * Each call makes a new dialog and replaces the stored one, so show and dismiss act on the
         * newest only.
         */
        public CustomDialog create() {
            dialog = newDialog(context, theme);
            // Inflated without a parent; setContentView attaches it below.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_common, null);
            TextView tvTitle = layout.findViewById(R.id.tv_custom_dialog_title);
            TextView tvMessage = layout.findViewById(R.id.tv_custom_dialog_message);
            FrameLayout content = layout.findViewById(R.id.fl_custom_dialog_content);
            Button btnPositive = layout.findViewById(R.id.btn_custom_dialog_positive);
            Button btnNegative = layout.findViewById(R.id.btn_custom_dialog_negative);

            bindText(tvTitle, title);
            bindText(tvMessage, message);
            if (contentView != null) {
                // A view can have only one parent, so it is detached first. This matters when
                // create runs again with the same view.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                content.addView(contentView);
                // The content container is made visible only here, when a view was given.
                content.setVisibility(View.VISIBLE);
            }
            bindButton(btnPositive, positiveText, positiveListener);
            bindButton(btnNegative, negativeText, negativeListener);
            // Only null hides a button. Empty text still shows an empty button and keeps the
            // button row visible.
            if (positiveText == null && negativeText == null) {
                layout.findViewById(R.id.ly_custom_dialog_buttons).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Applied only when the caller set it.
            if (canceledOnTouchOutside != null) dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        /** The dialog this builder makes (HintDialog and SingleTitleCustomDialog make their own). */
        CustomDialog newDialog(Context context, int theme) {
            return new CustomDialog(context, theme);
        }

        private static void bindText(TextView view, CharSequence text) {
            view.setText(text);
            // Null or empty text hides the field.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        private void bindButton(Button button, CharSequence text, View.OnClickListener listener) {
            // A null label hides the button and ignores its listener.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // A caller's listener replaces the default close, so it must call the builder's
            // dismiss itself if the dialog should close.
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v);
                else dismiss();
            });
        }

        public void show() {
            // Creates on the first show and reuses the stored dialog afterwards.
            if (dialog == null) create();
            dialog.show();
        }

        public void dismiss() {
            // Does nothing before create has run.
            if (dialog != null) dialog.dismiss();
        }
    }
}
