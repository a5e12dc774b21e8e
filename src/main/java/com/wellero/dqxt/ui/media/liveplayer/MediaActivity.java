/*
 * Runs a live-room screen that either shows a live stream or plays back recorded chapters, decided
 * once by the intent's playback flag. init reads the launch extras and builds the toolbar, the tab
 * pager and the comment popup. The presenter then pushes data back through setDetail,
 * returnDatumList and returnVideoList. setDetail stores liveDetail, which getLiveStage and
 * shareLive read later, and for a live room it calls enterLiveRoom, which onDestroy pairs with
 * exitLiveRoom. path and imgUrl hold the stream or chapter address and the thumbnail address that
 * the player was last given.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.video.media.IjkPlayerView;
import com.google.common.base.Preconditions;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.net.ApiType;
import com.alnora.common.utils.InputFilterUtil;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.KeyboardChangeListener;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.entity.model.liveroom.LiveDetailModel;
import com.wellero.dqxt.entity.type.LiveStatus;
import com.wellero.dqxt.injector.components.DaggerMediaComponent;
import com.wellero.dqxt.injector.modules.activity.MediaModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.media.adapter.ChapterAdapter;
import com.wellero.dqxt.ui.media.presenter.MediaPresenter;
import com.wellero.dqxt.ui.view.share.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bound to MediaPresenter, and registered as the toolbar's menu listener so the share item reaches
 * shareLive.
 */
public class MediaActivity extends MVPBaseActivity<MediaPresenter> implements Toolbar.OnMenuItemClickListener {
    public static final String LIVE_ID = "live_id";
    public static final String TASK_ID = "task_id";

    private static final String MEDIATYPE = "mediatype";
    private static final String LIVE_STREAM = "livestream";
    /**
     * Intent extra key for a boolean that startAction sets to true only when the launch status
     * equals the playback type.
     */
    public static final String PLAYBACK = "playback";

    /**
     * playVideo indexes into this list with currentChapterPostion and does nothing while the list
     * has no entry at that index.
     */
    public List<LiveDatumBean> chapterDatas = new ArrayList<>();
    @BindView(R.id.ijk_playerview)
    IjkPlayerView videoLive;
    @BindView(R.id.fl_view)
    FrameLayout flMedia;
    @BindView(R.id.tv_live_status)
    TextView tvStatus;
    @BindView(R.id.chk_lock)
    CheckBox chkLock;

    @BindView(R.id.ly_unvideo)
    LinearLayout lyUnvideo;

    @BindView(R.id.ly_living_bar)
    LinearLayout liveingBar;
    @BindView(R.id.tv_live_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_live_watch_count)
    TextView tvWatchCount;

    @BindView(R.id.chk_video_chapter)
    CheckBox chkChapter;

    @BindView(R.id.ry_video_chapter)
    RecyclerView rvChapter;

    @BindView(R.id.ly_video_bar)
    LinearLayout videoBar;

    @BindView(R.id.vp_live)
    ViewPager mViewPager;
    @BindView(R.id.vpi_live)
    ViewPagerIndicator mIndicator;

    ChapterAdapter chapterAdapter;
    /**
     * Zero-based index of the chapter being played; the chapter listener compares against it, so
     * picking the current chapter again does nothing.
     */
    private int currentChapterPostion = 0;
    private EditText edtInput;
    private PopupWindow popInput;
    private Button btnSend;
    private CheckBox chkInput;
    /**
     * Stream or chapter address last handed to the player; it is set to empty when a chapter has
     * no play address.
     */
    private String path = "";
    /**
     * Thumbnail address, always the DOMAIN url followed by the relative image url from the detail
     * or the chapter.
     */
    private String imgUrl = "";

    /**
     * Launch values read in init: 0, 0 and false when the extras are absent.
     */
    private int lrid;
    private int taskid;
    private boolean isPlayback;

    private LiveDetailModel liveDetail;

    private Toolbar mToolbar;

    /**
     * Tab titles whose order must match mContents; the playback list adds a second entry for the
     * chapter fragment that initFragment inserts at index 1.
     */
    private List<String> mTitles = Arrays.asList("详情", "评论", "文档");
    private List<String> mTitlesForPlayBack = Arrays.asList("详情", "目录", "评论", "文档");
    private List<MVPBaseFragment> mContents = new ArrayList<MVPBaseFragment>();
    private FragmentPagerAdapter mAdapter;
    private LiveDetailFragment liveDetailFragment;
    private CommentFragment commentFragment;
    private PPTFragment pptFragment;
    private LiveChapterFragment chapterFragment;
    /**
     * init appends the live id and the suffix below to this, so the share link is this base, then
     * the id, then the suffix.
     */
    private String Url = "http://liveshare.example/iext/mobile/live/LiveRoomController/shareDetail.do?id=";
    private String url = "&url=/template/live/share";

    private MenuItem itemShare;

    /**
     * Playback mode is stored as a boolean: a status equal to LiveStatus.PLAYBACK's type gives
     * true, and any other status gives false.
     */
    public static void startAction(CommonActivity activity, int lrid, int taskid, int status) {
        Intent intent = new Intent(activity, MediaActivity.class);
        intent.putExtra(LIVE_ID, lrid);
        intent.putExtra(TASK_ID, taskid);
        intent.putExtra(PLAYBACK, status == LiveStatus.PLAYBACK.getType());
        activity.startActivity(intent);
    }

    public static void startAction(CommonActivity activity, int lrid, int status) {
        startAction(activity, lrid, 0, status);
    }

    /**
     * Passes status 0, so playback mode is chosen only if 0 equals the playback type value.
     */
    public static void startAction(CommonActivity activity, int lrid) {
        startAction(activity, lrid, 0, 0);
    }

    @Override
    public int getLayoutId() {
        // Keeps the screen awake for as long as this window is shown, so playback is not cut off
        // by the screen timeout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.act_media;
    }

    @Override
    protected void initInjector() {
        // inject(this) fills mPresenter, which enterLiveRoom, comment and exitLiveRoom rely on.
        DaggerMediaComponent.builder().mediaModule(new MediaModule(this)).mediaHttpModule(new MediaHttpModule())
                .planactHttpModule(new PlanactHttpModule()).build().inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        lrid = getIntent().getIntExtra(LIVE_ID, 0);
        taskid = getIntent().getIntExtra(TASK_ID, 0);
        isPlayback = getIntent().getBooleanExtra(PLAYBACK, false);
        // Finishes the share link by adding the live id and the suffix.
        Url += lrid + url;
        // Both branches set the share menu, the back icon, the menu listener and finish-on-back;
        // only the builder call order differs.
        if (!isPlayback)
            mToolbar = new ToolBarBuilder(this).inflateMenu(R.menu.menu_share).setOnMenuItemClickListener(this).setNavigationIcon(R.mipmap.ic_back_white)
                    .setNavigationOnClickListener(view -> finish()).getRootView();
        else
            mToolbar = new ToolBarBuilder(this).inflateMenu(R.menu.menu_share).setNavigationIcon(R.mipmap.ic_back_white).setOnMenuItemClickListener(this)
                    .setNavigationOnClickListener(view -> finish()).getRootView();
        // Kept so setDetail can show or hide sharing according to the detail's isshare value.
        itemShare = mToolbar.getMenu().findItem(R.id.action_share);
        initFragment();
        // Creates popInput, which displayInputbox shows and onDestroy dismisses.
        initInputbox();
    }

    private void initChapterList() {
        chapterAdapter = new ChapterAdapter(this, chapterDatas);
        rvChapter.setLayoutManager(new LinearLayoutManager(mContext));
        rvChapter.setAdapter(chapterAdapter);
    }

    /**
     * Builds the comment popup. Its dismiss listener closes the keyboard, and the keyboard
     * listener dismisses the popup when the keyboard hides, so the two open and close together.
     */
    private void initInputbox() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input_comment, null);
        // Passing true makes the popup focusable, so the EditText inside it can take keyboard
        // input.
        popInput = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(0x90000000);
        popInput.setBackgroundDrawable(cd);
        // Combined with the background set above, touches outside the popup dismiss it.
        popInput.setOutsideTouchable(true);
        edtInput = (EditText) view.findViewById(R.id.tv_comment_input);
        chkInput = (CheckBox) view.findViewById(R.id.chk_comment);
        btnSend = (Button) view.findViewById(R.id.btn_send);
        popInput.setOnDismissListener(() -> {
            if (KeyBoardUtil.isOpen(this)) {
                KeyBoardUtil.closeKeybord(edtInput, this);
            }
        });
        KeyboardChangeListener listener = new KeyboardChangeListener(this);
        listener.setKeyBoardListener((isShow, keyboardHeight) -> {
            if (!isShow)
                popInput.dismiss();
        });

        // Sends the text together with the checkbox state, then clears the field; closing the
        // keyboard also dismisses the popup through the keyboard listener.
        btnSend.setOnClickListener(v -> {
            doComment(edtInput.getText().toString());
            edtInput.setText("");
            KeyBoardUtil.closeKeybord(edtInput, this);
        });

        InputFilterUtil.setEmojiFilter(edtInput);
    }

    /**
     * Page order is detail, then chapters (playback only), then comments, then documents, giving 3
     * or 4 pages that line up with the chosen title list.
     */
    private void initFragment() {
        liveDetailFragment = LiveDetailFragment.newInstance(lrid);
        mContents.add(liveDetailFragment);
        commentFragment = CommentFragment.newInstance(lrid);
        if (isPlayback) {
            chapterFragment = LiveChapterFragment.newInstance();
            mContents.add(chapterFragment);
            mIndicator.setVisibleTabCount(mTitlesForPlayBack.size());
            mIndicator.setTabItemTitiles(mTitlesForPlayBack);
            chapterFragment.setChangeChapterListernter(onChangeChapterListenter);
        } else {
            mIndicator.setVisibleTabCount(mTitles.size());
            mIndicator.setTabItemTitiles(mTitles);
        }
        mContents.add(commentFragment);
        pptFragment = PPTFragment.newInstance(lrid);
        mContents.add(pptFragment);
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The list holds MVPBaseFragment, so each page is cast to Fragment for the pager.
                return (Fragment) mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };
        mIndicator.setTextTypeBold(true);
        mIndicator.setColorTextNormal(getResources().getColor(R.color.txt_color_33));
        mIndicator.setViewPager(mViewPager, 0);
        mIndicator.setTextSize(30);
        mViewPager.setAdapter(mAdapter);
        // The limit of 5 is above the largest page count of 4, so every fragment stays alive while
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
    }

    /**
     * Resets the player's settings and thumbnail. It runs from setDetail for live rooms and on
     * every playVideo call, so each chapter gets its own thumbnail.
     */
    private void initMedia() {
        // The living flag is the inverse of playback mode; the skip tip is given in milliseconds,
        // 60 * 1000 = 60 seconds.
        videoLive.init()
                .setIsLiving(!isPlayback)
                .setSkipTip(60 * 1000)
                .setMediaQuality(2);
        Glide.with(this).load(imgUrl).apply(RequestOptions.fitCenterTransform()).into(videoLive.mPlayerThumb);
        chkLock.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toolbar is hidden in landscape and shown again in portrait; the player also gets the
        // new configuration so it can adjust its own layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
        }
        videoLive.configurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        // Guarded because videoLive is a bound view field and may be null.
        if (videoLive != null)
            videoLive.onResume();
        super.onResume();
    }

    /**
     * Applies the detail from the presenter. For a live room it shows one of three stages; in
     * playback mode it only hides the live controls and leaves playback to returnVideoList.
     */
    public void setDetail(@NonNull LiveDetailModel liveDetail) {
        // The title is replaced only when the name is non-empty, so a blank name keeps whatever
        // title the player already had.
        if (!TextUtils.isEmpty(liveDetail.getName()))
            videoLive.setTitle(liveDetail.getName());
        // checkNotNull throws NullPointerException on null before the detail is stored.
        this.liveDetail = Preconditions.checkNotNull(liveDetail);
        liveDetailFragment.setLiveDatail(liveDetail);

        if (!isPlayback) {
            imgUrl = ApiType.DOMAIN.getUrl() + liveDetail.getUrl();
            initMedia();
            path = liveDetail.getRtmppull();
            liveingBar.setVisibility(View.VISIBLE);
            if (null != liveDetail.getStarttime()) {
                String startTime = "开播时间: " + liveDetail.getStarttime();
                tvStartTime.setText(startTime);
            } else {
                tvStartTime.setText("");
            }
            String watchCount = liveDetail.getCurrnum() + "人正在观看";
            Log.e("glide + asd", ApiType.DOMAIN.getUrl() + liveDetail.getUrl());

            // Stage 2 means not started: show status text, hide the player and say that people are
            // waiting. Stage 3 means ended: also hide the comment checkbox and the viewer count.
            // Stage 1 means live: load the stream and pause. Any other stage changes none of these
            // views.
            if (liveDetail.getStage() == 2) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("精彩直播，还未开始...");
                videoLive.setVisibility(View.INVISIBLE);
                watchCount = liveDetail.getCurrnum() + "人正在等待观看";
                videoLive.removePlay();
            } else if (liveDetail.getStage() == 3) {
                chkInput.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("来晚啦！\n直播已结束");

                videoLive.removePlay();
                videoLive.setVisibility(View.INVISIBLE);
                tvWatchCount.setVisibility(View.GONE);
            } else if (liveDetail.getStage() == 1) {
                tvStartTime.setText("正在直播");
                tvStatus.setVisibility(View.GONE);
                videoLive.setVideoPath(path);
                // The stream is loaded but paused, so it waits for the user to start it.
                videoLive.pause();
            }
            tvWatchCount.setText(watchCount);

            // When the stream completes, the screen switches to the ended view. The toolbar is
            // shown again in case it was hidden in landscape.
            videoLive.setOnCompletionListener(iMediaPlayer -> {
                tvStatus.setVisibility(View.VISIBLE);
                mToolbar.setVisibility(View.VISIBLE);
                tvStatus.setText("来晚啦！\n直播已结束");

                videoLive.removePlay();
                videoLive.setVisibility(View.INVISIBLE);
                tvWatchCount.setVisibility(View.GONE);
            });

            // Registers entry with this detail's id; onDestroy sends the matching exit only for
            // live rooms that have a detail.
            mPresenter.enterLiveRoom(liveDetail.getId());
        } else {
            chkInput.setVisibility(View.GONE);
            liveingBar.setVisibility(View.GONE);
        }

        // The player's share button and the toolbar share item follow the same rule. They are
        // shown when isshare is null or 1, so isshare 0 hides both.
        videoLive.setImageShareClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoLive._hideAllView(false);
                shareLive();
            }
        }, liveDetail.getIsshare() == null || liveDetail.getIsshare() == 1);
        if (itemShare != null)
            if (liveDetail.getIsshare() == null || liveDetail.getIsshare() == 1)
                itemShare.setVisible(true);
            else
                itemShare.setVisible(false);
    }

    @Override
    protected void onPause() {
        if (videoLive != null)
            videoLive.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (videoLive != null)
            videoLive.onDestroy();
        if (popInput != null && popInput.isShowing())
            popInput.dismiss();
        if (!isPlayback && liveDetail != null)
            mPresenter.exitLiveRoom(liveDetail.getId());
        super.onDestroy();
    }

    public int getLiveId() {
        return lrid;
    }

    /**
     * Overrides the platform's Activity.getTaskId to return the task id extra, which is 0 when
     * absent.
     */
    @Override
    public int getTaskId() {
        return taskid;
    }

    /**
     * Requires setDetail to have run, since it reads the stored detail.
     */
    public int getLiveStage() {
        return liveDetail.getStage();
    }

    /**
     * Called through the checkbox listener set up in MediaActivity_ViewBinding. The chapter list
     * and the lyUnvideo layout are never both visible.
     */
    @OnCheckedChanged(R.id.chk_video_chapter)
    public void displayChapterList(boolean display) {
        rvChapter.setVisibility(display ? View.VISIBLE : View.GONE);
        lyUnvideo.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    /**
     * The popup is anchored to the comment fragment's view, so that fragment must already have a
     * view.
     */
    public void displayInputbox() {
        popInput.setFocusable(true);
        popInput.showAtLocation(commentFragment.getView(), Gravity.BOTTOM, 0, 0);
        KeyBoardUtil.openKeybord(edtInput, this);
    }

    private void doComment(String content) {
        mPresenter.comment(content, chkInput.isChecked());
    }

    /**
     * Triggers a refresh of the comment list so the new comment shows up.
     */
    public void commentSuccess() {
        commentFragment.mRecyclerView.setRefreshing(true);
    }

    public void returnDatumList(@Nullable List<LiveDatumBean> datas) {
        liveDetailFragment.returnDatumList(datas);
    }

    /**
     * Ignored outside playback mode or when datas is null. Otherwise the chapter tab gets the list
     * and playback starts with setVideoPath.
     */
    public void returnVideoList(@Nullable List<LiveDatumBean> datas) {
        if (null != datas && isPlayback) {
            chapterFragment.setChapterDatas(datas);
            playVideo(false);
        }
    }

    /**
     * Reacts only when a different chapter is picked. It pauses the current video and then
     * switches the player to the new chapter's path.
     */
    LiveChapterFragment.onChangeChapterListenter onChangeChapterListenter = new LiveChapterFragment.onChangeChapterListenter() {
        @Override
        public void change(int pos) {
            if (currentChapterPostion != pos) {
                currentChapterPostion = pos;
                videoLive.pause();
                playVideo(true);
            }
        }
    };

    /**
     * Plays the chapter at currentChapterPostion only if that index is inside chapterDatas. For
     * example, index 0 with 3 chapters sets the counter to "1/3". flag true switches path for a
     * chapter change, and false sets the first path.
     */
    public void playVideo(boolean flag) {
        if (currentChapterPostion + 1 <= chapterDatas.size()) {
            int realPosition = currentChapterPostion + 1;
            chkChapter.setText(realPosition + "/" + chapterDatas.size());
            if (chapterDatas.get(currentChapterPostion).getPlayAddr() != null && chapterDatas.get(currentChapterPostion).getPlayAddr().size() != 0) {
                // With two or more play addresses the second one is used, otherwise the first; no
                // addresses gives a toast and an empty path.
                if (chapterDatas.get(currentChapterPostion).getPlayAddr().size() >= 2)
                    path = chapterDatas.get(currentChapterPostion).getPlayAddr().get(1).getUrl();
                else
                    path = chapterDatas.get(currentChapterPostion).getPlayAddr().get(0).getUrl();
            } else {
                showShortToast("视频异常");
                path = "";
            }
            imgUrl = ApiType.DOMAIN.getUrl() + chapterDatas.get(currentChapterPostion).getImgUrl();
            Glide.with(this).load(imgUrl).apply(RequestOptions.fitCenterTransform()).into(videoLive.mPlayerThumb);
            initMedia();

            if (flag)
                videoLive.switchVideoPath(path);
            else
                videoLive.setVideoPath(path);
            videoLive.start();
        }
    }

    public void deleteCommentSuccess(int id) {
        commentFragment.deleteCommentSuccess(id);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, is offered to the player; returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (videoLive != null && videoLive.onBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareLive();
                break;
            default:
                break;
        }
        // Returns false after handling the share item.
        return false;
    }

    /**
     * Copies the player thumbnail from its drawing cache into a bitmap for the share dialog. The
     * dialog opens only when a detail with a non-empty intro exists; otherwise a toast is shown.
     */
    private void shareLive() {
        videoLive.mPlayerThumb.setDrawingCacheEnabled(true);
        Bitmap mBitmap = Bitmap.createBitmap(videoLive.mPlayerThumb.getDrawingCache());
        videoLive.mPlayerThumb.setDrawingCacheEnabled(false);
        if (liveDetail == null)
            ToastUtil.showShort("无法获取详情");
        else if (TextUtils.isEmpty(liveDetail.getIntro())) {
            ToastUtil.showShort("无法获取详情");
        } else {
            // Every "https" in the share link is turned into "http" before it is passed to the
            // dialog.
            new ShareDialog(this, liveDetail.getIntro(), Url.replaceAll("https", "http"), liveDetail.getName(), mBitmap).show();
        }
    }

}
