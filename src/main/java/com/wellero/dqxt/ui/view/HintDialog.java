/*
 * Builds a dialog from a fixed hint layout, puts an optional caller view into its content area and
 * makes the layout's button close the dialog. The Builder creates the dialog and finds its views
 * in its constructor. The setters only record options, and create() applies them to that one
 * dialog instance. show() and dismiss() act on the same instance.
 */
package com.wellero.dqxt.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.widget.NoDoubleClickListener;

public class HintDialog extends Dialog {

    public HintDialog(Context context) {
        this(context, 0);
    }

    public HintDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private int themeId;
        private HintDialog dialog;
        private LinearLayout layoutContent;
        private View viewContent;
        private Boolean canceledOnTouchOutside = true;
        private Button btn;

        public Builder(Context mContext, int themeId) {
            this.mContext = mContext;
            this.themeId = themeId;
            dialog = new HintDialog(mContext, themeId);
            dialog.setContentView(R.layout.dialog_hint);
            layoutContent = (LinearLayout) dialog.findViewById(R.id.ly_dialog_content);
            btn = (Button) dialog.findViewById(R.id.btn_know);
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

        public HintDialog create() {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Clearing the container first lets create() run again with the same view without
            // adding it twice.
            layoutContent.removeAllViews();
            if (viewContent != null) {
                // 添加View到LinearLayout当中,并且对其设置填充布局。
                layoutContent.addView(viewContent);
                // Width is set after addView because the view has layout params once it is
                // attached to the container.
                viewContent.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            btn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // The listener is replaced on each create() call, so only one is ever active
                    // on the button.
                    dialog.dismiss();
                }

            });
            //窗口背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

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
