/*
 * At construction it asks the server for a preview link using the view's rfId and hands that link
 * to the view. download fetches a file into the external Download folder. Download progress and
 * outcome flow back to FileDetailPreviewActivity through its progress bar, downloadFinished and
 * downOnErr.
 */
package com.wellero.dqxt.ui.provider.presenter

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
import com.wellero.dqxt.ui.provider.FileDetailPreviewActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilePreviewPresenter @Inject
constructor(internal var mView: FileDetailPreviewActivity) : BasePresenter {
    lateinit var file: FileModel
    private var fileSuffix: String? = null

    // Runs the preview request during injection, so mView.rfId must already be set when the
    // presenter is built.
    init {
        getPreview()
    }

    fun getPreview() {
        val service = Api.getApi(ApiType.DOMAIN, DownLoadService::class.java)
        service.previewByRfid(mView.rfId).enqueue(object : Callback<ResponseInfo<JsonObject>> {
            override fun onResponse(call: Call<ResponseInfo<JsonObject>>, response: Response<ResponseInfo<JsonObject>>) {
                if (response.isSuccessful) {
                    // The view is updated only for a successful response whose body holds
                    // previewURL. A null body throws here, and failed calls are ignored.
                    if (response.body()!!.body!!.has("previewURL")) {
                        mView.displayPreview(response.body()!!.body!!.get("previewURL").asString)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseInfo<JsonObject>>, t: Throwable) {

            }
        })
    }


    fun download(fileData: FileBean) {
        file = FileModel()
        file.dcsid = fileData.pppid
        file.name = fileData.name
        file.url = fileData.src
        file.documenttype = fileData.fileType
        switchFileType(fileData)
        val downloadDir = Environment.getExternalStorageDirectory().toString() + "/Download/"
        // Spaces are stripped from the name and the id is put in front, so id 12 with name "my
        // doc.pdf" becomes .../Download/12mydoc.pdf.
        val filepath = downloadDir + file.dcsid +
                file.name.replace(" ", "")
        // Rejects any target whose canonical form is not strictly inside the download folder, such
        // as a name whose .. segments climb out of it. In that case it reports an error instead of
        // writing.
        if (!File(filepath).canonicalPath.startsWith(File(downloadDir).canonicalPath + File.separator)) {
            mView.downOnErr()
            return
        }
        val callback = getCallback(filepath)
        val service = Api.getApi(ApiType.DOMAIN, DownLoadService::class.java)
        // The file is requested with the source's pppid as rfid, not with its src url.
        val call = service.download("http://files.example/iext/share/fileupload/downFile.do?rfid=" + fileData.pppid)
        call.enqueue(callback)
    }


    fun getCallback(filepath: String): RetrofitCallback<ResponseBody> {
        return object : RetrofitCallback<ResponseBody>() {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                super.onFailure(call, t)
                mView.downOnErr()
            }

            override fun onLoading(total: Long, progress: Long) {
                super.onLoading(total, progress)
                // Converts bytes to a percentage: 512 of 2048 gives 25.
                mView.progressDownload.progress = (progress * 100 / total).toInt()


            }

            /**
             * Copies the body to filepath in 1024-byte chunks, then closes the streams and tells
             * the view. An IOException reports downOnErr instead.
             */
            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    LogUtils.loge("开始下载")
                    mView.progressDownload.visibility = View.VISIBLE
                    val iss = response.body()!!.byteStream()
                    val file = File(filepath)
                    val fos = FileOutputStream(file)
                    val bis = BufferedInputStream(iss)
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
                    mView.downOnErr()
                }

            }
        }
    }

    // Maps fileType codes 1 to 7 to a suffix. Any other code leaves fileSuffix as it was.
    fun switchFileType(fdpbl: FileBean) {
        when (fdpbl.fileType) {
            1 -> //pdf格式
                fileSuffix = "pdf"
            2 -> fileSuffix = "docx"
            3 -> fileSuffix = "pptx"
            4 -> fileSuffix = "xlsx"
            5 -> fileSuffix = "jpg"
            6 -> fileSuffix = "png"
            7 -> fileSuffix = "txt"
        }
    }


}
