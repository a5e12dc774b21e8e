/*
 * Shows two WebViews with chart pages whose URLs join a domain from the arguments with a fixed
 * page path. Each URL also carries a tagtype query value picked from the types table by the type
 * argument, and a cpid from the session user. init prefixes the domain and configures both
 * WebViews. Both pages load again on every resume and on every change of hidden state. Link
 * navigation stays inside each WebView.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.type.FunctionType;
import com.wellero.dqxt.ui.maturity.presenter.IotDetailPresenter;
import com.wellero.dqxt.untils.Session;

public class IotDetailFragment extends MVPBaseFragment<IotDetailPresenter> {
    /**
     * Maps the type argument to the tagtype sent in the URL; type must be 0 to 4, or show() throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] types = {3, 2, 4, 5, 6};
    int type = 0;
    @BindView(R.id.wb_seed)
    WebView wbSeed;
    @BindView(R.id.wb_tt)
    WebView wbTt;
    int index = FunctionType.IOT.type;
    String domain;
    String urlStr = "/chart-mobile/views/gauge.html?";
    String urlStr2="/chart-mobile/views/area.html?";

    @Override
    public int getLayoutId() {
        return R.layout.frag_iot_detail;
    }

    @Override
    protected void init(View view) {
        type = getArguments().getInt("type");
        domain=getArguments().getString("domain");
        // The domain is prepended here, so show() must only ever append query parameters to these
        // fields.
        urlStr = domain+urlStr;
        urlStr2=domain+urlStr2;
        setWeb();
        setWebtt();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both charts each time the fragment returns to the foreground, so the pages show
        // current data.
        this.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on both hide and show, so the pages load in either case.
        this.show();
    }

    private void show() {
        // Example: type 1 gives domain + "/chart-mobile/views/gauge.html?tagtype=2&cpid=" followed
        // by the session user's cpid; the second URL differs only in the page path.
        wbSeed.loadUrl(urlStr + "tagtype=" + types[type] + "&cpid=" + Session.initialize().user.getCpid());
        Log.e("url", urlStr + "tagtype=" + types[type] + "&cpid=" + Session.initialize().user.getCpid());
        wbTt.loadUrl(urlStr2 + "tagtype=" + types[type] + "&cpid=" + Session.initialize().user.getCpid());
        Log.e("url", urlStr2 + "tagtype=" + types[type] + "&cpid=" + Session.initialize().user.getCpid());
        wbSeed.reload();
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Packs type and domain into the arguments, which init reads back, so instances must be
     * created through this method.
     */
    public static IotDetailFragment newInstance(int type, String domain) {
        IotDetailFragment fragment = new IotDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("domain",domain);
        fragment.setArguments(bundle);
        return fragment;
    }
    public void  setWeb(){
        WebSettings webSettings = wbSeed.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        //覆写shouldOverrideUrlLoading实现内部显示网页
        wbSeed.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
    /**
     * Sets the same options as setWeb except the zoom settings, which stay at the WebView defaults
     * here.
     */
    public void  setWebtt(){
        WebSettings webSettings = wbTt.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        //覆写shouldOverrideUrlLoading实现内部显示网页
        wbTt.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
