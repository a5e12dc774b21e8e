/*
 * Plays a course's chapters as video or audio in an IjkPlayerView and shows three pager tabs
 * beneath it: the chapter list, the course's document files and a paged comment list. init builds
 * the tab pages and their adapters. onResume asks the presenter for the course detail, comments
 * and documents, and the public setView, returnCommentSuccess, returnCollect, returnAddLike and
 * getPPTList methods take in the results. setView picks a chapter, has setPath resolve its play
 * URL, starts the player and starts a one-second Timer. That timer feeds a main-thread Handler
 * countdown that calls savePlayRecord. The fields pathnum, vvid, historyTime and listChapter are
 * shared by setView, skip, the chapter click handler and onClickNext, and each of these calls
 * setPath before switching the player so that path and historyTime already refer to the new
 * chapter.
 */
package com.wellero.dqxt.ui.cw;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.video.media.IjkPlayerView;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.net.ApiType;
import com.alnora.common.utils.KeyboardChangeListener;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.CustomDialog;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.just.agentweb.AgentWeb;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.entity.type.CommentType;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerCourseComponent;
import com.wellero.dqxt.injector.modules.activity.CourseModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.media.adapter.CommentAdapter;
import com.wellero.dqxt.ui.media.adapter.PPTAdapter;
import com.wellero.dqxt.ui.provider.FileDetailPreviewActivity;
import com.wellero.dqxt.ui.view.common.AdapterViewpager;
import com.wellero.dqxt.ui.view.common.CustomTextView;
import com.wellero.dqxt.ui.view.share.ShareDialog;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View side of the MVP pair. mPresenter sends every request. Nothing in this class calls setView,
 * the return* methods or getPPTList, so they are entry points for results handed back from
 * outside.
 */
public class CourseNewActivity extends MVPBaseActivity<CourseNewPresenter> implements View.OnClickListener {
    public static final int DEFAULT_PAGE = 0;
    @BindView(R.id.nevv_short)
    IjkPlayerView mVideoView;//视频播放
    @BindView(R.id.vp_short_Profile)
    ViewPager vpProfile;
    @BindView(R.id.img_tool_back)
    ImageView imgBack;
    @BindView(R.id.vpi_short)
    ViewPagerIndicator vpiShort;
    public CustomTextView tvIntroClass, tvIntroTeacher;//简介，老师简介
    private LinearLayout lyIntroClass, lyIntroTeacher;
    private FileDocumentAdapter fileDocumentAdapter;
    /**
     * Tab titles for the chapter list, the documents and the comments. Their order must match the
     * order in which setSecondaryView adds pages to listViews: chapterView, pptView, commentView.
     */
    private List<String> mTitles = Arrays.asList("目录", "文档", "评论");
    private List<String> mPublicTitles = Arrays.asList("章节");
    public List<View> listViews = new ArrayList<>();
    public List<VideoDetailModel.VodInfoBean> listChapter = new ArrayList<>();    //章节集合
    public List<LiveCommentModel> listComment = new ArrayList<>();   //评论集合
    public List<VideoDetailModel.PptImg> listPPT = new ArrayList<>();

    /**
     * Read from the intent extra "dscid", with -1 when it is absent. It is passed with every
     * detail, comment, document, collect, like and play-record request.
     */
    public int dcsid = -1;
    public Integer cwid;//课件ID
    public Integer vvid;//章节ID
    public boolean isFulling = false;//是否全屏播放
    /**
     * onDestroy saves the play record only while this is false.
     */
    public boolean isFianl = false;
    /**
     * Comment page to request. Refresh resets it to 1, load-more increments it, and
     * returnCommentSuccess overwrites it with the page the response reports.
     */
    public int pagenum = 1;//评论页数
    /**
     * Set by returnCommentSuccess. The load-more listener only requests another page while it is
     * true.
     */
    public boolean hasmore = true;//是否还有更多评论

    private String patht = "http://flv2.bn.netease.com/videolib3/1612/07/saWbN0299/SD/saWbN0299-mobile.mp4";//sd

    private String path;
    public String mMediaType = "videoondemand";
    /**
     * Set to 1 in init and passed unchanged to the detail, document and play-record requests.
     */
    public Integer src;//默认为1
    /**
     * onResume resumes the player only while this is true and the player view is not pressed.
     */
    public boolean pauseInBackgroud = true;//后台是否暂停,后台打开在onResume中调用
    private boolean firstPlay = true;
    /**
     * Index into listChapter of the chapter now playing. skip sets it to -1 for a moment while it
     * searches.
     */
    public int pathnum = 0;//播放的第几集
    /**
     * 1 means collected. Any other value (2 after a toggle) means not collected. Click handlers
     * flip it before sending the request, so returnCollect reads the new state.
     */
    public int isCollect = 2;//收藏状态
    private String title;
    /**
     * Countdown in milliseconds, lowered by the handler. It is reset to lenght (30 * 1000 = 30000)
     * by initTimer and after each save.
     */
    private long time;
    private long lenght = 30 * 1000;
    /**
     * The TimerTask posts a tick to the handler only while this is true.
     */
    public boolean flag = true;//是否计时的
    /**
     * savePlayRecord sends a record only while this is false, and it sets it to true before
     * sending.
     */
    public boolean isSave = false;
    /**
     * When true, the next returnCommentSuccess clears listComment before showing the page, and
     * then it resets the flag.
     */
    public boolean isRefresh = true;
    /**
     * Makes onResume fetch the detail once after creation and once after each onNewIntent, not on
     * every resume.
     */
    public boolean isFirstStart = true;
    private VideoDetailModel data;

    /**
     * 内容
     */
    private View detailView, chapterView, commentView, pptView, ll_comment_root;

    /**
     * Document list inside pptView, set up by setPPT.
     */
    public RecyclerView recyclerView;

    /**
     * 点赞、收藏
     */
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_cw_title)
    TextView tvCwTitle;
    @BindView(R.id.tv_cw_content)
    TextView tvCwContent;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.ly_collect)
    LinearLayout lyCollect;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_tool_title)
    TextView tvToolTitle;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;

    /**
     * 音频
     */
    @BindView(R.id.img_audio_bg)
    ImageView imgAudioBg;
    @BindView(R.id.img_audio_next)
    ImageView imgAudioNext;
    @BindView(R.id.img_audio_stop)
    ImageView imgAudioStop;
    @BindView(R.id.img_audio_back)
    ImageView imgAudioBack;
    @BindView(R.id.fl_audio)
    FrameLayout flAudio;

    /**
     * 评论
     */
    public IRecyclerView irvComment;
    public CommentAdapter mAdapterComment;
    public AdapterViewpager adapterViewpager;
    public PPTAdapter mPPTAdapter;
    public AdapterCwChapter mAdapterChapter;
    public RecyclerView rcyChapter;
    /**
     * lyInput is the comment bar on the comment page, which opens the input popup. lyTool is the
     * toolbar, hidden in landscape.
     */
    private LinearLayout lyInput,lyTool;//输入框容器
    private PopupWindow popInput; //评论发布
    private Button btnsend;
    private EditText edtInp;

    private int isAgree;
    /**
     * Intent from onNewIntent, kept so skip reads its "vid" instead of the launch intent's. skip
     * clears it after reading.
     */
    private Intent newIntent = null;
    /**
     * Holds the first chapter's saved play time when setView finds one.
     */
    public int mCurrentPosition;
    private int mOldSurfaceHeight;
    /**
     * Built with the no-argument constructor on the activity's thread, so ticks posted from the
     * Timer thread change time on the UI thread. Each message takes 1000 off time, and once time
     * goes below zero the record is saved and the countdown restarts. Example: starting at 30000,
     * the 30th tick reaches 0, which is not below zero, so the 31st tick gives -1000 and triggers
     * the save.
     */
    Handler handler = new Handler() {//1秒处理一次
        @Override
        public void handleMessage(Message msg) {
            time -= 1000;
            if (time < 0) {
                savePlayRecord();
                time = lenght;
            }
        }
    };
    /**
     * True while the comment bar is slid out of view. It keeps each slide animation from
     * restarting on every scroll event.
     */
    private boolean scrollUp = false;//保存滑动状态

    @Override
    public int getLayoutId() {
        return R.layout.activity_coursenew;
    }

    /**
     * Opens the course without a chapter id, so skip leaves the default chapter from setView in
     * place. The "dscid" key must match the one init reads.
     */
    public static void startAction(CommonActivity view, int dcsid, int ddid) {
        Intent intent = new Intent(view, CourseNewActivity.class);
        intent.putExtra("dscid", dcsid);
        intent.putExtra("ddid", ddid);
        intent.putExtra("mediatype", "videoondemand");
        view.startActivity(intent);
    }

    /**
     * Adds "vid", which makes skip jump to the chapter whose vvid equals it once the detail has
     * loaded.
     */
    public static void startAction(CommonActivity view, int dcsid, int ddid, int vid) {
        Intent intent = new Intent(view, CourseNewActivity.class);
        intent.putExtra("dscid", dcsid);
        intent.putExtra("ddid", ddid);
        intent.putExtra("mediatype", "videoondemand");
        intent.putExtra("vid", vid);
        view.startActivity(intent);
    }

    /**
     * Order matters: setSecondaryView inflates the tab pages and finds rcyChapter, irvComment and
     * recyclerView, which setChapter, setComment and setPPT use right after it.
     */
    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        dcsid = getIntent().getIntExtra("dscid", -1);
        ddid = getIntent().getIntExtra("ddid", -1);
        // Keeps the screen on for as long as this window is shown, so playback is not cut by the
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        src = 1;
        initview();//初始化界面
        setSecondaryView();//设置二级界面
        setChapter();//设置章节
        setComment();//设置评论
        setPPT();
    }

    /**
     * From the "ddid" extra. shareCourse refuses to share while it is -1 and puts it into the
     * share URL otherwise.
     */
    private int ddid;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dcsid = intent.getIntExtra("dscid", -1);
        ddid = intent.getIntExtra("ddid", -1);
        isFirstStart = true;
        newIntent = intent;
    }

    /**
     * Jumps to the chapter named by the intent's "vid" once the chapters are loaded. The loop
     * checks every chapter, so with duplicate vvids the last match wins. With no match, pathnum
     * falls back to 0 and the player is left as setView started it. With a match, for example vid
     * 42 at index 2, it repeats the chapter-click sequence for index 2.
     */
    private void skip() {

        Intent intent = null;
        if (newIntent != null) {
            intent = newIntent;
        } else {
            intent = getIntent();
        }
        int vid = intent.getIntExtra("vid", -1);
        // Cleared after one use, so a later skip reads the launch intent again.
        newIntent = null;
        if (vid != -1) {
            pathnum = -1;
            for (int i = 0; i < mAdapterChapter.mDatas.size(); i++) {
                if (vid == mAdapterChapter.mDatas.get(i).getVvid()) {
                    pathnum = i;
                }
            }
            if (pathnum == -1) {
                pathnum = 0;
            } else {
                setPath(pathnum);
                mVideoView.switchVideoPath(path);
                mVideoView.setHistoryTime(historyTime);
                mAdapterChapter.setSelect(pathnum);
                mVideoView.start();
                vvid = listChapter.get(pathnum).getVvid();
            }
        }
    }

    /**
     * Builds the Dagger component with a course module bound to this activity plus the two HTTP
     * modules, and injects this activity's fields.
     */
    @Override
    protected void initInjector() {
        DaggerCourseComponent.builder()
                .courseModule(new CourseModule(this))
                .datumHttpModule(new DatumHttpModule())
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
    }

    /**
     * 文档配置
     */
    private void setPPT() {
        fileDocumentAdapter = new FileDocumentAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileDocumentAdapter);
        fileDocumentAdapter.bindToRecyclerView(recyclerView);
        fileDocumentAdapter.setEmptyView(R.layout.empty_view);
        fileDocumentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes data's filelist by adapter position. This holds because setView gives
                // the adapter that same list, so items can only be clicked after data is set.
                FileBean fileBean = new FileBean(data.getFilelist().get(position).getRfid(),
                        data.getFilelist().get(position).getRfName(), "", "", "", 1, 1);
                FileDetailPreviewActivity.Companion.startAction((CommonActivity) mContext, fileBean);
            }
        });
    }

    private void getPPT() {
        mPresenter.getPPT(dcsid, null, null, src);
    }

    /**
     * Acts only on a non-empty sourceUrl. It loads the host-prefixed URL into a new AgentWeb, then
     * sets wide viewport, narrow columns and overview mode so pages are scaled to the WebView's
     * width.
     */
    public void getPPTList(VideoDetailModel.PptImg pptImgs) {
        if (pptImgs != null && !TextUtils.isEmpty(pptImgs.getSourceUrl())) {
            String realy = "http://ppt.example" + pptImgs.getSourceUrl();
            AgentWeb mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(new LinearLayout(getApplicationContext()), new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(realy);
            WebView mWebView = mAgentWeb.getWebCreator().getWebView();
            WebSettings mSetting = mWebView.getSettings();
            mSetting.setUseWideViewPort(true);
            mSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            mSetting.setLoadWithOverviewMode(true);
        }

    }

    /**
     * 评论设置
     */
    private void setComment() {
        // A long press offers deletion only for the current user's own items. Whether the dialog
        // asks about a question or a comment depends on the item's type.
        mAdapterComment = new CommentAdapter(this, listComment, CommentType.COMMENT.getValue());
        mAdapterComment.setOnItemLongClickListener((view, position) -> {
            LiveCommentModel data = listComment.get(position);
            if (data.isOwner(Session.initialize().user.getUserid())) {
                CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
                String s;
                // Compares intValue on both sides so the two Integer values are matched by value,
                // not by object identity.
                if (data.getType().intValue() == CommentType.QUESTION.getValue().intValue()) {
                    s = mContext.getString(R.string.tips_delete_question);
                } else {
                    s = mContext.getString(R.string.tips_delete_comment);
                }
                dialog.setTitle(R.string.title_tips)
                        .setMessage(s)
                        .setNegativeButton(R.string.btn_cancel, v -> dialog.dismiss())
                        .setPositiveButton(R.string.btn_confirm, v -> {
                            mPresenter.delComment(data.getId());
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
        });
        RecyclerViewInit.init(this, irvComment, mAdapterComment);
        lyInput.setOnClickListener(v -> openPop());

        // Pull-to-refresh sets isRefresh and goes back to page 1, so the response replaces the
        // list instead of adding to it.
        irvComment.setOnRefreshListener(() -> {
            isRefresh = true;
            pagenum = 1;
            getCommentList();
        });

        // Once hasmore is false, load-more does nothing and pagenum stays as it is.
        irvComment.setOnLoadMoreListener(() -> {
            if (hasmore) {
                pagenum++;
                getCommentList();
            }
        });
        irvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only lists with more than one adapter item move the bar. Positive dy slides
                // ll_comment_root down by its own height. Zero or negative dy brings it back to 0.
                // scrollUp lets each slide start once per change of direction.
                if (mAdapterComment.getItemCount() > 1) {
                    if (dy > 0) {//向上
                        if (!scrollUp) {//保证只执行一次动画
                            ll_comment_root.animate().translationY(ll_comment_root.getHeight()).setDuration(100).start();
                            scrollUp = true;
                        }
                    } else {//向下
                        if (scrollUp) {//保证只执行一次动画
                            ll_comment_root.animate().translationY(0).setDuration(100).start();
                            scrollUp = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * 打开评论框
     */

    private void openPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_input_comment, null);
        ColorDrawable cd = new ColorDrawable(0x90000000);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width popup as tall as its
        // content. The true argument makes it focusable so the EditText can take input.
        popInput = new PopupWindow(view, -1, -2, true);
        setAlpha(0.5f);
        popInput.setBackgroundDrawable(cd);
        popInput.setOutsideTouchable(true);
        popInput.setFocusable(true);
        popInput.setOnDismissListener(() -> {
            setAlpha(1.0f);
        });
        edtInp = (EditText) view.findViewById(R.id.tv_comment_input);
        view.findViewById(R.id.chk_comment).setVisibility(View.GONE);
        btnsend = (Button) view.findViewById(R.id.btn_send);
        // Hands the EditText and send button to BtnToEditListenerUtils, which ties the button to
        // the field's content.
        BtnToEditListenerUtils.getInstance().addEditView(edtInp).setBtn(btnsend).build();
        popInput.showAtLocation(commentView.getRootView(), Gravity.BOTTOM, 0, 0);
        btnsend.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            // Sends the text as typed, with dcsid. The comment list is not reloaded here.
            mPresenter.comment(dcsid, edtInp.getText().toString());
            popInput.dismiss();
        });
        KeyboardChangeListener listener = new KeyboardChangeListener(this);
        listener.setKeyBoardListener((isShow, keyboardHeight) -> {
            if (!isShow) {
                if (popInput.isShowing()) {
                    popInput.dismiss();
                }
            }
        });
        openKeyBoard();
    }

    /**
     * Any inserted chunk that contains a character in the listed surrogate-pair ranges or in
     * U+2600–U+27FF is dropped whole by returning "". Returning null keeps the input. setFilters
     * replaces any filters the field already had.
     */
    private void setEmojiFilter(EditText et) {
        InputFilter emojiFilter = new InputFilter() {
            Pattern pattern = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };

        et.setFilters(new InputFilter[]{emojiFilter});
    }

    /**
     * 唤起键盘
     */
    private void openKeyBoard() {
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Changes the alpha of the whole activity window, not of a single view. openPop uses it to dim
     * behind the popup.
     */
    public void setAlpha(float t) {//设置透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = t;
        getWindow().setAttributes(lp);


    }

    /**
     * 章节设置
     */
    private void setChapter() {
        rcyChapter.setLayoutManager(new LinearLayoutManager(chapterView.getContext()));
        rcyChapter.addItemDecoration(new DecorationHelper(this, 1));//设置分割线
        mAdapterChapter = new AdapterCwChapter(this, rcyChapter, listChapter, R.layout.item_recyclerview_chapter);
        rcyChapter.setAdapter(mAdapterChapter);
        mAdapterChapter.setOnItemClickListener((view, position) -> {
            pathnum = position;
            setPath(pathnum);
            mVideoView.switchVideoPath(path);
            mVideoView.setHistoryTime(historyTime);
            mAdapterChapter.setSelect(position);
            mVideoView.start();
            vvid = listChapter.get(position).getVvid();
        });
    }

    /**
     * Only chapterView, pptView and commentView are paged. detailView is inflated just so setView
     * can fill its intro texts.
     */
    private void setSecondaryView() {
        detailView = View.inflate(this, R.layout.layout_detail, null);
        chapterView = View.inflate(this, R.layout.layout_chapters, null);
        commentView = View.inflate(this, R.layout.layout_comment, null);
        pptView = View.inflate(this, R.layout.layout_ppt_recycler, null);
        tvIntroClass = (CustomTextView) detailView.findViewById(R.id.tv_intro_class);
        tvIntroTeacher = (CustomTextView) detailView.findViewById(R.id.tv_intro_teacher);
        lyIntroClass = (LinearLayout) detailView.findViewById(R.id.ly_intro_class);
        lyIntroTeacher = (LinearLayout) detailView.findViewById(R.id.ly_intro_teacher);

        rcyChapter = (RecyclerView) chapterView.findViewById(R.id.rcy_chapters);
        irvComment = (IRecyclerView) commentView.findViewById(R.id.irv_comment);
        lyInput = (LinearLayout) commentView.findViewById(R.id.ly_comment_input);
        recyclerView = (RecyclerView) pptView.findViewById(R.id.recyclerview);
        ll_comment_root = commentView.findViewById(R.id.ll_comment_root);//滑动评论时隐藏或显示
        // Added in the same order as mTitles, so tab index i shows page i.
        listViews.add(chapterView);
        listViews.add(pptView);
        listViews.add(commentView);

        vpiShort.setTextTypeBold(true);
        vpiShort.setColorTextNormal(getResources().getColor(R.color.txt_color_33));
        vpiShort.setTabItemTitiles(mTitles);
        vpiShort.setTextSize(30);
        // A limit of 3 is more than the three pages need, so none of them is destroyed while
        // swiping and the lists keep their state.
        vpProfile.setOffscreenPageLimit(3);
        vpiShort.setViewPager(vpProfile, 0);//设置viewpage
        vpiShort.setVisibleTabCount(mTitles.size());
        adapterViewpager = new AdapterViewpager(listViews);
        vpProfile.setAdapter(adapterViewpager);
        vpProfile.setCurrentItem(0);
    }

    /**
     * Image and text clicks go through onClick's switch on view id.
     */
    private void initview() {//初始化
        lyTool = (LinearLayout) findViewById(R.id.ly_toolbar);

        imgBack.setOnClickListener(this);
        imgCollect.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvLike.setOnClickListener(this);
        // Sets up the player for on-demand playback with a seek step of 60 * 1000 = 60000 ms.
        mVideoView.init().setIsLiving(false)
                .setSkipTip(60 * 1000)     //设置快进快退幅度
                .setMaxProgress(10)   //设置快进快退最大幅度
                .setMediaQuality(2);  //初始化视频播放载体
    }




    /**
     * Hides the toolbar in landscape and shows it otherwise, then lets the player adjust its own
     * layout to the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {//竖屏、横屏切换通用参数
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lyTool.setVisibility(View.GONE);
        } else {
            lyTool.setVisibility(View.VISIBLE);
        }
        mVideoView.configurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        if (mVideoView != null) {
            mVideoView.onPause();
        }
        super.onPause();
    }

    /**
     * The record is saved before the player is destroyed because savePlayRecord reads the player's
     * current position. The timer is cancelled last so no further ticks reach the handler.
     */
    @Override
    protected void onDestroy() {
        if (!isFianl) {
            savePlayRecord();
        }
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        clearTimer();
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * The detail is fetched only on the first resume after start or a new intent, and pagenum goes
     * back to 1 with it. Comments and documents are requested on every resume.
     */
    @Override
    protected void onResume() {
        if (pauseInBackgroud && !mVideoView.isPressed()) {
            mVideoView.onResume();
        }
        if (isFirstStart) {
            getDetail();
            pagenum = 1;
            isFirstStart = false;
        }
        if (mVideoView == null) {
            getDetail();
            pagenum = 1;
        }
        // Uses the current pagenum. When isRefresh is false, the response page goes to the adapter
        // without clearing listComment first.
        getCommentList();
        getPPT();
        super.onResume();
    }

    /**
     * 获取评论列表
     */
    public void getCommentList() {
        mPresenter.getCommentList(dcsid, pagenum);
    }

    /**
     * 获取详情
     */
    public void getDetail() {
        mPresenter.getCwDetail(dcsid, null, null, src);
    }

    /**
     * Reads isCollect as already flipped by the click handler. 1 shows the collected icons, the
     * "已收藏" label (collected) and blue text. Any other value shows the plain icon, the "收藏" label
     * (collect) and grey text.
     */
    public void returnCollect() {
        irvComment.setRefreshing(false);
        Toast.makeText(this, isCollect == 1 ? getString(R.string.key_collect) :
                getString(R.string.key_uncollect), Toast.LENGTH_SHORT).show();
        if (isCollect == 1) {
            imgCollect.setImageResource(R.drawable.ic_collect1);
        } else {
            imgCollect.setImageResource(R.drawable.ic_collect2);
        }
        if (isCollect == 1) {
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_collected);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, mDrawable, null, null);
            tvCollect.setText("已收藏");
            tvCollect.setTextColor(Color.parseColor("#1B9CFC"));
        } else {
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_collecte);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, mDrawable, null, null);
            tvCollect.setText("收藏");
            tvCollect.setTextColor(Color.parseColor("#595959"));
        }
    }

    /**
     * Adds one to the number shown in tvLike, so that text must hold an integer: "12" becomes
     * "13". Setting isAgree to 1 makes later like taps show a toast instead of sending a request.
     */
    public void returnAddLike() {
        irvComment.setRefreshing(false);
        Drawable mDrawable = getResources().getDrawable(R.drawable.ic_appreciated);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        tvLike.setCompoundDrawables(mDrawable, null, null, null);
        tvLike.setText((Integer.valueOf(tvLike.getText().toString()) + 1) + "");
        isAgree = 1;
    }

    /**
     * hasmore is true while the returned page is below the page count. Page 2 of 3 allows more and
     * page 3 of 3 does not. pagenum follows the server's page number.
     */
    public void returnCommentSuccess(PageBean<LiveCommentModel> mPageBean) {
        irvComment.setRefreshing(false);
        hasmore = mPageBean.getPageNum() < mPageBean.getPages();
        pagenum = mPageBean.getPageNum();
        if (isRefresh) listComment.clear();
        isRefresh = false;
        mAdapterComment.replaceAll(mPageBean.getResult());
    }

    /**
     * Fills the page from the course detail. When vodInfo is null or empty it returns early, leaving
     * chapters, player and timer untouched and skipping the vid jump.
     */
    public void setView(VideoDetailModel data) {
        this.data = data;
        irvComment.setRefreshing(false);
        if (data.getVodInfo() == null || data.getVodInfo().isEmpty()) {
            return;
        }
        mAdapterChapter.updateData(data.getVodInfo());
        pathnum = 0;
        // only the first chapter's saved play time is taken over
        int i = 0;
        if (i < data.getVodInfo().size() && data.getVodInfo().get(i).getPlayTime() != null && data.getVodInfo().get(i).getPlayTime() != 0) {
            pathnum = i;
            mCurrentPosition = data.getVodInfo().get(i).getPlayTime();
        }
        mAdapterChapter.setSelect(pathnum);
        // Resolves path and historyTime for pathnum, which the player calls below rely on.
        setPath(pathnum);
        cwid = data.getCwid();
        // Reads index pathnum of vodInfo, which the early return above keeps non-empty.
        vvid = data.getVodInfo().get(pathnum).getVvid();
        isAgree = data.getIsagree();
        isCollect = data.getIscollect();
        if (TextUtils.isEmpty(data.getIntro())) {
            tvIntroClass.setText(getString(R.string.no_course_intro));
        } else {
            tvIntroClass.setText(Html.fromHtml(data.getIntro()));
        }
        if (TextUtils.isEmpty(data.getTchintro())) {
            tvIntroTeacher.setText(getString(R.string.no_teacher_intro));
        } else {
            tvIntroTeacher.setText(Html.fromHtml(data.getTchintro()));
        }

        tvCwTitle.setText(data.getName());
        tvCwContent.setText(data.getIntro());
        mVideoView.setTitle(data.getName());
        mVideoView.setVideoPath(path);
        mVideoView.setHistoryTime(historyTime);
        // The same primary image is loaded twice: as the player's thumbnail and as the audio-mode
        // background, with a placeholder and error image.
        Glide.with(this)
                .load(ApiType.DOMAIN.getUrl() + data.getPrimaryimg())
                .apply(RequestOptions.fitCenterTransform())
                .into(mVideoView.mPlayerThumb);
        Glide.with(this)
                .load(ApiType.DOMAIN.getUrl() + data.getPrimaryimg())
                .apply(new RequestOptions().fitCenter()
                .placeholder(R.drawable.video)
                .error(R.drawable.video))
                .into(imgAudioBg);//设置置底图


        mVideoView.start();
        //初始化收藏状态
        if (isCollect == 1) {
            imgCollect.setImageResource(R.drawable.ic_collect1);
            imgCollect.setClickable(false);
        } else {
            imgCollect.setImageResource(R.drawable.ic_collect2);
            imgCollect.setClickable(true);
        }
        //初始化收藏状态
        if (isCollect == 1) {
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_collected);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, mDrawable, null, null);
            tvCollect.setText("已收藏");
        } else {
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_collecte);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, mDrawable, null, null);
            tvCollect.setText("收藏");
        }
        //分享按钮
        if (data.getShare() != null) {
            if (data.getShare() == 1) {
                tvShare.setVisibility(View.VISIBLE);
            } else {
                tvShare.setVisibility(View.INVISIBLE);
            }
        } else {
            tvShare.setVisibility(View.VISIBLE);
        }

        mVideoView.setImageShareClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoView._hideAllView(false);
                shareCourse();
            }
        }, (data.getShare() == null || data.getShare() == 1) ? true : false);
        //点赞状态
        if (data.getIsagree() == 1) {
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_appreciated);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            tvLike.setCompoundDrawables(mDrawable, null, null, null);
            tvLike.setText(data.getDcsagnum() + "");
        } else {
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_appreciate);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            tvLike.setCompoundDrawables(mDrawable, null, null, null);
            tvLike.setText(data.getDcsagnum() + "");
        }
        // initTimer creates a fresh Timer and task each time. They are scheduled to tick at once
        // and then every 1000 ms.
        initTimer();
        timer.schedule(timerTask, 0, 1000);
        fileDocumentAdapter.setNewData(data.getFilelist());
        // Runs last so that a chapter requested by "vid" overrides the first chapter picked above,
        // after the chapter adapter has its data.
        skip();
    }


    /**
     * Turns 1 into 2 and any other value into 1, then asks the presenter to apply the new state.
     */
    @OnClick(R.id.ly_collect)
    public void collect(View v) {
        isCollect = (isCollect == 1 ? 2 : 1);
        mPresenter.collect(dcsid, isCollect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_comment_input:
                openPop();
                break;
            case R.id.tv_collect:
            case R.id.img_collect:
                // Same flip as collect: anything but 1 becomes 1, and 1 becomes 2.
                isCollect = isCollect != 1 ? 1 : 2;
                mPresenter.collect(dcsid, isCollect);//收藏与取消收藏
                break;
            case R.id.tv_share:
                shareCourse();
                break;
            case R.id.tv_like:
                // isAgree becomes 1 only from the detail's isagree or from returnAddLike.
                if (isAgree != 1) {
                    mPresenter.addAgenum(dcsid);
                } else {
                    ToastUtil.showShort("您已点赞");
                }
                break;
            case R.id.img_tool_back:
                onBackPressed();
                break;
        }
    }


    /**
     * Needs both ddid and the loaded detail. The course's compressed image is loaded as a Bitmap,
     * and the share dialog opens with it or, if the load fails, with the bundled video drawable.
     */
    private void shareCourse() {
        if (ddid == -1) {
            ToastUtil.showShort("资源不存在");
            return;
        }
        if (data == null) {
            ToastUtil.showShort("资源不存在");
            return;
        }
        final String url = "http://share.example/iext/front/courseware/CoursewareController/courseDetail.do?url=/template/share/courshare&ddid=" + ddid;
        String pictureUrl = ImageLoaderUtils.urlFormat(data.getCompressimg());
        Glide.with(this)
                .asBitmap()
                .load(pictureUrl)
                .into(new SimpleTarget<Bitmap>() {//异步加载Bitmap
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            // replaceAll treats "https" as a regex with no special characters, so
                            // each occurrence is replaced by "http".
                            new ShareDialog(CourseNewActivity.this, data.getTchintro(), url.replaceAll("https", "http"), data.getName(), resource).show();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.video);
                        new ShareDialog(CourseNewActivity.this, data.getTchintro(), url.replaceAll("https", "http"), data.getName(), mBitmap).show();
                    }
                });

    }


    /**
     * Sends the player position in whole seconds, for example 95500 ms becomes 95. isSave is set
     * before the request, so it stays true even if the call throws. A NullPointerException here is
     * swallowed and no record is sent.
     */
    public void savePlayRecord() {
        try {
            if (!isSave) {
                isSave = true;
                mPresenter.savePlayRecord(cwid, (int) (mVideoView.getCurPosition() / 1000), vvid, dcsid, src, null, null);
            }
        } catch (NullPointerException e) {

        }
    }

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Resets the countdown to lenght. The task runs on the Timer's own thread and only posts
     * message 1, leaving all changes to time to the handler.
     */
    private void initTimer() {
        time = lenght;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (flag) {
                    handler.sendEmptyMessage(1);
                }
            }
        };
    }

    /**
     * Safe to call before any timer exists. The task and the timer are both cancelled and their
     * references cleared.
     */
    private void clearTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    public int getDcsid() {
        return dcsid;
    }

    /**
     * Saved play time of the current chapter, taken from its playTime. setPath compares it with
     * the player position in seconds.
     */
    private long historyTime = 0;
    /**
     * Index of the chapter whose progress the next setPath stores. It is -1 until the first call.
     */
    private int historyChapter = -1;

    /**
     * Saves progress for the previous chapter, then chooses the new chapter's URL by type,
     * preferring 3, then 4, then 2, then 1. Files of types 1 and 2 give the type-2 URL. A later
     * file of the same type overwrites an earlier one, and with no matching files path ends up
     * null.
     */
    public void setPath(int pathnum) {
        if (historyChapter != -1) {//保存历史播放时间
            long curPosition = mVideoView.getCurPosition() / 1000;
            // Stores progress only when it has gone past the saved time, so seeking back never
            // lowers it. With 120 saved and the player at 90, the value stays 120.
            if (curPosition > historyTime) {
                listChapter.get(historyChapter).setPlayTime((int) curPosition);
            }
        }
        historyChapter = pathnum;
        // If the new chapter has no saved time, historyTime starts from 0.
        if (listChapter.get(pathnum).getPlayTime() != null) {
            historyTime = listChapter.get(pathnum).getPlayTime();
        } else {
            historyTime = 0;
        }
        String pathOP = null;
        String pathSD = null;
        String pathHD = null;
        String pathUC = null;
        for (int i = 0; i < listChapter.get(pathnum).getVodFiles().size(); i++) {
            switch (listChapter.get(pathnum).getVodFiles().get(i).getType()) {
                case 1:
                    pathOP = listChapter.get(pathnum).getVodFiles().get(i).getPlayurl();
                    break;
                case 2:
                    pathSD = listChapter.get(pathnum).getVodFiles().get(i).getPlayurl();
                    break;
                case 3:
                    pathHD = listChapter.get(pathnum).getVodFiles().get(i).getPlayurl();
                    break;
                case 4:
                    pathUC = listChapter.get(pathnum).getVodFiles().get(i).getPlayurl();
                    break;
            }
        }
        if (pathHD != null) {
            path = pathHD;
        } else if (pathUC != null) {
            path = pathUC;
        } else if (pathSD != null) {
            path = pathSD;
        } else {
            path = pathOP;
        }
        VideoCache videoCache = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder().where(VideoCacheDao.Properties.Vid.eq(listChapter.get(pathnum).getVvid())).unique();
        // A cached entry of type 1 with a local file for this vvid replaces the network URL with
        // that file.
        if (videoCache != null && !TextUtils.isEmpty(videoCache.getLocalFileUrl()) && videoCache.getType() == 1) {
            path = videoCache.getLocalFileUrl();
        }
        // Any path containing "mp3" in lower case switches to audio mode: it shows the audio
        // panel, hides the loading view and tells the player it is audio.
        if (path != null && path.toLowerCase().contains("mp3")) {//音频设定
            flAudio.setVisibility(View.VISIBLE);
            mVideoView.mLoadingView.setVisibility(View.GONE);
            mVideoView.setAudio(true);
        } else {
            flAudio.setVisibility(View.GONE);
            mVideoView.mLoadingView.setVisibility(View.VISIBLE);
            mVideoView.setAudio(false);
        }
    }


    /**
     * Rewinds 5000 ms, clamped at 0. At 12000 ms it seeks to 7000, and at 3000 ms it seeks to 0.
     * Playback then resumes.
     */
    @OnClick(R.id.img_audio_back)
    public void onClickBack() {
        int curPosition = mVideoView.getCurPosition();
        int position = curPosition - 5000;
        if (position < 0) {
            position = 0;
        }
        mVideoView.seekTo(position);
        mVideoView.start();
    }



    /**
     * At the last chapter it only shows a toast, for example size 3 with pathnum 2. Otherwise
     * every step uses pathnum + 1 and increments pathnum last, so all of them refer to the same
     * next chapter.
     */
    @OnClick(R.id.img_audio_next)
    public void onClickNext() {
        if (pathnum + 1 == listChapter.size()) {
            ToastUtil.showShort("已经到底了");
        } else {
            setPath(pathnum + 1);
            mVideoView.switchVideoPath(path);
            mVideoView.setHistoryTime(historyTime);
            mAdapterChapter.setSelect(pathnum + 1);
            mVideoView.start();
            vvid = listChapter.get(pathnum + 1).getVvid();
            pathnum++;
        }
    }



    /**
     * The first back press, not key repeats, goes to the player first. If the player consumes it,
     * the activity stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mVideoView.onBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the teacher detail page with the course name and intro and the teacher's name and
     * intro, once data has loaded.
     */
    @OnClick(R.id.ly_intro_teacher)
    public void goToDetail() {
        if (data == null) {
            ToastUtil.showShort("暂未获取到课件数据");
        } else {
            TeacherDetailActivity.start(this, data.getName(), data.getIntro(), data.getTchname(), data.getTchintro());
        }
    }

    /**
     * Opens the cache chooser for the loaded course's dcsid, taken from data rather than from the
     * intent.
     */
    @OnClick(R.id.ly_intro_class)
    public void goToCache() {
        if (data == null) {
            ToastUtil.showShort("暂未获取到课件数据");
        } else {
            ChooseCacheActivity.start(this, data.getDcsid());
        }
    }

    public int getDdid() {
        return ddid;
    }
}
