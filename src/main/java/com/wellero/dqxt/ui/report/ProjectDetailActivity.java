/*
 * Shows one report item's preview in a WebView and offers a button that leads on to sign-up for
 * it. startAction packs rfid, piid and status into the intent. init reads them back, builds the
 * toolbar and disables the button when status is 1. initInjector builds the presenter from rfid.
 * displayPreview, the public entry point for a preview URL, configures the WebView and loads the
 * page, while a loading dialog follows the page's progress.
 */
package com.wellero.dqxt.ui.report;

import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslError;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.LoadingDialog;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.report.prensenter.ProjectDetailPrensenter;

public class ProjectDetailActivity extends MVPBaseActivity<ProjectDetailPrensenter> implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.wb_detail)
    WebView wvDetail;
    @BindView(R.id.btn_report)
    Button btnReport;

    /**
     * Kept from initWebView so the settings object is reachable after setup.
     */
    private WebSettings mWebSettings;
    private int rfid;
    private int piid;
    private int status;
    private Dialog mDialog;

    /**
     * Parameter order is rfid, status, piid, and each value goes under its own key, which init
     * reads back by name.
     */
    public static void startAction(CommonActivity activity, int rfid,int status,int piid) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra("rfid", rfid);
        intent.putExtra("piid", piid);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_projectdetail;
    }

    @Override
    protected void init() {
        // Missing extras fall back to -1 for both ids and 2 for status, so an activity started
        // without startAction keeps the report button enabled.
        rfid = getIntent().getIntExtra("rfid", -1);
        piid = getIntent().getIntExtra("piid", -1);
        status = getIntent().getIntExtra("status", 2);
        new ToolBarBuilder(this)
                .setTitle("文档预览")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_old_project)
                .setOnMenuItemClickListener(this);
        // status 1: already submitted
        if (status == 1) {
            btnReport.setEnabled(false);
            btnReport.setText("已申报");
        }
    }

    @Override
    protected void initInjector() {
        // Takes rfid as it stands when this runs; if init has not filled it yet, the presenter
        // gets the int default 0.
        mPresenter = new ProjectDetailPrensenter(this, rfid);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_old_project:
                ProjectReportedListActivity.startAction(this);
                break;
        }
        // Returning false reports the item as not consumed, after the reported-list screen has
        // already been started.
        return false;
    }

    @OnClick(R.id.btn_report)
    public void toReport() {
        // Only piid is passed on; rfid and status stay with this screen.
        ProjectSignUpActivity.startAction(ProjectDetailActivity.this,piid);
    }

    public void displayPreview(String previewURL) {
        initWebView(previewURL);
    }

    /**
     * Sets up scrolling, zoom and wide-viewport fitting, enables JavaScript with default caching,
     * loads previewUrl, then attaches the clients that keep links in this view and drive the
     * loading dialog.
     */
    private void initWebView(String previewUrl) {
        wvDetail.setClickable(true);
        wvDetail.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wvDetail.setHorizontalScrollBarEnabled(false);
        wvDetail.getSettings().setSupportZoom(true);
        wvDetail.setInitialScale(100);
        wvDetail.setHorizontalScrollbarOverlay(true);

        mWebSettings = wvDetail.getSettings();
        mWebSettings.setUseWideViewPort(true);//缩放了自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);//设置隐藏内置缩放控件
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        wvDetail.loadUrl(previewUrl);
        wvDetail.setWebViewClient(new WebViewClient() {
            // 设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, so the page does not continue and
                // nothing is shown to the user from here.
                handler.cancel();
            }

        });
        // 这个客户端对进度条资源的加载产生了作用
        wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A dialog appears at progress 10 or below only while mDialog is null; since the
                // field keeps the cancelled dialog afterwards, later loads in this WebView create
                // no new one.
                if (newProgress <= 10 && mDialog == null) {
                    mDialog = LoadingDialog.showDialogForLoading(ProjectDetailActivity.this);
                }
                // Reaching 100 cancels the dialog if one exists; a load that stops short of 100
                // leaves it on screen.
                if (newProgress == 100) {
                    if (mDialog != null)
                        mDialog.cancel();
                }
            }
        });
    }
}
