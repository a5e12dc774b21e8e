/*
 * Shows a centred dialog with an image, a message, a close icon and a confirm button whose text
 * the caller supplies. Chain setClickImageTipListener before showDialog. showDialog inflates the
 * layout, shows the dialog, binds the content and sizes the window to that content over a dimmed
 * background.
 */
package com.wellero.dqxt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * 带图片的提示框
 */

public class ImageTipDialogHandler {

    private OnClickImageTipListener clickImageTipListener;
    private AlertDialog alertDialog;

    public ImageTipDialogHandler setClickImageTipListener(OnClickImageTipListener clickImageTipListener) {
        this.clickImageTipListener = clickImageTipListener;
        return this;
    }

    public void showDialog(Context context, int rId, String content, String confirmString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_image_content, new FrameLayout(context));
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        ImageView imgClose = view.findViewById(R.id.img_close);
        ImageView imgTip = view.findViewById(R.id.img_tip);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        // The close icon dismisses whether or not a listener is set.
        imgClose.setOnClickListener(v -> alertDialog.dismiss());
        tvOk.setOnClickListener(v -> {
            if (clickImageTipListener != null) {
                clickImageTipListener.onClickOk();
                // The dismissal sits inside the null check, so with no listener a tap on confirm
                // leaves the dialog open. The back key, a tap outside or the close icon still
                // close it.
                alertDialog.dismiss();
            }
        });
        // rId must name a drawable resource, which setImageResource loads from the view's
        // resources.
        imgTip.setImageResource(rId);
        tvTip.setText(content);
        tvOk.setText(confirmString);
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes;
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assignment drops all other window flags and keeps only the dim flag, which dimAmount
            // 0.7 depends on.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.7f;
            window.setAttributes(attributes);
        }

    }

    public interface OnClickImageTipListener {
        void onClickOk();
    }
}
