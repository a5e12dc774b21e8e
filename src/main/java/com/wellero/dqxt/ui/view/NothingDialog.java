/*
 * Builds a dialog from a fixed layout that holds only a caller-supplied view and has no buttons of
 * its own. The Builder creates the dialog and finds the content container when it is constructed.
 * create() applies the recorded options to that single instance, and show() and dismiss() act on
 * it as well. Closing the dialog is left to the caller or, while the flag stays true, to a touch
 * outside it.
 */
package com.wellero.dqxt.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.wellero.dqxt.R;

public class NothingDialog extends Dialog {

    public NothingDialog(Context context) {
        this(context, 0);
    }

    public NothingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private int themeId;
        private NothingDialog dialog;
        private LinearLayout layoutContent;
        private View viewContent;
        private Boolean canceledOnTouchOutside = true;

        public Builder(Context mContext, int themeId) {
            this.mContext = mContext;
            this.themeId = themeId;
            dialog = new NothingDialog(mContext, themeId);
            dialog.setContentView(R.layout.dialog_nothing);
            layoutContent = (LinearLayout) dialog.findViewById(R.id.ly_dialog_content);
        }

        public Builder(Context mContext) {
            this(mContext, 0);
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        public Builder setView(View view) {
            viewContent = view;
            return this;
        }

        public NothingDialog create() {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Emptying the container first keeps a repeated create() from adding the same view
            // twice.
            layoutContent.removeAllViews();
            if (viewContent != null) {
                // 添加View到LinearLayout当中,并且对其设置填充布局。
                layoutContent.addView(viewContent);
                // Forces the supplied view to fill the container's width, whatever width it was
                // given.
                viewContent.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            }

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
