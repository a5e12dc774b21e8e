/*
 * Shows a web page inside the activity. start puts the address in the "url" extra and launches the
 * activity. init adds a back toolbar, reads that extra, and loads it through AgentWeb into the
 * llWebView container. It then adjusts the settings of the WebView that AgentWeb created.
 */
package com.wellero.dqxt.ui.document;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.just.agentweb.AgentWeb;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;

public class DocumentActivity extends MVPBaseActivity{
    @BindView(R.id.ll_web_view)
    LinearLayout llWebView;
    public static void start(MVPBaseActivity context, String url) {
        Intent starter = new Intent(context, DocumentActivity.class);
        // The "url" key must match the key that init reads; if the extra is absent, getStringExtra
        // returns null there.
        starter.putExtra("url",url);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_document;
    }

    @Override
    protected void initInjector() {
    }


    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("文档")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        // This is the address passed to start, read back from the launching Intent.
        String realy = getIntent().getStringExtra("url");
        AgentWeb mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(llWebView, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(realy);
        // These settings are applied after go has been called, on the WebView that AgentWeb placed
        // inside llWebView.
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();
        WebSettings mSetting = mWebView.getSettings();
        mSetting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        // NARROW_COLUMNS asks the WebView to keep text columns within the screen width where it
        // can.
        mSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }

}
