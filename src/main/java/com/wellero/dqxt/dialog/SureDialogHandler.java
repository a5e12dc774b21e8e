/*
 * Shows a centred confirm AlertDialog built from dialog_sure with a title, a message and two
 * buttons. Both buttons go through onClick, which calls sure or cancel on the listener and then
 * dismisses.
 */
package com.wellero.dqxt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * Centred confirm dialog with a title, a message and cancel / confirm; either button calls the
 * listener (if set) and closes the dialog.
 */
public class SureDialogHandler implements View.OnClickListener {

    /**
     * Listener type shared with BottomTipDialogHandler, which provides sure() and cancel().
     */
    private BottomTipDialogHandler.TokePhotoDialogListener listener;
    private AlertDialog alertDialog;

    public SureDialogHandler setListener(BottomTipDialogHandler.TokePhotoDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog(Context context, String title, String content) {
        View view = View.inflate(context, R.layout.dialog_sure, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        // Closing by an outside touch calls neither listener method, because onClick does not run.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            // Transparent window so only the layout's own background shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Any clicked view other than tv_sure is reported as cancel.
            if (v.getId() == R.id.tv_sure) {
                listener.sure();
            } else {
                listener.cancel();
            }
        }
        // Dismisses even when no listener is set.
        alertDialog.dismiss();
    }
}
