// Stand-in for the video-media kit's IjkPlayerView (com.example.video.media), written from this app's
// calls: a player view that keeps the source, title, position and play state it is given (it decodes
// no video), showing the thumbnail (mPlayerThumb), a loading view (mLoadingView) and the title.
package com.example.video.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPlayerView extends FrameLayout {
    public ImageView mPlayerThumb;
    public View mLoadingView;
    private final TextView mTitleView;
    private String mVideoPath;
    private boolean mPlaying;
    private boolean mResumeOnResume;
    private int mPosition;
    private long mHistoryTime;
    private boolean mIsLiving;
    private int mSkipTip;
    private int mMaxProgress;
    private int mMediaQuality;
    private boolean mAudioOnly;
    private boolean mCanMoveSeekBar = true;
    private boolean mLocked;
    private boolean mFullScreen;
    private boolean mControlsHidden;
    private View.OnClickListener mShareClick;
    private IMediaPlayer.OnCompletionListener mCompletionListener;

    public IjkPlayerView(Context context) {
        this(context, null);
    }

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPlayerThumb = new ImageView(context);
        mPlayerThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mPlayerThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingView = new ProgressBar(context);
        mLoadingView.setVisibility(View.GONE);
        addView(mLoadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public IjkPlayerView init() {
        mPlaying = false;
        mPosition = 0;
        return this;
    }

    public IjkPlayerView setIsLiving(boolean isLiving) {
        mIsLiving = isLiving;
        return this;
    }

    public IjkPlayerView setSkipTip(int skipTip) {
        mSkipTip = skipTip;
        return this;
    }

    public IjkPlayerView setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        return this;
    }

    public IjkPlayerView setMediaQuality(int quality) {
        mMediaQuality = quality;
        return this;
    }

    public IjkPlayerView setVideoPath(String path) {
        mVideoPath = path;
        mPosition = 0;
        return this;
    }

    public IjkPlayerView switchVideoPath(String path) {
        mVideoPath = path;
        mPosition = 0;
        return this;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public IjkPlayerView setTitle(String title) {
        mTitleView.setText(title);
        return this;
    }

    public void setHistoryTime(long historyTime) {
        mHistoryTime = historyTime;
    }

    public long getHistoryTime() {
        return mHistoryTime;
    }

    public IjkPlayerView setAudio(boolean audioOnly) {
        mAudioOnly = audioOnly;
        return this;
    }

    public void setCanMoveSeekBar(boolean canMove) {
        mCanMoveSeekBar = canMove;
    }

    public void setImageShareClick(View.OnClickListener listener) {
        mShareClick = listener;
    }

    public void setImageShareClick(View.OnClickListener listener, boolean show) {
        mShareClick = show ? listener : null;
    }

    /**
     * The listener is only stored: nothing in this stub calls it, since no playback ever ends,
     * whereas a real player calls it when the video finishes.
     */
    public IjkPlayerView setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mCompletionListener = listener;
        return this;
    }

    public void setLock(boolean locked) {
        mLocked = locked;
    }

    public void alwaysFullScreen() {
        mFullScreen = true;
    }

    public void configurationChanged(Configuration newConfig) {
        mFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The player keeps the back key only to leave full screen, which this stand-in never holds. */
    public boolean onBackPressed() {
        return false;
    }

    public void start() {
        if (mVideoPath == null) return;
        mPlaying = true;
        mPlayerThumb.setVisibility(View.GONE);
    }

    public void pause() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(int positionMillis) {
        mPosition = Math.max(0, positionMillis);
    }

    /**
     * This returns only the value last set by seekTo, setVideoPath, switchVideoPath, init or
     * removePlay; nothing advances it while playing, whereas a real player reports its current
     * playback position.
     */
    public int getCurPosition() {
        return mPosition;
    }

    public void onPause() {
        mResumeOnResume = mPlaying;
        mPlaying = false;
    }

    public void onResume() {
        if (mResumeOnResume) mPlaying = true;
        mResumeOnResume = false;
    }

    public void onDestroy() {
        mPlaying = false;
    }

    /** Stops and forgets the source. */
    public void removePlay() {
        mPlaying = false;
        mVideoPath = null;
        mPosition = 0;
        mPlayerThumb.setVisibility(View.VISIBLE);
    }

    public void _hideAllView(boolean hide) {
        mControlsHidden = hide;
        mTitleView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
