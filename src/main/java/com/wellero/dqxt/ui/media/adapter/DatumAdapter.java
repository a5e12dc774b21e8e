/*
 * Lists downloadable course materials, each row showing a type icon, a title and a button that
 * either opens a local copy or fetches it. A DatumHolder maps each item to a file in the external
 * Download folder named after the item's title, and the button checks on each tap whether that
 * file exists. Downloads are queued through DownLoadService by the item's ddid and stream the
 * response body into that file. They drive the row's progress bar and turn the button to open on
 * success, or to retry on failure while deleting the partial file. Opening hands the file URI and
 * a MIME type from FileType to an app that can view it.
 */
package com.wellero.dqxt.ui.media.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.utils.LogUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.entity.type.FileType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.net.api.RetrofitCallback;
import com.wellero.dqxt.net.service.DownLoadService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DatumAdapter extends BaseRecyclerAdapter<LiveDatumBean> {

    /**
     * Indexed directly by the item's filetype, so filetype must lie in 0..7; indexes 0 and 1 share
     * the PDF icon, and 5 and 6 share the JPG icon.
     */
    int[] listImg = {R.drawable.ic_pdf, R.drawable.ic_pdf, R.drawable.ic_word, R.drawable.ic_ppt, R.mipmap.ic_excel, R.drawable.ic_jpg, R.drawable.ic_jpg, R.drawable.ic_txt};

    public DatumAdapter(Context context, List<LiveDatumBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_live_datum, parent, false);
            v.setOnClickListener(this);
            holder = new DatumHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class DatumHolder extends IViewHolder<LiveDatumBean> {

        /**
         * Target path for the currently bound item, recomputed on every bind and read by the click
         * handler and openFile.
         */
        File file = null;

        public DatumHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LiveDatumBean data) {
            super.setData(data);
            setImageResource(R.id.img_item_icon, listImg[data.getFiletype()]);
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "Download");
            // Only the last path segment of the title is kept, so a title like a/b/report.pdf maps
            // to Download/report.pdf; a null title becomes the name null.
            file = new File(downloadDir, new File(String.valueOf(data.getTitle())).getName());
            // Existence is checked here at bind time for the label, and again at tap time to
            // choose open or download.
            if (file.exists()) {
                setText(R.id.btn_item_download, "打开");
            } else {
                setText(R.id.btn_item_download, "下载");
            }

            setText(R.id.tv_item_name, data.getTitle())
                    .setOnClickListener(R.id.btn_item_download, v -> {
                        if (file.exists()) {
                            openFile();
                        } else {
                            download();
                        }
                    });
        }

        /**
         * 下载
         */
        private void download() {
            // The target file and bound item are captured now because the holder may be rebound to
            // another row before the request ends; the data == bean checks touch the button and
            // progress only while the holder still shows this item.
            final File target = file;
            final LiveDatumBean bean = data;
            RetrofitCallback<ResponseBody> callback = new RetrofitCallback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                    if (data == bean) {
                        setText(R.id.btn_item_download, "重试");
                        setVisible(R.id.pb_item_file, false);
                    }
                    // Removes whatever part of the file was written, so the next bind offers
                    // download again rather than open.
                    if (target.exists() && target.isFile()) {
                        target.delete();
                    }
                }

                @Override
                public void onLoading(long total, long progress) {
                    super.onLoading(total, progress);
                    // Percent is progress*100/total in integer math, e.g. 512 of 2048 bytes gives
                    // 25.
                    setProgress(R.id.pb_item_file, (int) (progress * 100 / total));
                    LogUtils.loge(data.getTitle() + "下载进度total:" + total + "progress:" + progress);
                }

                @Override
                public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        LogUtils.loge(data.getTitle() + "开始下载");
                        if (data == bean) {
                            setVisible(R.id.pb_item_file, true);
                        }
                        // The body is written to the captured target path; FileOutputStream
                        // replaces any file already there.
                        InputStream is = response.body().byteStream();
                        String path = target.getPath();
                        File file1 = new File(path);
                        FileOutputStream fos = new FileOutputStream(file1);
                        BufferedInputStream bis = new BufferedInputStream(is);
                        byte[] buffer = new byte[1024];
                        int len;
                        // Copies in 1 KB chunks until end of stream; on an IOException the streams
                        // stay open.
                        while ((len = bis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        fos.close();
                        bis.close();
                        is.close();
                        if (data == bean) {
                            setText(R.id.btn_item_download, "打开");
                            setVisible(R.id.pb_item_file, false);
                        }
                        LogUtils.loge(data.getTitle() + "下载完成");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read or write error takes the failure path, which marks the row retry
                        // and deletes the partial file.
                        onFailure(call, e);
                    }
                }
            };
            // The request is keyed by the item's ddid and enqueued asynchronously; its results
            // arrive through the callback above.
            Call<ResponseBody> call = Api.getApi(ApiType.DOMAIN, DownLoadService.class).download(data.getDdid());
            call.enqueue(callback);
        }

        private void openFile() {
            // A plain file URI is paired with the MIME type FileType gives for the item's
            // filetype.
            Uri path = Uri.fromFile(file);
            Intent intent = new Intent();
            //设置新任务标签
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            String fileType = FileType.getMsgStr(data.getFiletype());
            intent.setDataAndType(path, fileType);
            // When no installed app handles the type, the exception is caught and the tap does
            // nothing.
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
        }
    }
}
