/*
 * Shows a maturity assessment result: a web report loaded for the id passed in the start intent,
 * plus expert and plan recommendation lists that fill in when returnDetail receives a Rec. init
 * reads the intent extras and sets up the toolbar and both RecyclerViews with their adapters. It
 * then builds realUrl and only after that calls initWebView, which needs realUrl to be set. For
 * type 2 the report starts collapsed with a share menu, and tapping ly_open expands it. The call
 * button opens a confirmation dialog that hands a number to the dialer.
 */
package com.wellero.dqxt.ui.newmaturity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ExpertBean
import com.wellero.dqxt.entity.bean.Rec
import com.wellero.dqxt.entity.bean.RecommendBean
import com.wellero.dqxt.injector.components.activity.DaggerMaturityReportComponent
import com.wellero.dqxt.injector.modules.activity.MaturityReportModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.home.adapter.CommonDelegateAdapter
import com.wellero.dqxt.ui.home.adapter.RecommendAdapter
import com.wellero.dqxt.ui.newmaturity.adapter.ExpertAdapterT
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityReportPresenter
import com.wellero.dqxt.ui.plan.UplanDetailForShopActivity
import com.wellero.dqxt.ui.view.share.ShareDialog
import com.wellero.dqxt.ui.widget.NoScrollWebView

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MaturityReportActivity : MVPBaseActivity<MaturityReportPresenter>(), Toolbar.OnMenuItemClickListener {

    lateinit var mExpertAdapter: ExpertAdapterT
    lateinit var mUplanAdapter: RecommendAdapter
    private val wvDetail: NoScrollWebView by lazy { find<NoScrollWebView>(R.id.wv_detail) }
    var mWebSetting: WebSettings?= null

    private val lyExpert: LinearLayout by lazy { find<LinearLayout>(R.id.ly_expert) }
    private val lyUplan: LinearLayout by lazy { find<LinearLayout>(R.id.ly_uplan) }

    private val lyOPen: LinearLayout by lazy { find<LinearLayout>(R.id.ly_open) }

    private val rvExpert: RecyclerView by lazy { find<RecyclerView>(R.id.rv_expert) }
    private val rvUplan: RecyclerView by lazy { find<RecyclerView>(R.id.rv_uplan) }

    private val btnCall: Button by lazy { find<Button>(R.id.btn_call) }


    companion object {
        /**
         * Passes dmtpid and type as intent extras under the same keys init reads; a caller that
         * uses other keys gets the defaults instead.
         */
        fun startAction(activity: CommonActivity, dmtpid: Int, type: Int) {
            activity.startActivity<MaturityReportActivity>("dmtpid" to dmtpid, "type" to type)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_maturity_report
    }

    override fun initInjector() {
        DaggerMaturityReportComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturityReportModule(MaturityReportModule(this))
                .build()
                .inject(this)
    }

    /**
     * Stays 0 when the extra is absent, and is appended unchanged to the report URL.
     */
    var dmtpid: Int = 0
    var type: Int = 0
    private lateinit var realUrl: String

    /**
     * Starts empty and is handed to ExpertAdapterT; expert rows arrive later through returnDetail.
     */
    internal var datas: List<ExpertBean> = ArrayList()

    /**
     * The plan click listener reads puid from this list by the adapter position of the tapped row.
     */
    var recommendList = ArrayList<RecommendBean>()

    override fun init() {
        dmtpid = intent.getIntExtra("dmtpid", 0)
        // The current field value, 0, is the fallback, so a missing extra means the expanded,
        // menu-free layout.
        type = intent.getIntExtra("type", type)

        val tool = ToolBarBuilder(this)
                .setTitle("成熟度评估结果")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener {
                    onBackPressed()
                }

        // 类型2时报告先折叠显示，并提供分享菜单
        if (type == 2){
            tool.inflateMenu(R.menu.menu_share)
                    .setOnMenuItemClickListener(this)
            // A fixed pixel height clips the report until toOpenWv resets it to WRAP_CONTENT;
            // other types show the full height and hide the expand bar.
            wvDetail.layoutParams.height = 1700
            lyOPen.visibility = View.VISIBLE
        }else {
            wvDetail.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            lyOPen.visibility = View.GONE
        }


        mExpertAdapter = ExpertAdapterT(this, datas)
        rvExpert.adapter = mExpertAdapter
        // Experts scroll sideways in one row, while plans below use the default vertical list.
        rvExpert.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mUplanAdapter = RecommendAdapter(this, null, -1, recommendList)
        rvUplan.adapter = mUplanAdapter
        rvUplan.layoutManager = LinearLayoutManager(this)

        mUplanAdapter.setClickListener(object : CommonDelegateAdapter.OnClickListener {
            override fun clickListener(v: View?, position: Int, mType: Int) {
                // Opens the plan detail for the tapped row's puid; mContext is cast to
                // CommonActivity, so it must be one.
                UplanDetailForShopActivity.startAction(mContext as CommonActivity, recommendList[position].puid, 1)
            }
        })

        // realUrl must be assigned before initWebView, which loads it and reuses it for every
        // navigation and for sharing.
        realUrl = "http://report.example/iext/back/maturity/MaturityController/share.do?url=/template/share/reportShare&id=" + dmtpid
        realUrl = realUrl.replace("https", "http")

        initWebView()

    }

    @OnClick(R.id.btn_call)
    fun toCall() {
        // The positive button dismisses the dialog and then dials; the negative button only
        // dismisses it.
        var mBuilder = CustomDialog.Builder(this, R.style.CustomDialog)
        mBuilder.setTitle("0000-000000000")
                .setPositiveButton("呼叫") {
                    mBuilder.dismiss()
                    call("0000000000000")
                }
                .setNegativeButton("取消") {
                    mBuilder.dismiss()
                }
                .create()
                .show()
    }

    @OnClick(R.id.ly_open)
    fun toOpenWv() {
        wvDetail.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Changing layoutParams.height in place does not remeasure the view by itself, so
        // requestLayout is needed for the expansion to show.
        wvDetail.requestLayout()
        lyOPen.visibility = View.GONE
    }

    /**
     * Fills the recommendation sections from rec, and each section stays hidden when its list is
     * null or empty. Experts are capped at three: with five entries, subList(0, 3) passes only the
     * first three. The call button is shown whatever rec holds.
     */
    fun returnDetail(rec: Rec) {
        if (rec.expertRec != null) {
            if (rec.expertRec!!.size > 0) {
                if (rec.expertRec!!.size > 3) {
                    mExpertAdapter.replaceAll(rec.expertRec!!.subList(0, 3))
                } else {
                    mExpertAdapter.replaceAll(rec.expertRec)
                }
                lyExpert.visibility = View.VISIBLE
            }
        }
        if (rec.androidUplan != null) {
            if (rec.androidUplan!!.size > 0) {
                lyUplan.visibility = View.VISIBLE
                mUplanAdapter.replaceAll(rec.androidUplan)
            }
        }
        btnCall.visibility = View.VISIBLE
    }

    private fun call(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is involved.
        var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun initWebView() {

        wvDetail.isClickable = true
        wvDetail.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        wvDetail.isHorizontalScrollBarEnabled = false
        wvDetail.settings.setSupportZoom(true)

        wvDetail.setInitialScale(100)
        wvDetail.setHorizontalScrollbarOverlay(false)
        wvDetail.setVerticalScrollbarOverlay(false)

        mWebSetting = wvDetail.settings
        mWebSetting!!.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
        mWebSetting!!.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题
        mWebSetting!!.setBuiltInZoomControls(false) //不使用内置的缩放机制
        mWebSetting!!.setDisplayZoomControls(false) //隐藏原生的缩放控件
        mWebSetting!!.javaScriptEnabled = true
        mWebSetting!!.cacheMode = WebSettings.LOAD_DEFAULT
        // Zoom is allowed, but the built-in controls are turned off above, so zooming relies on
        // gestures alone.
        wvDetail.loadUrl(realUrl)

        wvDetail.webViewClient = object : WebViewClient() {
            // Every navigation the page starts, such as a tapped link, becomes a reload of
            // realUrl, so the view never leaves the report. Returning true stops the WebView from
            // loading the requested URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view!!.loadUrl(realUrl)
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling stops the load on any certificate error instead of continuing it.
                handler!!.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        wvDetail.setWebChromeClient(object : android.webkit.WebChromeClient() {

            override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

        })
    }

    /**
     * Only action_share is handled; it opens ShareDialog with realUrl and the two title string
     * resources. False is returned in every case, reporting the item as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.action_share -> {
                val mShareDialog = ShareDialog(this,
                        getText(R.string.title_maturityresult),
                        realUrl.replace("https", "http"),
                        getText(R.string.title_maturity))
                mShareDialog.show()
            }
        }
        return false
    }
}
