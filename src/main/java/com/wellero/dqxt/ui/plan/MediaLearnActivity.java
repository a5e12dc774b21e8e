/*
 * Plays one course video above a two-page pager (PPT and comments) and reports the playback
 * position to the presenter. startAction packs the ids into the intent, init reads them back and
 * builds the pager, the player and the comment popup, and the first onResume asks the presenter
 * for the detail. setData, when given that detail, fills the title, play path, tabs and progress
 * limit and starts a single-thread schedule that calls savePlayRecord. onPause cancels that
 * schedule and onResume restarts it, while completion and onDestroy each save once more.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.video.media.IjkPlayerView;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.InputFilterUtil;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.KeyboardChangeListener;
import com.alnora.common.widget.viewpaper.MyViewPager;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.injector.components.DaggerMediaLearnComponent;
import com.wellero.dqxt.injector.modules.activity.MediaLearnModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.plan.presenter.MediaLearnPresenter;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaLearnActivity extends MVPBaseActivity<MediaLearnPresenter> {
    public static String PPT_ID = "ppt";
    public static String COMMENT_ID = "comment";

    public static String COMMENT_TYPE = "commentfrom";
    public static Integer EXPERT_TYPE = 1;
    public static Integer PLAN_TYPE = 2;

    /**
     * Compared with PLAN_TYPE in savePlayRecord; any other value takes the taskid branch.
     */
    public int type;
    @BindView(R.id.nevv_short)
    IjkPlayerView mVideoView;

    @BindView(R.id.img_tool_back)
    ImageView imgToolBack;

    @BindView(R.id.tv_cw_title)
    TextView tvCwTitle;

    @BindView(R.id.ly_content)
    LinearLayout lyContent;

    @BindView(R.id.vpi_short)
    ViewPagerIndicator vpiShort;
    @BindView(R.id.tv_short)
    TextView tvShort;
    @BindView(R.id.vp_short_Profile)
    MyViewPager mViewPager;
    @BindView(R.id.ly_short_unvideo)
    LinearLayout lyShortUnvideo;
    private FragmentPagerAdapter mAdapter;
    /**
     * Arrays.asList gives a fixed-size list: set works for the comment title, but add or remove
     * would throw.
     */
    private List<String> mTitles = Arrays.asList(new String[]{"PPT", "评论"});
    private List<MVPBaseFragment> mContents = new ArrayList<>();
    private PptFragment pptFragment;
    private PlanCommentFragment planCommentFragment;

    private LinearLayout lyTool;
    private VideoDetailModel mData;

    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_collect)
    ImageView imgCollect;

    private int ddid;
    private int taskid;
    private int time;
    private int puid;
    private int putid;
    private int vvid;
    private boolean isFianl;

    public boolean isSave = false;
    public boolean isFirstStart = true;

    /**
     * Each argument goes into the intent under its own name, and init reads the same keys back; a
     * key renamed on only one side makes init fall back to its default.
     */
    public static void startAction(CommonActivity activity, int puid, int putid, int ddid, int type, int taskid, int time) {
        Intent intent = new Intent(activity, MediaLearnActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("putid", putid);
        intent.putExtra("ddid", ddid);
        intent.putExtra("type", type);
        intent.putExtra("taskid", taskid);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_media_learn;
    }

    @Override
    protected void init() {
        imgShare.setVisibility(View.GONE);
        imgCollect.setVisibility(View.GONE);

        lyTool = (LinearLayout) findViewById(R.id.ly_toolbar);
        // Missing extras become -1, except type, which becomes 1 and so takes the non-plan branch
        // of savePlayRecord.
        putid = getIntent().getIntExtra("putid", -1);
        puid = getIntent().getIntExtra("puid", -1);
        ddid = getIntent().getIntExtra("ddid", -1);
        type = getIntent().getIntExtra("type", 1);
        taskid = getIntent().getIntExtra("taskid", -1);
        time = getIntent().getIntExtra("time", -1);
        Log.e("time", time + "");
        // Pages come straight from mContents, so their order (PPT at 0, comments at 1) must match
        // mTitles, and the page count is the list size.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };
        pptFragment = PptFragment.newInstance();
        mContents.add(pptFragment);
        // The comment fragment gets ddid and reports new comment counts through
        // chageCommentNumListener, which rewrites the second tab title.
        planCommentFragment = PlanCommentFragment.newInstance(ddid, PlanCommentFragment.COMMENTFROMMEDIA);
        planCommentFragment.setChageCommentNumListener(chageCommentNumListener);
        mContents.add(planCommentFragment);
        vpiShort.setTextTypeBold(true);

        vpiShort.setTextSize(30);
        vpiShort.setColorTextNormal(getResources().getColor(R.color.txt_color_33));

        vpiShort.setVisibleTabCount(mTitles.size());
        vpiShort.setTabItemTitiles(mTitles);

        vpiShort.setViewPager(mViewPager, 0);
        mViewPager.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither page is torn down while the other is shown.
        mViewPager.setOffscreenPageLimit(2);


        mVideoView.init()
                .setIsLiving(false)
                .setSkipTip(60 * 1000)
                .setMediaQuality(2);
        mVideoView.setCanMoveSeekBar(true);
        // Completion triggers one more savePlayRecord, so the end position is reported even
        // between scheduled saves.
        mVideoView.setOnCompletionListener(completionListener);
        initInputbox();
    }

    @Override
    protected void initInjector() {
        DaggerMediaLearnComponent.builder()
                .mediaLearnModule(new MediaLearnModule(this))
                .datumHttpModule(new DatumHttpModule())
                .build().inject(this);
    }

    /**
     * 屏幕方向
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toolbar is hidden in landscape and shown otherwise; the new configuration is passed
        // on to the player in both cases.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
            lyTool.setVisibility(View.GONE);
        } else {
            lyTool.setVisibility(View.VISIBLE);
        }
        mVideoView.configurationChanged(newConfig);
    }


    /**
     * Returns early when tvCwTitle is null, as it is after unbind, so a detail arriving after the
     * views are released does nothing. Only the first getVodInfo entry is used, and an empty list
     * throws.
     */
    public void setData(VideoDetailModel data) {
        if (tvCwTitle == null) {
            return;
        }
        mData = data;
        tvCwTitle.setText(data.getVodInfo().get(0).getName());
        // mData must be assigned before this call, because setPath reads the play files from it.
        mVideoView.setVideoPath(setPath());
        mVideoView.setTitle(data.getVodInfo().get(0).getName());
        if (data.getPptImgs() != null && data.getPptImgs() == null) {
            // This branch passes the PPT images to pptFragment and keeps the PPT tab and page
            // visible, clickable and swipeable.
            mTitles.set(1, "评论(" + data.getCommentNum() + ")");
            pptFragment.setData(data.getPptImgs());
            vpiShort.setColorTextHightLight(0xff6381db);
            vpiShort.getChildAt(0).setVisibility(View.VISIBLE);
            mViewPager.getChildAt(0).setVisibility(View.VISIBLE);
            vpiShort.setCanClickAble(true);
            mViewPager.setScanScroll(true);
        } else {
            // This branch hides the PPT page and tab, moves to the comment page, locks swiping and
            // tab clicks and greys the indicator.
            mViewPager.getChildAt(0).setVisibility(View.GONE);
            mTitles.set(1, "评论(" + data.getCommentNum() + ")");
            vpiShort.getChildAt(0).setVisibility(View.GONE);
            mViewPager.setCurrentItem(1);
            mViewPager.setScanScroll(false);
            vpiShort.setColorTextHightLight(0xff999999);
            vpiShort.setColorBaseline(0xff999999);
            vpiShort.setCanClickAble(false);
        }
        // Kept for savePlayRecord, which sends it with every record.
        vvid = data.getVodInfo().get(0).getVvid();
        if (mVideoView.isPlaying()) {
            // The value is time * 1000.0 divided by the duration, truncated to int: time 30 with
            // duration 120 gives 250, and the default time -1 gives a negative value. A zero
            // duration makes the division infinite, which the cast turns into Integer.MAX_VALUE.
            mVideoView.seekTo((int) ((time * 1000.0 / data.getVodInfo().get(0).getDuration())));
        }

        // The same value becomes the seek bar limit, whether or not the player is already playing.
        mVideoView.setMaxProgress((int) ((time * 1000.0 / data.getVodInfo().get(0).getDuration())));
        // Saves the play record now and every 60 seconds after that. onPause cancels this task and
        // onResume schedules it again.
        saveFuture = executorService.scheduleWithFixedDelay(runnable, 0, 60, TimeUnit.SECONDS);
    }

    /**
     * Prefers the URL of file type 3, then 4, then 2, then 1: files of types 1 and 2 give the type
     * 2 URL. Within one type the last file wins, other types are ignored, and an empty list or no
     * match returns null.
     */
    public String setPath() {
        String pathOP = null;
        String pathSD = null;
        String pathHD = null;
        String pathUC = null;
        List<VideoDetailModel.VodInfoBean.VodFilesBean> mVodFiles = mData.getVodInfo().get(0).getVodFiles();
        for (int i = 0; i < mVodFiles.size(); i++) {
            switch (mVodFiles.get(i).getType()) {
                case 1:
                    pathOP = mVodFiles.get(i).getPlayurl();
                    break;
                case 2:
                    pathSD = mVodFiles.get(i).getPlayurl();
                    break;
                case 3:
                    pathHD = mVodFiles.get(i).getPlayurl();
                    break;
                case 4:
                    pathUC = mVodFiles.get(i).getPlayurl();
                    break;
            }
        }
        String path = null;
        if (pathHD != null) {
            path = pathHD;
        } else if (pathUC != null) {
            path = pathUC;
        } else if (pathSD != null) {
            path = pathSD;
        } else {
            path = pathOP;
        }
        return path;
    }

    /**
     * Rewrites the second title with the new count; a PPT tab that was hidden is hidden again
     * after the titles are reapplied.
     */
    PlanCommentFragment.chageCommentNumListener chageCommentNumListener = (long commentNum) -> {
        mTitles.set(1, "评论(" + commentNum + ")");
        if (vpiShort != null) {
            if (vpiShort.getChildAt(0).getVisibility() == View.GONE) {
                vpiShort.setTabItemTitiles(mTitles);
                vpiShort.getChildAt(0).setVisibility(View.GONE);
            } else {
                vpiShort.setTabItemTitiles(mTitles);
            }
        }
    };

    @Override
    protected void onPause() {
        if (mVideoView != null) {
            mVideoView.onPause();
        }
        // Periodic saving stops while paused and is scheduled again in onResume.
        if (saveFuture != null) {
            // cancel(false) lets a save that is already running finish.
            saveFuture.cancel(false);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The player starts on each resume unless its view is in the pressed state.
        if (!mVideoView.isPressed()) {
            mVideoView.start();
        }
        // Loads the detail only on the first resume, so returning to the screen does not reload;
        // it only restarts periodic saving.
        if (isFirstStart) {
            getDetail();
            isFirstStart = false;
        } else if (mData != null && (saveFuture == null || saveFuture.isCancelled())) {
            saveFuture = executorService.scheduleWithFixedDelay(runnable, 60, 60, TimeUnit.SECONDS);
        }

        super.onResume();
    }

    private void getDetail() {
        // mPresenter comes from initInjector; ddid and puid are the intent values, or -1 when
        // missing.
        mPresenter.getDetail(ddid, puid);
    }

    /**
     * One thread runs all scheduled saves, so two scheduled saves never overlap.
     */
    ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> saveFuture;
    final TimerTask task = new TimerTask() {
        @Override
        public void run() {
            savePlayRecord();//调用接口
        }
    };

    /**
     * Task given to the scheduler; each run saves the current position.
     */
    Runnable runnable = () -> {
        savePlayRecord();
    };


    @Override
    protected void onDestroy() {
        // The final save runs before the player is destroyed, while its position can still be
        // read, and is skipped only when isFianl is set.
        if (!isFianl) {
            savePlayRecord();
        }
        if (popInput != null && popInput.isShowing()) {
            popInput.dismiss();
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }

        planCommentFragment = null;
        // shutdown takes no new tasks, and by default a ScheduledThreadPoolExecutor drops its
        // periodic tasks on shutdown, so the save schedule stops here.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Does nothing until mData is set. The position is divided by 1000 with integer division
     * (125400 gives 125). PLAN_TYPE sends putid in both id slots with 3; any other type sends
     * taskid in both with 2.
     */
    private void savePlayRecord() {
        if (mData != null) {
            if (type == PLAN_TYPE.intValue()) {
                mPresenter.savePlayRecord(mData.getCwid(),
                        mVideoView.getCurPosition() / 1000, vvid
                        , putid, 3, puid, putid);
            } else {
                mPresenter.savePlayRecord(mData.getCwid(),
                        mVideoView.getCurPosition() / 1000, vvid
                        , taskid, 2, puid, taskid);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (no key repeat) goes to the player, and the activity handles it only
        // if the player returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return mVideoView.onBackPressed() || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    //视频播放结束
    IMediaPlayer.OnCompletionListener completionListener = iMediaPlayer -> {
        savePlayRecord();
    };


    @OnClick({R.id.img_tool_back})
    public void toBack() {
        onBackPressed();
    }

    /**
     * Full-width to half-width: 12288 becomes a space (32), and 65281 to 65374 move down by 65248
     * into 33 to 126, so 65281 becomes '!' (33). Other characters are kept; a null input throws.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }


    private PopupWindow popInput;
    private EditText edtInput;
    private CheckBox chkInput;
    private Button btnSend;

    /**
     * Builds the comment popup once: full width, content height, focusable, with a translucent
     * dark background and outside touches dismissing it; the checkbox is hidden.
     */
    private void initInputbox() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input_comment, null);
        popInput = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(0x90000000);
        popInput.setBackgroundDrawable(cd);
        popInput.setOutsideTouchable(true);
        edtInput = (EditText) view.findViewById(R.id.tv_comment_input);
        chkInput = (CheckBox) view.findViewById(R.id.chk_comment);
        btnSend = (Button) view.findViewById(R.id.btn_send);
        chkInput.setVisibility(View.GONE);
        // Dismissing closes an open keyboard, and the keyboard listener below dismisses the popup
        // when the keyboard hides, so the two close together.
        popInput.setOnDismissListener(() -> {
            if (KeyBoardUtil.isOpen(MediaLearnActivity.this)) {
                KeyBoardUtil.closeKeybord(edtInput, MediaLearnActivity.this);
            }
        });

        BtnToEditListenerUtils.getInstance()
                .addEditView(edtInput)
                .setBtn(btnSend)
                .build();

        new KeyboardChangeListener(this).setKeyBoardListener((isShow, keyboardHeight) -> {
            if (!isShow) {
                popInput.dismiss();
            }
        });

        // Sends the text through planCommentFragment, then clears the field and closes the
        // keyboard; planCommentFragment is set to null in onDestroy.
        btnSend.setOnClickListener(v -> {
            planCommentFragment.toSend(edtInput.getText().toString());
            edtInput.setText("");
            KeyBoardUtil.closeKeybord(edtInput, this);
        });

        InputFilterUtil.setEmojiFilter(edtInput);
    }

    /**
     * planCommentFragment must already have a view, because the popup is anchored at the bottom of
     * that view's window; the keyboard opens right after.
     */
    public void displayInputbox() {
        popInput.setFocusable(true);
        popInput.showAtLocation(planCommentFragment.getView(), Gravity.BOTTOM, 0, 0);
        KeyBoardUtil.openKeybord(edtInput, this);
    }
}
