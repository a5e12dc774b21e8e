package com.wellero.dqxt.untils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.UpdateModel;

public class UpDateUtil {
    /**
     * <更新操作>
     */
    public static void doUpdate(final Context mContext, final UpdateModel date) {
        // judgeAppMarket decides between the two paths using the store package name from the
        // update model.
        if (ScoreUtils.judgeAppMarket(mContext, date.getStorepackagename())) {
            // 有装有应用市场,直接跳市场应用详情
            boolean launchFlag = ScoreUtils.launchAppDetail(date.getPackagename(), date.getStorepackagename(),
                    (CommonActivity)mContext);
            if (!launchFlag) {
                // Runs only when the detail launch reports failure, opening the store URL in
                // whatever handles it.
                downMarket(date.getST_ANDROIDSTOREAPPURL(), mContext);
            }
        }  else {
            try {
                // Any exception from resolving or starting the intent is caught and shown as a
                // toast instead of crashing.
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
                mContext.startActivity(i);
            } catch (Exception e) {
                ToastUtil.showShort("您的手机上没有安装Android应用市场");
                e.printStackTrace();
            }
        }

    }


    /**
     * <显示更新提示框>
     */

    private static void showMarketDialog(final Context mContext, final UpdateModel date) {
        // Builds a dialog that cannot be dismissed with back. The negative button only closes it,
        // and the positive button opens the store URL only when that URL is non-empty.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle(R.string.key_appmarket)
                .setMessage(R.string.key_update)
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        switch (date.getST_ANDROIDSTORETYPE()) {
                            case 4:
                                break;
                        }
                    }
                })
                .setPositiveButton(R.string.key_updatenow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(date.getST_ANDROIDSTOREAPPURL())) {
                            downMarket(date.getST_ANDROIDSTOREAPPURL(), mContext);
                        }
                    }
                });

        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * <打开指定网址>
     */
    public static void downMarket(String url, Context context) {
        // Not wrapped in try/catch, so an empty or unhandled URL lets startActivity's
        // ActivityNotFoundException reach the caller.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        Log.e("uri", url);
        context.startActivity(intent);

    }

    public static void setUpdateIgnore(final Context mContext, final UpdateModel date) {
    }


}
