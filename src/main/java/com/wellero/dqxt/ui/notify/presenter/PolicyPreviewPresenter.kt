/*
 * Shows a server preview of one policy file and downloads that file into the shared Download
 * folder. The preview request runs once at construction, using the view's pppid. download builds a
 * FileModel, derives a target path and checks that it stays inside Download. It then streams the
 * response into that path while feeding the view's progress bar, and reports the outcome through
 * downloadFinished or downOnErr.
 */
package com.wellero.dqxt.ui.notify.presenter

import android.os.Environment
import android.view.View

import com.google.gson.JsonObject
import com.alnora.common.base.BasePresenter
import com.alnora.common.imgsel.ResponseInfo
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.utils.LogUtils
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.entity.model.FileModel
import com.wellero.dqxt.net.api.RetrofitCallback
import com.wellero.dqxt.net.service.DownLoadService
import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyPreviewPresenter @Inject constructor(internal var mView: PolicyDetailPreviewActivity):BasePresenter {
    /**
     * Set anew by each download call; reading it before the first call throws.
     */
    lateinit var file: FileModel
    private var fileSuffix: String? = null

    init {
        getPreview()
    }

    fun getPreview() {
        Api.getApi(ApiType.DOMAIN,DownLoadService::class.java)
                .previewBypPppid(mView.getPppid()).enqueue(object : Callback<ResponseInfo<JsonObject>> {
            // Network failures are ignored, so no preview appears.
            override fun onFailure(call: Call<ResponseInfo<JsonObject>>, t: Throwable) {
            }
            override fun onResponse(call: Call<ResponseInfo<JsonObject>>, response: Response<ResponseInfo<JsonObject>>) {
                // An error response with no body shows nothing.
                val info = response.body()
                if (info != null && info.body.has("previewURL")) {
                    mView.displayPreview(info.body.get("previewURL").asString)
                }

            }
        })
    }

    fun download(fileData: FileBean) {
        file = FileModel()
        file.dcsid=fileData.pppid
        file.name=fileData.name
        file.documenttype=fileData.fileType

        switchFileType(fileData)
        //设置文件路径
        val filepath = Environment.getExternalStorageDirectory().toString() + "/Download/" + file.dcsid+""+file.name.replace(Regex(" "),"")
        // Canonicalizing resolves any ".." segments in the name, so a path that would land outside
        // Download is refused before any request is sent.
        if (!isInDownloadDir(filepath)) {
            mView.downOnErr()
            return
        }
        val callback = getCallback(filepath)


        Api.getApi(ApiType.DOMAIN,DownLoadService::class.java)
                .downloadBypppid(fileData.pppid)
                .enqueue(callback)
    }

    private fun isInDownloadDir(filepath: String): Boolean {
        return try {
            val baseDir = File(Environment.getExternalStorageDirectory(), "Download").canonicalPath
            // The trailing separator keeps a sibling such as Download2 from passing the prefix
            // test.
            File(filepath).canonicalPath.startsWith(baseDir + File.separator)
        } catch (e: IOException) {
            // A path that cannot be resolved counts as outside and is rejected.
            false
        }
    }

    fun getCallback(filepath: String): RetrofitCallback<ResponseBody> {
        return object : RetrofitCallback<ResponseBody>() {
            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    LogUtils.loge("开始下载")
                    mView.progressDownload.visibility = View.VISIBLE
                    // Streams are closed only on the success path; an IOException skips the closes.
                    val iss = response.body()!!.byteStream()
                    val f = File(filepath)
                    val fos = FileOutputStream(f)
                    val bis = BufferedInputStream(iss)
                    // Copies the body in 1024-byte chunks until read returns -1 at the end of the
                    // stream.
                    val buffer = ByteArray(1024)
                    var len = bis.read(buffer)
                    while (len != -1) {

                        fos.write(buffer, 0, len)
                        len = bis.read(buffer)
                    }
                    fos.flush()
                    fos.close()
                    bis.close()
                    iss.close()
                    mView.downloadFinished()
                    LogUtils.loge("下载完成")
                } catch (e: IOException) {
                    e.printStackTrace()
                    mView.progressDownload.visibility = View.GONE
                    // Removes the partial file, so a failed download leaves nothing behind at
                    // filepath.
                    File(filepath).delete()
                    mView.downOnErr()
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Keeps the base class's failure handling before reporting the error to the view.
                super.onFailure(call, t)
                mView.downOnErr()
            }

            override fun onLoading(total: Long, progress: Long) {
                super.onLoading(total, progress)
                // Multiplying before dividing keeps integer precision: progress 512 of total 2048
                // gives 51200/2048 = 25, whereas 512/2048 would already be 0.
                mView.progressDownload.progress = (progress * 100 / total).toInt()
            }
        }
    }

    fun switchFileType(fdpbl: FileBean) {
        // Codes 1 to 7 set fileSuffix; any other code leaves the previous suffix in place.
        when (fdpbl.fileType) {
            1 -> /*初始化文件类型为pdf*/ fileSuffix = "pdf"
            2 -> /*初始化文件类型为word*/ fileSuffix = "docx"
            3 -> /*初始化文件类型为ppt*/ fileSuffix = "pptx"
            4 -> /*初始化文件类型为Excel*/ fileSuffix = "xlsx"
            5 -> /*初始化文件类型为图片*/ fileSuffix = "jpg"
            6 -> /*初始化文件类型为png*/ fileSuffix = "png"
            7 -> /*初始化文件类型为txt*/ fileSuffix = "txt"
        }

    }

}
