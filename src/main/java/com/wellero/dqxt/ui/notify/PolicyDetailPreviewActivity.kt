/*
 * Shows one downloadable file's icon, name and size, and drives its download, open, delete and web
 * preview from a single screen. init reads the FileBean from the launching intent, builds the
 * toolbar and a no-network popup, derives the local File under the external Download folder, and
 * picks the download or open state by whether that File already exists. downloadFinished,
 * downOnErr and displayPreview are public entry points that switch the same buttons, menu items
 * and progress row. The shared state is the lateinit fileData, file and menu items, all set in
 * init before any click handler can reach them.
 */
package com.wellero.dqxt.ui.notify

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.LoadingDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.ui.notify.presenter.PolicyPreviewPresenter

import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 文件预览 下载页面（3-1）
 */

class PolicyDetailPreviewActivity : MVPBaseActivity<PolicyPreviewPresenter>(), Toolbar.OnMenuItemClickListener {

    lateinit var itemDelete: MenuItem
    lateinit var itemDownload: MenuItem
    lateinit var fileData: FileBean
    lateinit var file: File
    private lateinit var fileName: String
    private var fileSuffix: String? = null
    lateinit var mToolbar: ToolBarBuilder

    private val lyContent: LinearLayout by lazy { findViewById<View>(R.id.ly_content) as LinearLayout }
    private val imgFile: ImageView by lazy { findViewById<View>(R.id.img_file) as ImageView }
    private val tvFilename: TextView by lazy { findViewById<View>(R.id.tv_filename) as TextView }
    private val tvFilesize: TextView by lazy { findViewById<View>(R.id.tv_filesize) as TextView }
    private val btnFileDownload: Button by lazy { findViewById<View>(R.id.btn_file_download) as Button }
    private val btnFileOpen: Button by lazy { findViewById<View>(R.id.btn_file_open) as Button }
    private val lyDownloading:LinearLayout by lazy { findViewById<View>(R.id.ly_downloading) as LinearLayout }
    private val tvDownload: TextView by lazy { findViewById<View>(R.id.tv_download) as TextView }
    val progressDownload: ProgressBar by lazy { findViewById<View>(R.id.progress_download) as ProgressBar }
    private val imgCancledownload:ImageView by lazy { findViewById<View>(R.id.img_cancle_download) as ImageView }
    private val imgDownloadRestart:ImageView by lazy { findViewById<View>(R.id.img_download_restart) as ImageView }
    private val wvDetail:WebView by lazy { findViewById<View>(R.id.wv_detail) as WebView }
    private val imgDetail:ImageView by lazy { findViewById<View>(R.id.img_detail) as ImageView }

    private var isPreview = false
    private var mDialog: Dialog? = null;

    /**
     * Indexed directly by fileType: 0 gives the generic icon, and 1 to 7 line up with the when
     * branches in setData and fileType(). Types 5 and 6 share the picture icon. A fileType outside
     * 0..7 throws ArrayIndexOutOfBoundsException in setData.
     */
    internal var imageId = intArrayOf(
            R.mipmap.document_all,
            R.mipmap.document_pdf,
            R.mipmap.document_word,
            R.mipmap.document_ppt,
            R.mipmap.document_excel,
            R.mipmap.document_pic,
            R.mipmap.document_pic,
            R.mipmap.document_txt
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_filedownload
    }

    override fun init() {
        // Both !! throw if the activity starts without the "fileData" extra; startAction is the
        // shown way to supply it.
        fileData = intent.extras!!.getParcelable<FileBean>("fileData")!!
        mToolbar = ToolBarBuilder(this)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onBackPressed()
                    }
                })
                .inflateMenu(R.menu.menu_filedownload_3_1)
                .setOnMenuItemClickListener(this)
        // The items are looked up only after inflateMenu, and must exist before the visibility
        // switch below touches them.
        itemDelete = mToolbar.rootView.menu.findItem(R.id.action_wast)
        itemDownload = mToolbar.rootView.menu.findItem(R.id.action_download)

        // Runs before anything can reach downOnErr, because showPop and clearTimer use the
        // lateinit popupWindow.
        initPop()

        // setData assigns file, which the exists() check below reads. It also calls
        // mToolbar.setTitle, so the toolbar must already be built.
        setData(fileData)

        // An existing local copy shows the delete menu item and the Open button; otherwise the
        // download item and Download button show. The progress row starts hidden either way.
        if (file.exists()) {
            itemDelete.isVisible = true
            itemDownload.isVisible = false
            lyDownloading.visibility = View.GONE
            btnFileDownload.visibility = View.GONE
            btnFileOpen.visibility = View.VISIBLE
        } else {
            itemDelete.isVisible = false
            itemDownload.isVisible = true
            lyDownloading.visibility = View.GONE
            btnFileDownload.visibility = View.VISIBLE
            btnFileOpen.visibility = View.GONE

        }

    }


    lateinit var popupWindow:PopupWindow
    private fun initPop() {
        val popupWindow_view = layoutInflater.inflate(R.layout.popupwindow_nointernet_tips, null)
        popupWindow = PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // The popup takes no touches and ignores outside touches, so only clearTimer dismisses it.
        popupWindow.isTouchable = false
        popupWindow.isOutsideTouchable = false
                /** 动画效果 从顶部弹下  */
        popupWindow.animationStyle = R.style.popwin_no_internet_anim
        popupWindow.update()
    }

    @OnClick(R.id.btn_file_download)
    fun download() {
        doDownload()
    }

    @OnClick(R.id.btn_file_open)
    fun open() {
        Log.e("filename",fileName)
        val path = Uri.fromFile(file)
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(path, fileType(fileData.fileType))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "暂时不能查看", Toast.LENGTH_SHORT).show()
        }

    }

    @OnClick(R.id.img_download_restart)
    fun ReStart() {
        // Removes whatever the failed attempt left behind. It then resets the bar to 0 and swaps
        // the restart icon back to the cancel icon before asking the presenter to download again.
        if (file.exists()) {
            file.delete()
        }
        progressDownload.progress = 0
        imgDownloadRestart.visibility = View.GONE
        imgCancledownload.visibility = View.VISIBLE
        setProDrawable(true)
        mPresenter.download(fileData)

    }



    private fun setData(pdfbl: FileBean) {

        // For example, fileType 2 picks document_word here and the suffix "docx" below.
        imgFile.setImageResource(imageId[pdfbl.fileType])
        when (pdfbl.fileType) {
            1 -> fileSuffix = "pdf"
            2 -> fileSuffix = "docx"
            3 -> fileSuffix = "pptx"
            4 -> fileSuffix = "xlsx"
            5 -> fileSuffix = "jpg"
            6 -> fileSuffix = "png"
            7 -> fileSuffix = "txt"
        }
        // Prefixing pppid ties the local file to this entry's id as well as its name.
        fileName = pdfbl.pppid.toString() + pdfbl.name.replace("".toRegex(), "")

        // The displayed name has its spaces removed and doubles as the toolbar title.
        tvFilename.text = pdfbl.name.replace(" ", "")
        mToolbar.setTitle(tvFilename.text.toString())
        tvFilesize.text = pdfbl.size

        // Spaces are stripped here, and open() builds its path from this same file.
        file = File(Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName.replace(" ",""))
        Log.e("file",file.name)
    }

    override fun initInjector() {
        mPresenter = PolicyPreviewPresenter(this)
    }

    /**
     * Returns false in every case, after routing to delete or download.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_wast -> showDeleteDialog()
            R.id.action_download -> doDownload()
        }
        return false
    }

    /**
     * 显示删除文件对话框

     */
    private fun showDeleteDialog() {
        // On confirm, an existing local copy is deleted and the screen closes. If the file is
        // already gone, the views return to the download state instead. The dialog is dismissed on
        // both paths.
        val dialog = CustomDialog.Builder(this, R.style.CustomDialog)
        dialog.setTitle(R.string.title_tips)
                .setMessage(R.string.key_delete_secretary)
                .setPositiveButton(R.string.btn_confirm, object : View.OnClickListener{
                    override fun onClick(v: View){
                        if (file.exists()) {
                            file.delete()
                            showShortToast(getString(R.string.file_deleted))
                            onBackPressed()
                        } else {
                            showShortToast(getString(R.string.file_unexist_redownload))
                            lyDownloading.visibility = View.GONE
                            btnFileDownload.visibility = View.VISIBLE
                            btnFileOpen.visibility = View.GONE
                            itemDelete.isVisible = false
                        }
                        dialog.dismiss()
                    }
                })
                .setNegativeButton(R.string.btn_cancel, View.OnClickListener { dialog.dismiss() })
                .create()
        dialog.show()
    }



    /**
     * 执行下载文件操作
     */
    private fun doDownload() {
        // The presenter is asked first. Then the progress row appears in its active style and both
        // buttons hide until downloadFinished or downOnErr changes them.
        mPresenter.download(fileData)

        lyDownloading.visibility = View.VISIBLE
        setProDrawable(true)
        btnFileDownload.visibility = View.GONE
        btnFileOpen.visibility = View.GONE
    }

    /**
     * true sets the "下载中..." label with the progressbar_grey_yellow drawable; false sets "下载中断"
     * with progressbar_grey_grey.
     */
    private fun setProDrawable(isGreen: Boolean) {
        var proDrawable: Drawable
        if (isGreen) {
            tvDownload.text = "下载中..."
            proDrawable = resources.getDrawable(R.drawable.progressbar_grey_yellow)
        } else {
            tvDownload.text = "下载中断"
            proDrawable = resources.getDrawable(R.drawable.progressbar_grey_grey)
        }
        // The new drawable takes the old one's bounds, so it draws in the same area right away
        // instead of waiting for the next layout.
        proDrawable.bounds = progressDownload.progressDrawable.bounds
        progressDownload.progressDrawable = proDrawable
    }

    /**
     * Hides the file card and the Download button. An empty url leaves the WebView unloaded.
     */
    fun displayPreview(url: String) {
        isPreview = true
        lyContent.visibility = View.GONE
        btnFileDownload.visibility = View.GONE
        if ("" != url) {
            initWebView(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(previewUrl: String) {
        wvDetail.isClickable = true
        wvDetail.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        wvDetail.isHorizontalScrollBarEnabled = false//水平不显示滚动条
        wvDetail.settings.setSupportZoom(true)
        wvDetail.setInitialScale(100)
        wvDetail.setHorizontalScrollbarOverlay(true)
        val mWebSettings = wvDetail.settings
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.setBuiltInZoomControls(true) // 设置显示缩放按钮
        mWebSettings.displayZoomControls = false
        mWebSettings.useWideViewPort = true // 设置此属性，可任意比例缩放

        mWebSettings.javaScriptEnabled = true
        mWebSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // An empty WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        wvDetail.webViewClient = object : WebViewClient() {}
        wvDetail.loadUrl(previewUrl)
        // A loading dialog opens once progress is at or below 10 and none exists yet, and it is
        // cancelled at 100. mDialog is never reset to null, so the dialog appears at most once per
        // activity.
        wvDetail.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress <= 10 && mDialog==null) {
                    mDialog = LoadingDialog.showDialogForLoading(this@PolicyDetailPreviewActivity)
                }
                if (newProgress==100 && mDialog!=null){
                    mDialog?.cancel()
                }
            }

        }

    }


    fun getPppid(): Int {
        return fileData.pppid
    }

    private var t: Timer? = null
    private var tt: TimerTask? = null
    private var time: Int = 0
    /**
     * Built on the main thread with the activity, so messages posted from the Timer thread run
     * here, where the popup may be dismissed. Each message takes 1000 off time, whatever its code.
     */
    internal var han: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            time -= 1000
            if (time < 0) {
                clearTimer()
            }
        }
    }
    /**
     * Worked run: time starts at 2000. The tick at 0 ms leaves 1000, the tick at 2000 ms leaves 0,
     * and the tick at 4000 ms gives -1000 < 0, so clearTimer closes the popup after about four
     * seconds.
     */
    private val lenght = 2000
    private fun initTimer() {
        time = lenght
        t = Timer()
        tt = object : TimerTask() {
            override fun run() {
                han.sendEmptyMessage(4)
            }
        }
    }

    /**
     * Both references are nulled so the next showPop builds a fresh Timer, since a cancelled
     * java.util.Timer cannot schedule again.
     */
    private fun clearTimer() {
        if (tt != null) {
            tt!!.cancel()
            tt = null
        }
        if (t != null) {
            t!!.cancel()
        }
        popupWindow.dismiss()
        t = null
    }


    /**
     * Maps the same 1 to 7 codes as setData to MIME types. Any other code returns an empty string.
     */
    fun fileType(type: Int): String {
        var fileType = ""
        when (type) {
            1 -> fileType = "application/pdf"
            2 -> fileType = "application/msword"
            3 -> fileType = "application/vnd.ms-powerpoint"
            4 -> fileType = "application/vnd.ms-excel"
            5 -> fileType = "image/jpeg"
            6 -> fileType = "image/png"
            7 -> fileType = "text/plain"
        }
        return fileType
    }

    /**
     * Swaps the cancel icon for the restart icon, greys the bar and shows the popup. The partial
     * file is deleted only if it is a regular file.
     */
    fun downOnErr() {
        imgCancledownload.visibility = View.GONE
        imgDownloadRestart.visibility = View.VISIBLE
        setProDrawable(false)
        showPop()
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            }
        }
    }

    private fun showPop() {
        // Pinned to the top of the toolbar's root view. t!! holds because initTimer assigns t on
        // the line before, and ticks start immediately, every 2000 ms.
        popupWindow.showAtLocation(mToolbar.rootView, Gravity.TOP, 0, 0)
        initTimer()
        t!!.schedule(tt,0,2000)
    }

    companion object {

        /**
         * Packs the FileBean under "fileData", the key init reads back with !!.
         */
        fun startAction(activity: CommonActivity, filedata: FileBean) {
            val intent = Intent(activity, PolicyDetailPreviewActivity::class.java)
            val mBundle = Bundle();
            mBundle.putParcelable("fileData", filedata)
            intent.putExtras(mBundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Hides the progress row and shows the Open button. It then swaps the download menu item for
     * delete, matching the state init picks when the file already exists.
     */
    fun downloadFinished(){
        lyDownloading.visibility = View.GONE
        btnFileOpen.visibility = View.VISIBLE
        btnFileDownload.visibility = View.GONE
        itemDelete.isVisible = true
        itemDownload.isVisible = false

    }

}
