/*
 * Builds a confirm/cancel dialog from the dialog_return layout through a chainable Builder. The
 * Builder creates the dialog and finds its confirm button, cancel button and hint view as soon as
 * it is constructed. Its setters only record texts, listeners and the outside-touch flag, and
 * build() copies them onto those views. Texts left empty keep whatever the layout shows. build(),
 * show() and dismiss() all act on the one dialog instance the Builder owns.
 */
package com.wellero.dqxt.ui.maturity.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellero.dqxt.R;

public class ReturnDialog extends Dialog {
    /**
     * With a theme id of 0, Dialog falls back to the context's default dialog theme.
     */
    public ReturnDialog(@NonNull Context context) {
        super(context, 0);
    }

    public ReturnDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context mContext;
        private int themeId;

        private ReturnDialog dialog;
        private View.OnClickListener cancelListener, confirmListener;
        private Button btnConfirm, btnCancel;
        private TextView tvHint;
        private CharSequence strHint, strConfirmBtn, strCancelBtn;
        /**
         * It defaults to true, so a tap outside closes the dialog unless
         * setCanceledOnTouchOutside(false) is called before build().
         */
        private Boolean canceledOnTouchOutside = true;


        public Builder(Context context) {
            this(context, 0);
        }

        /**
         * The layout is inflated here, so the views exist before any setter runs. Every later
         * build() reconfigures this same dialog rather than making a new one.
         */
        public Builder(Context context, int themeResId) {
            this.mContext = context;
            this.themeId = themeResId;
            dialog = new ReturnDialog(mContext, themeId);
            dialog.setContentView(R.layout.dialog_return);
            btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
            btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
            tvHint = (TextView) dialog.findViewById(R.id.tv_dialog_hint);
        }

        /**
         * Null or empty text is ignored, so an earlier non-empty hint survives. The int overload
         * resolves the resource and passes through this same check.
         */
        public Builder setTvHint(CharSequence str) {
            if (!TextUtils.isEmpty(str))
                this.strHint = str;
            return this;
        }

        public Builder setTvHint(@StringRes int strId) {
            setTvHint(mContext.getText(strId));
            return this;
        }

        public Builder setConfirmBtnText(CharSequence str) {
            if (!TextUtils.isEmpty(str))
                this.strConfirmBtn = str;
            return this;
        }

        public Builder setCancelBtnText(CharSequence str) {
            if (!TextUtils.isEmpty(str))
                this.strCancelBtn = str;
            return this;
        }


        public Builder setConfirmBtnText(@StringRes int strId) {
            setConfirmBtnText(mContext.getText(strId));
            return this;
        }

        public Builder setCancelBtnText(@StringRes int strId) {
            setCancelBtnText(mContext.getText(strId));
            return this;
        }


        public Builder setConfirmButton(int textId, View.OnClickListener l) {
            setConfirmButton(mContext.getText(textId), l);
            return this;
        }

        public Builder setCancelButton(int textId, View.OnClickListener l) {
            setCancelButton(mContext.getText(textId), l);
            return this;
        }


        /**
         * Unlike setConfirmBtnText, this stores the text without an emptiness check. A null or
         * empty text here clears an earlier one, and build() then leaves the layout's label.
         */
        public Builder setConfirmButton(CharSequence text, View.OnClickListener listener) {
            this.strConfirmBtn = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelButton(CharSequence text, View.OnClickListener listener) {
            this.strCancelBtn = text;
            this.cancelListener = listener;
            return this;
        }

        public Builder setConfirmButtonListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelButtonListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }


        /**
         * Call this after the setters. It writes only onto the existing views, so calling it again
         * after more setters updates the same dialog. Listeners are attached as given with no
         * dismiss added, so a button closes the dialog only if its listener does that itself.
         */
        public ReturnDialog build() {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            if (!TextUtils.isEmpty(strHint))
                tvHint.setText(strHint);

            // Text and listener are applied on their own: a non-empty text replaces the label, and
            // a non-null listener is attached whether or not text was given.
            if (!TextUtils.isEmpty(strConfirmBtn)) {
                btnConfirm.setText(strConfirmBtn);
                if (confirmListener != null) {
                    btnConfirm.setOnClickListener(confirmListener);
                }
            } else if (confirmListener != null)
                btnConfirm.setOnClickListener(confirmListener);


            if (!TextUtils.isEmpty(strCancelBtn)) {
                btnCancel.setText(strCancelBtn);
                if (cancelListener != null) {
                    btnCancel.setOnClickListener(cancelListener);
                }
            } else if (cancelListener != null)
                btnCancel.setOnClickListener(cancelListener);

            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public void show() {
            dialog.show();
        }
    }
}
