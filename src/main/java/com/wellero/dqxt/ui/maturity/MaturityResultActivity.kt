/*
 * Shows a maturity report page in a WebView for the record id passed in the launching intent, and
 * lets the user share a link to the same page. init reads the id, builds the toolbar with a share
 * menu, assembles realUrl from a fixed host, the path in url and the id, and only then calls
 * initWebView, which needs realUrl to be set. The share action and every in-page navigation both
 * reuse realUrl. A loading dialog kept in mDialog opens early in page progress and is cancelled
 * when loading completes.
 */
package com.wellero.dqxt.ui.maturity

import android.app.Dialog
import android.net.http.SslError
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.LoadingDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.ui.view.share.ShareDialog

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MaturityResultActivity : MVPBaseActivity<BasePresenter>(), Toolbar.OnMenuItemClickListener {


    /**
     * Set by the chrome client on an early progress report; its null check stops a second dialog
     * from opening while this reference is held.
     */
    var mDialog: Dialog? = null
    val wvDetail by lazy { find<WebView>(R.id.wv_detail) }
    var mWebSetting: WebSettings? = null
    /**
     * Full page address built in init; it stays null until then, which is why initWebView must run
     * after it.
     */
    var realUrl: String? = null

    /**
     * The path ends in "id=", so the numeric id is appended directly; for example, id 42 gives a
     * path ending in "id=42".
     */
    val url = "/iext/back/maturity/MaturityController/share.do?url=/template/share/reportShare&id="

    /**
     * -1 is also the fallback when the intent has no "id" extra, and it is then appended to the
     * address as is.
     */
    var id: Int = -1
    companion object {
        /**
         * Passes the id as the "id" extra that init reads back.
         */
        fun startAction(activity: CommonActivity, id: Int) {
            activity.startActivity<MaturityResultActivity>("id" to id)
        }
    }

    override fun getLayoutId() = R.layout.act_maturityresult


    override fun init() {
        id = intent.getIntExtra("id", -1)
        ToolBarBuilder(this)
                .setTitle(R.string.title_maturityresult)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
                .inflateMenu(R.menu.menu_share)
                .setOnMenuItemClickListener(this)

        realUrl = "http://portal.example" + url + id
        // Replaces every "https" substring anywhere in the string with "http", not only in the
        // scheme.
        realUrl = realUrl!!.replace("https", "http")

        initWebView()
    }

    override fun initInjector() {

    }


    /**
     * Only the share item is handled; returning false reports the click as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.action_share -> {
                val mShareDialog = ShareDialog(this, getText(R.string.title_maturityresult),realUrl, getText(R.string.title_maturity))
                mShareDialog.show()
            }
        }
        return false
    }


    fun initWebView() {
        wvDetail.isClickable = true
        wvDetail.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        wvDetail.isHorizontalScrollBarEnabled = false//水平不显示
        wvDetail.settings.setSupportZoom(true)          //支持缩放
        wvDetail.setInitialScale(100)
        wvDetail.setHorizontalScrollbarOverlay(true)
        mWebSetting = wvDetail.settings
        mWebSetting!!.useWideViewPort = true//设置此属性，可任意比例缩放。大视图模式
        mWebSetting!!.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题
        mWebSetting!!.builtInZoomControls = true   //是否使用缩放
        mWebSetting!!.displayZoomControls = false
        mWebSetting!!.javaScriptEnabled = true   //启用js
        mWebSetting!!.cacheMode = WebSettings.LOAD_DEFAULT    //缓存

        wvDetail.loadUrl(realUrl)
        wvDetail.webViewClient = object : WebViewClient() {
            // Every navigation the page starts is cancelled and replaced by a reload of realUrl,
            // so the view stays on the report page.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view!!.loadUrl(realUrl)
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                //证书无效时不继续加载
                handler!!.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        wvDetail.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100; only reports at or below 10 open the dialog, and
                // only when none is stored.
                if (newProgress <= 10 && mDialog == null) {
                    //加载等待框
                    mDialog = LoadingDialog.showDialogForLoading(this@MaturityResultActivity)
                }

                // Cancels the dialog at full progress; the reference stays in mDialog afterwards.
                if (newProgress == 100 && mDialog != null) {
                    //关闭加载框
                    mDialog!!.cancel()

                }
            }
        }
    }
}
