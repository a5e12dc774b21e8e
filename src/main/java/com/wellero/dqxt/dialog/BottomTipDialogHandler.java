/*
 * Shows a dialog pinned to the bottom of the screen with a line of text, a cancel button and a
 * confirm button, and reports which button was tapped through one listener. Chain setListener
 * before showDialog. showDialog inflates the layout, shows the dialog, wires the three views to
 * onClick and then styles the window; onClick forwards the tap and dismisses.
 */
package com.wellero.dqxt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * 由底部弹出的提示框
 */

public class BottomTipDialogHandler implements View.OnClickListener {

    private TokePhotoDialogListener listener;
    /**
     * Replaced on every showDialog call, so onClick closes only the latest dialog and needs
     * showDialog to have run first.
     */
    private AlertDialog alertDialog;

    public BottomTipDialogHandler setListener(TokePhotoDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View parent = new FrameLayout(context);
        // Because a parent is passed, View.inflate attaches the layout to that FrameLayout and
        // returns the FrameLayout, so the findViewById calls below search its children.
        View view = View.inflate(context, R.layout.dialog_bottom_tip, (ViewGroup) parent);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        // The title also goes to onClick, where its id matches no case, so tapping it just
        // dismisses.
        tvTitle.setOnClickListener(this);


        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottom_dialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Plain assignment replaces every existing window flag with FLAG_DIM_BEHIND alone, and
            // that flag lets dimAmount 0.7 darken what lies behind.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.7f;
            window.setAttributes(attributes);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (listener != null) {
                    listener.sure();
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.cancel();
                }
                break;
        }
        // Runs after the switch for every tapped view, so the listener is called while the dialog
        // is still showing.
        alertDialog.dismiss();
    }

    public interface TokePhotoDialogListener {

        void sure();

        void cancel();

    }
}
