package com.alnora.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * The one loading dialog of the app: a spinner with a message.
 */
public class LoadingDialog {

    private static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Activity context) {
        return showDialogForLoading(context, "加载中...", true);
    }

    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelable) {
        // Only one loading dialog exists at a time: any earlier one is closed before the new one
        // takes the static field.
        cancelDialogForLoading();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_common, null);
        TextView loadingText = view.findViewById(R.id.tv_loading_dialog_text);
        loadingText.setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);

        mLoadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // The owner is recorded so cancelDialogForLoading(Activity) can tell which screen this
        // dialog belongs to.
        mLoadingDialog.setOwnerActivity(context);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view);
        // A finishing screen can no longer show a window. The dialog is still stored and returned,
        // so a later cancel clears the field.
        if (!context.isFinishing()) mLoadingDialog.show();
        return mLoadingDialog;
    }

    /**
     * Closes the dialog if it belongs to this screen (a screen being destroyed leaves another
     * screen's dialog alone).
     */
    public static void cancelDialogForLoading(Activity owner) {
        if (mLoadingDialog != null && mLoadingDialog.getOwnerActivity() == owner) {
            cancelDialogForLoading();
        }
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            // a destroyed screen's window is gone already: cancelling it would fail
            Activity owner = mLoadingDialog.getOwnerActivity();
            if (mLoadingDialog.isShowing() && (owner == null || !owner.isDestroyed())) mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }
}
