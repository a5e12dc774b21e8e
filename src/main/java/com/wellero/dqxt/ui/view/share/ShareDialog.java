/*
 * Dialog anchored to the bottom of the screen that offers share targets in a four-column grid and
 * sends a web page link to WeChat through its open SDK. The constructors store the link, title,
 * description and an optional thumbnail. onCreate builds one ShareBean per ShareType and routes
 * adapter clicks back to this dialog. onItemClick maps the tapped position to a target, and the
 * matching send method shrinks the thumbnail, posts the request and dismisses. show() restyles the
 * window only after the base show has run.
 */
package com.wellero.dqxt.ui.view.share;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends AlertDialog implements CommonRecyclViewAdapter.OnItemClickListener, BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
    private List<ShareBean> mDatas = new ArrayList<>();
    private ShareAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private String url = "";
    private String intro = "";//描述信息
    private String title = null;
    private ShareListener shareListener;
    private Context mContext;
    private String textMessage;
    private Bitmap mBitmap;
    /**
     * Byte limit for the thumbnail passed to setThumbImage, 32768 bytes.
     */
    int MAX_SIZE_THUMBNAIL_BYTE = 1024 * 32;

    public interface ShareListener {
        void onShare();
    }

    /**
     * This constructor leaves url and intro empty and title null, so a send uses the fallback
     * title and an empty link.
     */
    public ShareDialog(Context context, VideoBean bean) {
        super(context);
        mContext = context;
        new Gson();
        textMessage = "DE2F665374912E19" + "\r\n" + "{" +
                "\"type\":" +
                "\"content\":" +
                "}";

    }

    /**
     * Both CharSequence arguments go through toString, so a null text or title throws
     * NullPointerException here.
     */
    public ShareDialog(Context context, CharSequence text, String url, CharSequence title) {
        super(context);
        mContext = context;
        new Gson();
        this.url = url;
        intro = text.toString();
        this.title = title.toString();
        textMessage = "DE2F665374912E19" + "\r\n" + "{" +
                "\"type\":" +
                "\"content\":" +
                "}";

    }

    public ShareDialog(Context context, String text, String url, String title) {
        super(context);
        mContext = context;
        new Gson();
        this.url = url;
        intro = text;
        this.title = title;
        textMessage = "DE2F665374912E19" + "\r\n" + "{" +
                "\"type\":" +
                "\"content\":" +
                "}";

    }

    /**
     * A bitmap given here replaces the bundled share icon as the thumbnail.
     */
    public ShareDialog(Context context, String text, String url, String title, Bitmap bitmap) {
        super(context);
        mContext = context;
        new Gson();
        this.url = url;
        intro = text;
        this.title = title;
        this.mBitmap = bitmap;
        textMessage = "DE2F665374912E19" + "\r\n" + "{" +
                "\"type\":" +
                "\"content\":" +
                "}";

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        mRecyclerView = (RecyclerView) findViewById(R.id.iRecyclerView);
        // Grid positions follow the order of ShareType.array(), and onItemClick depends on that
        // order.
        for (ShareType type : ShareType.array()) {
            ShareBean bean = new ShareBean(type);
            mDatas.add(bean);
        }
        mAdapter = new ShareAdapter(getContext(), mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions are compared with enum ordinals, which works because array() lists the
        // constants in declaration order.
        if (position == ShareType.MOMENTS.ordinal()) {
            toWeChatMoments();
        } else if (position == ShareType.FRIEND.ordinal()) {
            toWeChatFriend();
        }
    }

    /**
     * 朋友圈
     */
    private void toWeChatMoments() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        Log.e("url", url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A null or empty title falls back to a fixed default title.
        msg.title = TextUtils.isEmpty(title) ? "企U企业版" : title;
        msg.description = intro;
        Bitmap bitmap;
        if (mBitmap != null) {
            bitmap = chageBimap(mBitmap);
        } else {
            // The local variable shadows the field, and the bundled share icon is decoded fresh
            // for every send.
            Bitmap mBitmap = BitmapFactory.decodeResource(BaseApplication.getAppResources(), R.mipmap.ic_log_share);
            bitmap = chageBimap(mBitmap);

        }
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // The timeline scene posts to Moments, while toWeChatFriend uses the session scene for a
        // chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // A new API instance is created and registered on every send, so no SDK state is held
        // between taps.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
        // The dialog closes right after the request is handed to the SDK, whatever the outcome.
        dismiss();
    }

    // 按字节数等比缩小缩略图
    private Bitmap chageBimap(Bitmap bitmap) {
        Bitmap thumbImg = bitmap;
        // Both sides are divided by the square root of the byte ratio, so the pixel count drops by
        // that ratio; a 200x200 ARGB_8888 bitmap (160000 bytes) gives a scale near 2.21, 90x90,
        // 32400 bytes.
        if (thumbImg.getByteCount() > MAX_SIZE_THUMBNAIL_BYTE) {
            double scale = Math.sqrt(1.0 * thumbImg.getByteCount()
                    / MAX_SIZE_THUMBNAIL_BYTE);
            int scaledWidth = (int) (thumbImg.getWidth() / scale);
            int scaledHeight = (int) (thumbImg.getHeight() / scale);
            thumbImg = Bitmap.createScaledBitmap(bitmap, scaledWidth,
                    scaledHeight, true);
        }
        // A bitmap already within the limit is returned as is, with no copy.
        return thumbImg;
    }

    private void toWeChatFriend() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        Log.e("url", url);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = TextUtils.isEmpty(title) ? "企U企业版" : title;
        msg.description = intro;
        Bitmap bitmap;
        if (mBitmap != null) {
            bitmap = chageBimap(mBitmap);
        } else {
            Bitmap mBitmap = BitmapFactory.decodeResource(BaseApplication.getAppResources(), R.mipmap.ic_log_share);
            bitmap = chageBimap(mBitmap);
        }
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // The session scene sends to a single chat instead of the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
        dismiss();
    }

    @Override
    public void show() {
        // The window exists and has been laid out only after super.show(), so the attribute
        // changes below follow it.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // The width is set to the full display width, and the zero decor padding below lets the
        // dialog reach both screen edges.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口的背景
        Drawable mDrawable = getContext().getResources().getDrawable(R.color.transparent);
        window.setBackgroundDrawable(mDrawable);
        //为窗口添加动画
        window.setWindowAnimations(R.style.share_bottom_dialog);
        // The edited layout params take effect only when they are reassigned to the window.
        window.setAttributes(layoutParams);

    }


    /**
     * Returns the type followed by the current millisecond count, or the count alone when the type
     * is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
