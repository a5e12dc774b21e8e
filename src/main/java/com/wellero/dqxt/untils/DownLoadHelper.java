/*
 * Starts video downloads through okdownload, one task per URL, saving files into the app's
 * external "video" folder. It mirrors each download's state in two places: the VideoCache database
 * row, found through the Video row with the same download URL, and an in-memory status map keyed
 * by URL. It posts EventBus events after each change so listeners can re-read that map. Listener
 * callbacks write type 1 on completion, 3 on cancel and 4 on error, and initPasue turns leftover
 * type 2 rows into 3. The public entry points download, stop and delete all key their work by the
 * URL string.
 */
package com.wellero.dqxt.untils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alnora.common.utils.LogUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownLoadHelper {
    private static String TAG = DownLoadHelper.class.getSimpleName();
    /**
     * Task registered per URL, used by stop and delete to cancel it; entries are removed by delete
     * or by a finishing callback.
     */
    private HashMap<String,DownloadTask> downloadTaskHashMap = new HashMap<>();
    /**
     * Per-URL status merged field by field in updateStatus; the getter returns this live map, not
     * a copy.
     */
    private HashMap<String,DownLoadStatusProgress> downLoadStatusHashMap = new HashMap<>();
    /**
     * Byte offset at the last speed sample for each URL, the baseline for the next speed figure.
     */
    private HashMap<String,Long> downCurrentProgress = new HashMap<>();
    private File fileDir;

    private DownLoadHelper(){
        fileDir = BaseApplication.getAppContext().getExternalFilesDir("video");
    }

    public static DownLoadHelper getInstance(){
        // The holder class is initialised only on first access, so the single instance is built
        // lazily and exactly once by the JVM's class-init rules.
        return DownLoadHelperHolder.loadHelper;
    }

    public HashMap<String, DownLoadStatusProgress> getDownLoadStatusHashMap() {
        return downLoadStatusHashMap;
    }

    private static class DownLoadHelperHolder{
        private static DownLoadHelper loadHelper = new DownLoadHelper();
    }

    public void download(final String url, final String name){
        // Progress callbacks come at least 24 ms apart, and setPassIfAlreadyCompleted(false) makes
        // an already finished file download again instead of being skipped.
        final DownloadTask task = new DownloadTask.Builder(url, fileDir)
                .setFilename(name)
                .setMinIntervalMillisCallbackProcess(24)
                .setPassIfAlreadyCompleted(false).build();
        // With a duplicate URL the first task stays in the map, but the new task below is still
        // enqueued, so stop and delete act on the older one.
        if (!downloadTaskHashMap.containsKey(url)){
            downloadTaskHashMap.put(url,task);
            LogUtils.logd(TAG,"添加下载任务"+url);
        }else {
            LogUtils.logd(TAG,"已经包含下载"+url);
        }
        task.enqueue(new DownloadListener3() {
            // Counter lives in this listener, so it restarts at zero for every enqueue.
            long count = 0;

            @Override
            protected void started(@NonNull DownloadTask task) {
                // Storing the absolute path in VideoCache is what lets delete find and remove the
                // file later.
                if (task.getFile()!=null){
                    updateVideoCacheFile(url,task.getFile().getAbsolutePath());
                }else {
                    LogUtils.logd(TAG,"started文件为空"+url);
                }
                EventBus.getDefault().post(new DownLoadStatus());
            }

            @Override
            protected void completed(@NonNull DownloadTask task) {
                updateVideoCacheType(url,1);
                // The task and speed baseline are dropped only when a status entry exists, which
                // updateVideoCacheType creates once it finds a cache row.
                if (downLoadStatusHashMap.containsKey(url)){
                    downloadTaskHashMap.remove(url);
                    downCurrentProgress.remove(url);
                }
                EventBus.getDefault().post(new DownLoadStatus());
            }

            @Override
            protected void canceled(@NonNull DownloadTask task) {
                // stop reaches this callback through cancel, so a user pause ends up as type 3.
                updateVideoCacheType(url,3);
                if (downLoadStatusHashMap.containsKey(url)){
                    downloadTaskHashMap.remove(url);
                    downCurrentProgress.remove(url);
                }
                EventBus.getDefault().post(new DownLoadStatus());
            }

            @Override
            protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                updateVideoCacheType(url,4);
                if (downLoadStatusHashMap.containsKey(url)){
                    downloadTaskHashMap.remove(url);
                    downCurrentProgress.remove(url);
                }
                EventBus.getDefault().post(new DownLoadStatus());
            }

            @Override
            protected void warn(@NonNull DownloadTask task) {

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }


            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Speed is sampled every 24th callback: the byte difference since the previous
                // sample, shown in KB; e.g. 2,097,152 then 3,145,728 gives "1024K/S".
                count++;
                // 每 24 次回调计算一次速度
                if (count%24 == 0){
                    if (downCurrentProgress.containsKey(url)){
                        long speed = currentOffset - downCurrentProgress.get(url);
                        updateStatusSpeed(url,getSizeKB(speed));
                    }
                    // The first sample only seeds the baseline, so no speed is shown until the
                    // second.
                    downCurrentProgress.put(url,currentOffset);
                }
                // Multiplying before dividing keeps the percentage from truncating to 0, and long
                // math avoids overflow; 5,242,880 of 20,971,520 gives 25.
                int progress = (int) ((currentOffset * 100) / totalLength);
                updateStatusProgress(url,progress,getSizeM(currentOffset),getSizeM(totalLength));
                // The posted object is empty; subscribers must read the figures from
                // getDownLoadStatusHashMap.
                EventBus.getDefault().post(new DownLoadStatusProgress());
            }
        });

    }

    /**
     * Cancelling fires the canceled callback, which writes type 3 and posts an event.
     */
    public void stop(String url){
        if (downloadTaskHashMap.containsKey(url)){
            LogUtils.logd(TAG,"暂停下载"+url);
            downloadTaskHashMap.get(url).cancel();
        }else {
            LogUtils.logd(TAG,"暂停下载列表中没有该下载任务"+url);
        }
    }

    /**
     * Cancels and forgets the task, then removes the first VideoCache row of the first matching
     * Video. The row is deleted whether or not a local path was recorded, the file is deleted only
     * when one was, and the status entry is dropped last.
     */
    public void delete(final String url){
        if (downloadTaskHashMap.containsKey(url)){
            downloadTaskHashMap.get(url).cancel();
            downloadTaskHashMap.remove(url);
        }
        List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder()
                .where(VideoDao.Properties.DownloadUrl.eq(url)).list();
        if (videos!= null && videos.size()>0){
            List<VideoCache> videoCaches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder()
                    .where(VideoCacheDao.Properties.Vid.eq(videos.get(0).getId())).list();
            if (videoCaches!= null && videoCaches.size()>0){
                if (!TextUtils.isEmpty(videoCaches.get(0).getLocalFileUrl())) {
                    File file = new File(videoCaches.get(0).getLocalFileUrl());
                    file.delete();
                    ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().delete(videoCaches.get(0));
                }
                else {
                    LogUtils.logd(TAG,"delete本地地址为空"+url);
                    ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().delete(videoCaches.get(0));
                }
                deleteStatus(url);
            }else{
                LogUtils.logd(TAG,"delete未找到 VideoCache"+url);
            }
        }else {
            LogUtils.logd(TAG,"delete未找到 Video"+url);
        }
    }

    /**
     * Only the first Video and its first VideoCache are updated; missing rows just log.
     */
    private void updateVideoCacheFile(String url, String localFile){
        List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder()
                .where(VideoDao.Properties.DownloadUrl.eq(url)).list();
        if (videos!= null && videos.size()>0){
            List<VideoCache> videoCaches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder()
                    .where(VideoCacheDao.Properties.Vid.eq(videos.get(0).getId())).list();
            if (videoCaches!= null && videoCaches.size()>0){
                VideoCache videoCache = videoCaches.get(0);
                videoCache.setLocalFileUrl(localFile);
                ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().update(videoCache);
            }else {
                LogUtils.logd(TAG,"insertVideoCacheFile未找到 VideoCache"+url);
            }
        }else {
            LogUtils.logd(TAG,"insertVideoCacheFile未找到 Video"+url);
        }
    }

    /**
     * Writes the type to the database row and then to the in-memory status, so the status map
     * gains an entry only when a cache row exists.
     */
    private void updateVideoCacheType(String url, int type){
        List<Video> videos = ChatDBManager.getInstance().getDaoSession().getVideoDao().queryBuilder()
                .where(VideoDao.Properties.DownloadUrl.eq(url)).list();
        if (videos!= null && videos.size()>0){
            List<VideoCache> videoCaches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder()
                    .where(VideoCacheDao.Properties.Vid.eq(videos.get(0).getId())).list();
            if (videoCaches!= null && videoCaches.size()>0){
                VideoCache videoCache = videoCaches.get(0);
                videoCache.setType(type);
                ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().update(videoCache);
                updateStatusType(url,type);
            }else {
                LogUtils.logd(TAG,"updateVideoCacheType未找到 VideoCache"+url);
            }
        }else {
            LogUtils.logd(TAG,"updateVideoCacheType未找到 Video"+url);
        }
    }

    /**
     * Empty strings and -1 act as "leave unchanged" markers in updateStatus.
     */
    private void updateStatusSpeed(String url,String speed){
        updateStatus(url,speed,-1,"","",-1);
    }

    private void updateStatusProgress(String url,int progress,String downSize,String totalSize){
        updateStatus(url,"",progress,downSize,totalSize,-1);
    }
    private void updateStatusType(String url,int type){
        updateStatus(url,"",-1,"","",type);
    }
    /**
     * Merges only the supplied fields into any existing status; e.g.
     * updateStatusSpeed("u","512K/S") keeps the previous progress and sizes.
     */
    private void updateStatus(String url,String speed,int porgress,String downSize,String totalSize,int type){
        DownLoadStatusProgress downLoadStatus;
        if (downLoadStatusHashMap.containsKey(url)){
            downLoadStatus = downLoadStatusHashMap.get(url);
        }else {
            downLoadStatus = new DownLoadStatusProgress();
        }
        if (!TextUtils.isEmpty(speed)) {
            downLoadStatus.setSpeed(speed);
        }
        if (porgress != -1){
            downLoadStatus.setProgress(porgress);
        }
        if (!TextUtils.isEmpty(downSize)){
            downLoadStatus.setDownSize(downSize);
        }
        if (!TextUtils.isEmpty(totalSize)){
            downLoadStatus.setTotalSize(totalSize);
        }
        if (type != -1){
            downLoadStatus.setType(type);
        }
        // The put is required when a new status object was created above.
        downLoadStatusHashMap.put(url,downLoadStatus);
    }

    private void deleteStatus(String url){
        downLoadStatusHashMap.remove(url);
    }

    public void initPasue(){
        // In one transaction, every cache row with type 2 becomes type 3 with its speed cleared;
        // rows with other types are left as they are.
        ChatDBManager.getInstance().getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                List<VideoCache> videoCaches = ChatDBManager.getInstance().getDaoSession().getVideoCacheDao().queryBuilder().list();
                if (videoCaches.size() > 0){
                    for (VideoCache videoCach:videoCaches){
                        if (videoCach.getType() == 2){
                            videoCach.setType(3);
                            videoCach.setSpeed("");
                            ChatDBManager.getInstance().getDaoSession().update(videoCach);
                        }
                    }

                }
            }
        });
    }

    public String getSizeM(long size){
        // Integer division floors: 1,572,864 bytes gives "1M".
        return size/(1024*1024)+"M";
    }

    public String getSizeKB(long size){
        // Floors as well: 1536 bytes gives "1K/S".
        return size/1024 + "K/S";
    }

    public static boolean isMP3(String url){
        // Matches "mp3" anywhere in the URL, ignoring case; a null URL throws
        // NullPointerException.
        return url.toLowerCase().contains("mp3");
    }

    /**
     * Snapshot of one download for display; type stays 0 until a callback sets it.
     */
    public static class DownLoadStatusProgress{
        String speed = "";
        int progress = 0;
        int type;
        String downSize = "";
        String totalSize = "";

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDownSize() {
            return downSize;
        }

        public void setDownSize(String downSize) {
            this.downSize = downSize;
        }

        public String getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(String totalSize) {
            this.totalSize = totalSize;
        }
    }
    /**
     * Empty event object posted on start, completion, cancel and error.
     */
    public static class DownLoadStatus{
    }
}
