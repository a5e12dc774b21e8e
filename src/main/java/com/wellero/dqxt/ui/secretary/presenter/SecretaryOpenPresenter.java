/*
 * Shows a document preview when the screen is built and saves downloaded documents into the
 * external storage Download directory. The constructor picks the preview path: types 5 and 6 show
 * the activity's image URL, and every other type asks the server for a preview URL. Each download
 * method first overwrites the shared file model and fileSuffix through switchFileType. It then
 * builds a target path and enqueues a Retrofit call with the callback from getCallback. That
 * callback copies the response body to the path, reports percentage progress to the activity's
 * progress bar, and ends in either downloadFinished or downOnErr.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PDFDownloadBundle;
import com.wellero.dqxt.net.api.RetrofitCallback;
import com.wellero.dqxt.net.service.DownLoadService;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecretaryOpenPresenter implements BasePresenter{
    /**
     * Rebuilt by every download method. Only its name, plus its dcsid in downloadFromOther, is
     * read back, and only to build the target path.
     */
    private FileModel file = null;
    private SecretaryOpenActivity mView;
    /**
     * Written only by switchFileType. It stays null before the first call and keeps its previous
     * value for a type outside 1 to 7. Only downloadFromOther appends it to the path.
     */
    private String fileSuffix;// 后缀

    /**
     * A ddid of 0 skips all preview work, so the screen shows nothing until the activity acts on
     * its own.
     */
    @Inject
    public SecretaryOpenPresenter(SecretaryOpenActivity mView, int ddid) {
        this.mView = mView;

        if (ddid != 0) {
            // Types 5 and 6 are the ones switchFileType maps to jpg and png. Their preview comes
            // from the activity's imgurl instead of the server, so no request is made.
            if (this.mView.pdfbl.getDocumenttype() == 6 || this.mView.pdfbl.getDocumenttype() == 5){
                // The image branch runs only when imgurl is non-empty, and displayPreview then gets
                // an empty string rather than a URL.
                if (!TextUtils.isEmpty(this.mView.imgurl)){
                    this.mView.imgDetail.setVisibility(View.VISIBLE);
                    this.mView.wvDetail.setVisibility(View.GONE);
                    ImageLoaderUtils.display(this.mView,this.mView.imgDetail,this.mView.imgurl);
                    this.mView.displayPreview("");
                }
            } else {
                // The request is asynchronous and its onFailure is empty, so a network error
                // leaves both the image view and the web view as they were.
                Api.getApi(ApiType.DOMAIN, DownLoadService.class)
                        .preview(ddid)
                        .enqueue(new Callback<ResponseInfo<JsonObject>>() {
                            @Override
                            public void onResponse(Call<ResponseInfo<JsonObject>> call, Response<ResponseInfo<JsonObject>> response) {
                                // A null body, or an inner object without previewURL, is ignored,
                                // and displayPreview is not called at all.
                                if (response.body() != null && response.body().getBody().has("previewURL")) {
                                    SecretaryOpenPresenter.this.mView.displayPreview(response.body().getBody().get("previewURL").getAsString());
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseInfo<JsonObject>> call, Throwable t) {

                            }
                        });
            }
        }

    }

    /**
     * Fetches an absolute URL. The file is saved under the bundle's name with spaces removed and
     * no suffix appended, so the name has to carry its own extension.
     */
    public void downloadFromO2O(String downloadurl, PDFDownloadBundle fdpbl) {
        file = new FileModel();
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        file.setDocumentsize(fdpbl.getDocumentsize());
        switchFileType(fdpbl);
        // Example: the name "year report.pdf" is saved as <external
        // storage>/Download/yearreport.pdf.
        final String filepath = Environment.getExternalStorageDirectory() +
                "/Download/" + localFileName(file.getName());
        RetrofitCallback<ResponseBody> callback = getCallback(filepath);

        Api.getApi(ApiType.DOMAIN, DownLoadService.class)
                .download(downloadurl)
                .enqueue(callback);
    }

    // U计划
    public void downloadFromUPlan(final PDFDownloadBundle fdpbl, Integer ddid, Integer gstid,
                                  Integer gaid) {
        // Uses the same path rule as downloadFromO2O, but identifies the document by ids instead
        // of a URL. The document size is not copied here.
        file = new FileModel();
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        switchFileType(fdpbl);
        final String filepath = Environment.getExternalStorageDirectory() +
                "/Download/" + localFileName(file.getName());
        RetrofitCallback<ResponseBody> callback = getCallback(filepath);

        // The service takes gaid before gstid, which is the reverse of this method's parameter
        // order.
        Api.getApi(ApiType.DOMAIN, DownLoadService.class)
                .download(ddid, gaid, gstid)
                .enqueue(callback);
    }

    // 公共U计划
    public void downloadFromPublicUPlan(final PDFDownloadBundle fdpbl, Integer ddid, Integer putid) {
        // Uses the same path rule as the other name-based downloads. The server request is keyed
        // by ddid and putid.
        file = new FileModel();
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        switchFileType(fdpbl);
        final String filepath = Environment.getExternalStorageDirectory() +
                "/Download/" + localFileName(file.getName());
        RetrofitCallback<ResponseBody> callback = getCallback(filepath);

        Api.getApi(ApiType.DOMAIN, DownLoadService.class)
                .download(ddid, putid)
                .enqueue(callback);
    }

    public void downloadFromOther(final PDFDownloadBundle fdpbl) {
        // fixme 文件名重复会覆盖
        file = new FileModel();
        file.setDcsid(fdpbl.getDcsid());
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        file.setDocumenturl(fdpbl.getDocumenturl());
        file.setDocumentsize(fdpbl.getDocumentsize());
        switchFileType(fdpbl);
        // The dcsid prefix and the type suffix are joined with no separator. Example: dcsid 12,
        // name "a b" and type 2 give Download/12ab.docx. switchFileType must run first, or the
        // suffix would be stale or null.
        final String filepath = Environment.getExternalStorageDirectory() +
                "/Download/" + file.getDcsid() + localFileName(file.getName()) + "."+fileSuffix ;
        RetrofitCallback<ResponseBody> callback = getCallback(filepath);

        Api.getApi(ApiType.DOMAIN, DownLoadService.class)
                .download(fdpbl.getDdid())
                .enqueue(callback);
    }

    /**
     * Removes every space, then File.getName keeps only the text after the last path separator.
     * Example: "docs/my file.pdf" becomes "myfile.pdf", so a name cannot point outside the
     * Download directory.
     */
    private static String localFileName(String name) {
        return new File(name.replaceAll(" ", "")).getName();
    }

    @NonNull
    public RetrofitCallback<ResponseBody> getCallback(final String filepath) {
        return new RetrofitCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
                // Lets the activity leave its loading state when the request fails.
                mView.downOnErr();
            }

            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
                // Multiplying before dividing keeps integer precision. Example: 512 of 2048 bytes
                // gives 512*100/2048 = 25.
                mView.proLoading.setProgress((int) (progress * 100 / total));
            }

            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtils.loge("开始下载");
                    mView.proLoading.setVisibility(View.VISIBLE);
                    InputStream is = null;
                    byte[] buf = new byte[1024];
                    int len = 0;
                    FileOutputStream fos = null;
                    is = response.body().byteStream();
                    File file = new File(filepath);
                    fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // read returns -1 at end of stream. Writing only len bytes keeps the last
                    // partial chunk from carrying stale buffer bytes.
                    while ((len = bis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    // downloadFinished is reached only when every write and close succeeds; an
                    // IOException is printed and the view gets an error callback.
                    fos.flush();
                    // 关闭IO流
                    fos.close();
                    bis.close();
                    is.close();
                    mView.downloadFinished();
                    LogUtils.loge("下载完成");
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.downOnErr();
                }
            }
        };
    }

    /**
     * Maps document types 1 to 7 onto the extensions pdf, docx, pptx, xlsx, jpg, png and txt. Any
     * other value leaves fileSuffix unchanged.
     */
    public void switchFileType(PDFDownloadBundle fdpbl) {
        // 根据文档类型确定下载文件的后缀
        switch (fdpbl.getDocumenttype()) {
            case 1:
                fileSuffix = "pdf";
                break;
            case 2:
                fileSuffix = "docx";
                break;
            case 3:
                fileSuffix = "pptx";
                break;
            case 4:
                fileSuffix = "xlsx";
                break;
            case 5:
                fileSuffix = "jpg";
                break;
            case 6:
                fileSuffix = "png";
                break;
            case 7:
                fileSuffix = "txt";
                break;
            default:
                break;
        }
    }

}
