/*
 * Builds an icon-and-message dialog from the dialog_test layout through a chainable Builder. The
 * icon and texts can be set one by one or all at once from a TestDialogType. The constructor
 * creates the dialog and finds its views, the setters only store values, and build() applies them.
 * build() hides the hint and either button when its text is empty, so only the parts that were
 * given appear.
 */
package com.wellero.dqxt.ui.maturity.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.TestDialogType;

public class TestDialog extends Dialog {
    public TestDialog(@NonNull Context context) {
        super(context, 0);
    }

    public TestDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context mContext;
        private int themeId;

        private TestDialog dialog;
        private View.OnClickListener cancelListener, confirmListener;
        private Button btnConfirm, btnCancel;
        private TextView tvHint;
        private CharSequence strHint, strConfirmBtn, strCancelBtn;
        /**
         * No setter in this Builder changes this, so build() always lets outside taps cancel the
         * dialog.
         */
        private Boolean canceledOnTouchOutside = true;
        private ImageView imgIcon;
        /**
         * Null means no icon was chosen, and build() leaves the layout's image as it is.
         * setImageIcon, setIcon, setImgIcon and setTestDialogType all write this field, and the
         * last call wins.
         */
        private Integer IconId = null;


        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.mContext = context;
            this.themeId = themeResId;
            dialog = new TestDialog(mContext, themeId);
            dialog.setContentView(R.layout.dialog_test);

            btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
            btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
            tvHint = (TextView) dialog.findViewById(R.id.tv_dialog_hint);
            imgIcon = (ImageView) dialog.findViewById(R.id.img_icon);

        }

        //设置ImageView图片
        public Builder setImageIcon(int drawableId) {
            setIcon(drawableId);
            return this;
        }

        /**
         * This returns void, unlike the other setters, so it cannot be chained; setImageIcon wraps
         * it for chaining.
         */
        public void setIcon(int drawableId) {
            this.IconId = drawableId;
        }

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

        public Builder setImgIcon(@DrawableRes int imgId) {
            this.IconId = imgId;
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
         * The texts go through the emptiness-checked setters, so an empty hint or button text from
         * the type leaves any value set earlier. The icon is replaced every time.
         */
        public Builder setTestDialogType(TestDialogType types) {
            this.IconId = types.getIcon();
            setTvHint(types.getHint());
            setConfirmBtnText(types.getContent());
            setCancelBtnText(types.getCancel());
            return this;
        }


        /**
         * This stores the text without the emptiness check. An empty text here makes build() hide
         * this button, along with its listener.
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


        /**
         * Each call re-applies all stored state to the same dialog and switches views between
         * VISIBLE and GONE. So a later build() can show a button that an earlier call hid.
         */
        public TestDialog build() {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            if (TextUtils.isEmpty(strHint))
                tvHint.setVisibility(View.GONE);
            else
                tvHint.setText(strHint);

            // The drawable goes on the ImageView's background, not its source, so any src set in
            // the layout is still drawn on top of it.
            if (IconId != null) {
                imgIcon.setBackgroundResource(IconId);
            }

            // A listener without text has no effect: setConfirmButtonListener alone leaves this
            // button GONE. For example, a TestDialogType whose getContent() is empty, with no
            // other confirm text set, shows no confirm button.
            if (!TextUtils.isEmpty(strConfirmBtn)) {
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText(strConfirmBtn);
                if (confirmListener != null) {
                    btnConfirm.setOnClickListener(confirmListener);
                }
            } else btnConfirm.setVisibility(View.GONE);


            // The same rule as confirm applies: the cancel button gets its label and listener only
            // when its text is non-empty, and is GONE otherwise.
            if (!TextUtils.isEmpty(strCancelBtn)) {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(strCancelBtn);
                if (cancelListener != null) {
                    btnCancel.setOnClickListener(cancelListener);
                }
            } else
                btnCancel.setVisibility(View.GONE);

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
