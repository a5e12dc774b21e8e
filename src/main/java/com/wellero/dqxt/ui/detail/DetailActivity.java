/*
 * Shows a news, banner, case or indicator-report page in an AgentWeb browser placed inside the
 * container layout. One of three startAction overloads packs the parameters into the launching
 * Intent. init passes them to handleIntent, which builds realURL from a path constant plus the
 * item id or the two report ids, sets up the toolbar and calls initWebAgent to load the page. News
 * types add a share menu, and both a successful ShareEvent and a full page load for news-flagged
 * items report counts to NewsService. The browser follows the activity's pause, resume and destroy
 * callbacks.
 */
package com.wellero.dqxt.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.just.agentweb.AgentWeb;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.event.ShareEvent;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.net.service.NewsService;
import com.wellero.dqxt.ui.home.adapter.HeadAdapter;
import com.wellero.dqxt.ui.view.share.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻、热点详情页面
 */
public class DetailActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.ly_container)
    LinearLayout container;//承载WebView的容器

    /**
     * Holds a ClassType value from the bundle, or -1 when absent; it chooses the URL path, the
     * share menu and part of the toolbar title.
     */
    private int type;   //类型
    private String title;   //分享的标题
    private String items;   //分享的链接
    /**
     * The URL that is actually loaded: built in handleIntent, given the mobile host in
     * initWebAgent and reused as the shared link.
     */
    private String realURL;

    /**
     * Compared with HeadAdapter.Types values: the U_NEWS value enables the delayed read count, and
     * both the U_NEWS and OFFLINE_ACTIVITY values pick a title; it reads -1 when the launcher did
     * not pass it.
     */
    private int newsOrOffline;

    /**
     * The item id is appended straight after the trailing parameter name of this path, BANNER_URL
     * and CASE_DETAIL_URL; IT_AND_INDUSTRY_URL is instead a format string filled with ftid and
     * then deptParentid.
     */
    private static final String NEWS_DETAIL_URL = "/iext/back/news/detail.do?url=/template/share/newShare&naid=";
    private static final String IT_AND_INDUSTRY_URL = "/chart-mobile/views/twofusion/report.html?ftid=%d&deptParentid=%d";
    private static final String BANNER_URL = "/iext/admin/back/banner/bannerdetail.jsp?id=";

    /**
     * Static, so it holds the id written by the most recent handleIntent of any instance;
     * shareSuccess and callAfterSecond send this value, and it is -1 when the bundle has no id.
     */
    private static int naid;

    /**
     * Bound to the looper of the thread that constructs the activity; used only to delay the
     * read-count request.
     */
    private Handler handler = new Handler();
    private AgentWeb mAgentWeb;
    private ToolBarBuilder builder;
    private WebSettings mWebSettings;

    private static final String CASE_DETAIL_URL = "/iext/mobile/uplan/uplanCase/share.do?url=/admin/back/case/casedetail&pucid=";

    /**
     * Launches without newsoroffline, so newsOrOffline reads -1 and neither the read count nor the
     * news or offline titles apply.
     */
    public static void startAction(CommonActivity ctx, int type, int id, String title, String items) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putString("title", title);
        bundle.putString("items", items);

        Intent intent = new Intent(ctx, DetailActivity.class);
        intent.putExtra("detail", bundle);
        ctx.startActivity(intent);
    }

    /**
     * Same bundle as the overload above plus newsoroffline; passing the U_NEWS type value turns on
     * the read count after the page loads.
     */
    public static void startAction(CommonActivity ctx, int type, int id, String title, String items,int newsoroffline) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("newsoroffline", newsoroffline);
        bundle.putInt("id", id);
        bundle.putString("title", title);
        bundle.putString("items", items);
        Intent intent = new Intent(ctx, DetailActivity.class);
        intent.putExtra("detail", bundle);
        ctx.startActivity(intent);
    }

    /**
     * Puts the two ids directly on the Intent with no "detail" bundle, which sends handleIntent to
     * the indicator-report branch.
     */
    public static void startAction(CommonActivity ctx, int deptParentid, int ftid) {
        Intent intent = new Intent(ctx, DetailActivity.class);
        intent.putExtra("deptParentid", deptParentid);
        intent.putExtra("ftid", ftid);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {

        if (intent == null)
            return;

        // The presence of the "detail" bundle chooses the branch: detail pages from the first two
        // startAction overloads, or the report page from the third.
        if (getIntent().getBundleExtra("detail") != null) {
            Bundle bundle = getIntent().getBundleExtra("detail");
            // Missing keys fall back to -1 for ints and null for strings.
            type = bundle.getInt("type", -1);
            newsOrOffline=bundle.getInt("newsoroffline",-1);
            naid = bundle.getInt("id", -1);
            items = bundle.getString("items", null);
            title = bundle.getString("title", null);
            // getTheTitle reads type and newsOrOffline, so it must run after both are read above;
            // the page's own title can replace this one later.
            builder = new ToolBarBuilder(this).setTitle(getTheTitle())
                    .setNavigationIcon(R.drawable.btn_back_normal)
                    .setNavigationOnClickListener(v -> onBackPressed());

            // Only these two news types get the share menu, so onMenuItemClick is reachable only
            // for them. For example, naid 42 gives the API host, then NEWS_DETAIL_URL, then "42".
            if (type == ClassType.NEWS_OR_ACTIVITY.getType() || type == ClassType.OA_NEWS.getType()) {
                realURL = "http://api.company.example".concat(NEWS_DETAIL_URL).concat(String.valueOf(naid));
                builder.inflateMenu(R.menu.menu_share).setOnMenuItemClickListener(this);
            } else if (type == ClassType.BANNER.getType()) {
                realURL = "http://api.company.example".concat(BANNER_URL).concat(String.valueOf(naid));

            } else if (type == ClassType.CASE.getType()) { //案例
                realURL = "http://api.company.example".concat(CASE_DETAIL_URL).concat(String.valueOf(naid));
            }

            // For banners, a non-null items string replaces the id-based URL entirely, so the link
            // passed by the caller is loaded.
            if (items != null && type == ClassType.BANNER.getType()) {
                realURL = items;
            }
            Log.e("url", realURL);
            initWebAgent();
        } else {
            builder = new ToolBarBuilder(this).setTitle("两化融合指标测评结果")
                    .setNavigationIcon(R.drawable.btn_back_normal)
                    .setNavigationOnClickListener(v -> onBackPressed());
            // The format placeholders are filled below only when both ids are present.
            realURL = "http://api.company.example".concat(IT_AND_INDUSTRY_URL);
            int deptParentid = getIntent().getIntExtra("deptParentid", -1);
            int ftid = getIntent().getIntExtra("ftid", -1);
            // A missing extra reads as -1; if either id is missing, a short "data error" toast
            // appears and no page loads. For example, ftid 3 and deptParentid 7 give
            // report.html?ftid=3&deptParentid=7.
            if(ftid!=-1 && deptParentid!=-1){
                realURL = String.format(realURL, ftid, deptParentid);
                Log.e("url", realURL);
                initWebAgent();
            }else{
                ToastUtil.showShort("数据异常");
            }
        }
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onDestroy() {
        // Matches the registration made in onResume; the browser is destroyed before the
        // activity's own teardown.
        EventBus.getDefault().unregister(this);
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy(); //释放资源
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_share:
                // After initWebAgent, realURL carries the https mobile host, so this turns the
                // shared link back to http; replace changes every "https" in the string.
                String url = realURL.replace("https", "http");
                new ShareDialog(this, items, url, title).show();
                break;
            default:
                break;
        }
        // Returning false reports the click as not consumed.
        return false;
    }

    /**
     * 分享成功后上报分享次数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareEvent event) {
        // Only a result of 0 counts as a successful share; both the reply message and any error
        // are only logged.
        if (event.getResult() == 0)
            Api.getApi(ApiType.DOMAIN, NewsService.class).addShareNum(naid).compose(RxResultHelper.io_main()).
                    subscribe(new RxMessageScriber() {
                        @Override
                        protected void _onNext(String message) {
                            LogUtils.loge(message);
                        }

                        @Override
                        protected void _onError(String message) {
                            LogUtils.loge(message);
                        }
                    });
    }

    private void initWebAgent() {
        // Swaps the API host prefix for the https mobile host just before loading; a banner link
        // from items that lacks the prefix is loaded unchanged.
        realURL = realURL.replace("http://api.company.example", "https://mobile.company.example");
        mAgentWeb =
                AgentWeb.with(this)
                        .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(Color.parseColor("#FF3C7AF3"))
                        .setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                view.loadUrl(url); //必须用,不用系统跳出
                                return true;
                            }

                            @Override
                            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {//证书错误时取消加载
                                // On API 21 and later the mixed-content mode is changed first; the
                                // load is cancelled on every SDK level.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                                }
                                handler.cancel();
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // A non-empty page title replaces the one chosen by getTheTitle.
                                String title = view.getTitle();
                                if (!TextUtils.isEmpty(title))
                                    builder.setTitle(title);
                            }
                        }).setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onProgressChanged(WebView view, int newProgress) {
                                super.onProgressChanged(view, newProgress);
                                // Read counting applies only to pages launched with the U_NEWS
                                // flag, and only once progress reaches 100.
                                if (newProgress >= 100 && HeadAdapter.Types.U_NEWS.getType() == newsOrOffline)
                                    callAfterSecond();
                            }

                            @Override
                            public void onReceivedTitle(WebView view, String title) {
                                // Both this callback and onPageFinished write the toolbar title;
                                // this one accepts an empty string, while onPageFinished skips it.
                                if (title != null)
                                    builder.setTitle(title);
                            }
                        })
                        .createAgentWeb()
                        .ready()
                        .go(realURL);
    }

    private void callAfterSecond() {
        // The addReadNum request is posted to run 5000 ms later, so it is sent five seconds after
        // the page reports full progress; its result is only logged.
        handler.postDelayed(() -> Api.getApi(ApiType.DOMAIN, NewsService.class).addReadNum(naid).compose(RxResultHelper.io_main()).
                subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        LogUtils.loge(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.loge(message);
                    }
                }), 5000);
    }

    private String getTheTitle() {
        // Checked in order: OA_NEWS gets a fixed "news detail" text, then the U_NEWS and
        // OFFLINE_ACTIVITY flags are checked, then CASE, and anything else, including banners,
        // gets an empty title. For example, type CASE with newsOrOffline -1 gives the case title
        // string.
        return type == ClassType.OA_NEWS.getType() ? "新闻详情" : HeadAdapter.Types.U_NEWS.getType()==newsOrOffline ? getString(R.string.title_news_detail) :
                HeadAdapter.Types.OFFLINE_ACTIVITY.getType()==newsOrOffline?getString(R.string.title_offline):
                type == ClassType.CASE.getType() ? getString(R.string.txt_title_case) : "";
    }




    @Override
    protected void onPause() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause(); //暂停 AgentWeb 的运行
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The browser resumes before super.onResume; the isRegistered check is needed because
        // EventBus throws on a duplicate register each time the activity returns to the
        // foreground.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();//恢复 AgentWeb 的运行
        super.onResume();
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
