/*
 * Screen for one FileBean passed under the intent extra "fileData": it shows a file card, and a
 * web preview once displayPreview gets a non-empty url. init fills the card and shows Download or
 * Open depending on whether the local file exists. download hands the bean to FilePreviewPresenter
 * and shows the progress row. downloadFinished and downOnErr set the finished and interrupted
 * states. ReStart removes any local copy and downloads again, and open hands the saved file to
 * another app.
 */
package com.wellero.dqxt.ui.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.ui.provider.presenter.FilePreviewPresenter
import com.zhy.base.fileprovider.FileProvider7
import java.io.File

/**
 * A file's preview and download: shows the server's preview page when it has one, else the file's
 * name and size with a download button, then an open button once the file is saved.
 */
class FileDetailPreviewActivity : MVPBaseActivity<FilePreviewPresenter>() {

    private val lyContent: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ly_content) }
    private val imgFile: ImageView by lazy { findViewById<ImageView>(R.id.img_file) }
    private val tvFilename: TextView by lazy { findViewById<TextView>(R.id.tv_filename) }
    private val tvFilesize: TextView by lazy { findViewById<TextView>(R.id.tv_filesize) }
    private val btnFileDownload: Button by lazy { findViewById<Button>(R.id.btn_file_download) }
    private val btnFileOpen: Button by lazy { findViewById<Button>(R.id.btn_file_open) }
    private val lyDownloading: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ly_downloading) }
    private val tvDownload: TextView by lazy { findViewById<TextView>(R.id.tv_download) }
    val progressDownload: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress_download) }
    private val imgCancleDownload: ImageView by lazy { findViewById<ImageView>(R.id.img_cancle_download) }
    private val imgDownloadRestart: ImageView by lazy { findViewById<ImageView>(R.id.img_download_restart) }
    private val wvDetail: WebView by lazy { findViewById<WebView>(R.id.wv_detail) }

    /**
     * Lazy, so the intent is read on first access in init, and the target path and rfId are both
     * derived from this bean.
     */
    private val fileData: FileBean by lazy { intent.getParcelableExtra<FileBean>("fileData") }
    /** Where FilePreviewPresenter saves the file: dcsid followed by the name without spaces. */
    private val file: File by lazy {
        // For example, pppid 12 and name "My Plan.pdf" give Download/12MyPlan.pdf under external
        // storage; only spaces are removed, so other characters in the name stay in the path.
        File(Environment.getExternalStorageDirectory().toString() + "/Download/" + fileData.pppid + fileData.name.replace(" ", ""))
    }

    /** The id the presenter previews and downloads by. */
    val rfId: Int
        get() = fileData.pppid

    override fun getLayoutId(): Int = R.layout.activity_filedownload

    override fun init() {
        ToolBarBuilder(this)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
                .setTitle(fileData.name)
        imgFile.setImageResource(R.mipmap.document_all)
        tvFilename.text = fileData.name
        tvFilesize.text = fileData.size
        lyDownloading.visibility = View.GONE
        // The saved state comes only from the file's existence, so a file left from an earlier
        // visit shows Open at once.
        showSaved(file.exists())
    }

    override fun initInjector() {
        mPresenter = FilePreviewPresenter(this)
    }

    private fun showSaved(saved: Boolean) {
        btnFileDownload.visibility = if (saved) View.GONE else View.VISIBLE
        btnFileOpen.visibility = if (saved) View.VISIBLE else View.GONE
    }

    fun download() {
        // The request is sent first, and then both buttons are hidden and the progress row shows
        // the cancel icon until a finished or interrupted state is set.
        mPresenter.download(fileData)
        lyDownloading.visibility = View.VISIBLE
        tvDownload.text = "下载中..."
        imgCancleDownload.visibility = View.VISIBLE
        imgDownloadRestart.visibility = View.GONE
        btnFileDownload.visibility = View.GONE
        btnFileOpen.visibility = View.GONE
    }

    fun open() {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK starts the viewer in its own task, and the read grant lets the receiving app
        // read the content Uri that FileProvider7 builds for the file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(FileProvider7.getUriForFile(this, file), "*/*")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showShortToast("暂时不能查看")
        }
    }

    /**
     * Removes any file at the target path, resets the bar to 0 and then goes through download, so
     * the progress row and cancel icon come back.
     */
    fun ReStart() {
        if (file.exists()) {
            file.delete()
        }
        progressDownload.progress = 0
        download()
    }

    /** An empty url leaves the file card in place. */
    fun displayPreview(url: String) {
        // Only a non-empty url replaces the card. JavaScript is turned on for the page, and a
        // plain WebViewClient keeps link loads inside this WebView instead of opening a browser.
        if ("" != url) {
            lyContent.visibility = View.GONE
            wvDetail.settings.javaScriptEnabled = true
            wvDetail.webViewClient = WebViewClient()
            wvDetail.loadUrl(url)
        }
    }

    fun downOnErr() {
        lyDownloading.visibility = View.VISIBLE
        tvDownload.text = "下载中断"
        imgCancleDownload.visibility = View.GONE
        imgDownloadRestart.visibility = View.VISIBLE
        // isFile is false when nothing was written, so the delete runs only on an existing file,
        // and a later init then shows Download again.
        if (file.isFile) {
            file.delete()
        }
    }

    /**
     * Shows Open without checking that the file exists.
     */
    fun downloadFinished() {
        lyDownloading.visibility = View.GONE
        showSaved(true)
    }

    companion object {
        /**
         * Puts the bean as a Parcelable under "fileData", the same key that fileData reads.
         */
        fun startAction(activity: CommonActivity, filedata: FileBean) {
            val intent = Intent(activity, FileDetailPreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("fileData", filedata)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
