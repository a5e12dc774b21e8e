/*
 * Plays one video full screen. startAction passes the video path and thumbnail URL as intent
 * extras; init reads them, configures the player as a non-live stream, shows the thumbnail and
 * starts playback at once. Pause, resume and destroy are forwarded to the player before the
 * superclass call.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Intent;
import android.view.KeyEvent;

import butterknife.BindView;

import com.example.video.media.IjkPlayerView;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class ExpertMediaActivity extends MVPBaseActivity {

    @BindView(R.id.ijk_video)
    IjkPlayerView videoLive;

    private String imgUrl;
    private String path = "http://flv2.bn.netease.com/videolib3/1612/07/saWbN0299/SD/saWbN0299-mobile.mp4";
    public static void startAction(CommonActivity activity,String path ,String imgUrl){
        Intent intent = new Intent(activity,ExpertMediaActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("imgurl",imgUrl);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_expertmedia;
    }

    @Override
    protected void init() {
        imgUrl = getIntent().getStringExtra("imgurl");
        path = getIntent().getStringExtra("path");
        videoLive.init()
                .setIsLiving(false)
                .setSkipTip(60 * 1000)
                .setMediaQuality(2);
        videoLive.setVideoPath(path);
        ImageLoaderUtils.display(this,videoLive.mPlayerThumb, imgUrl);
        videoLive.setTitle("");
        videoLive.setLock(false);
        videoLive.alwaysFullScreen();
        autoplay();
    }

    private void autoplay(){
        videoLive.start();
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onPause() {
        if (videoLive != null)
            videoLive.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (videoLive != null)
            videoLive.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (videoLive != null)
            videoLive.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here, and the activity finishes only when the
        // player's onBackPressed returns true. Any other key, a repeated press or a false result
        // falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0
                && videoLive != null
                && videoLive.onBackPressed()) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
