/*
 * Pairs a cached video record with a check flag and a download status holder, so one entry carries
 * its selection state and its download state together. The constructor gives each instance its own
 * new DownLoadHelper.DownLoadStatusProgress, and each setter replaces one of the three values in
 * place.
 */
package com.wellero.dqxt.ui.cw.entry;

import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.untils.DownLoadHelper;

public class CacheLoading {
    private boolean isCheck;
    private VideoCache videoCache;

    public CacheLoading(boolean isCheck, VideoCache videoCache) {
        this.isCheck = isCheck;
        this.videoCache = videoCache;
        // Creating the holder here means getDownLoadStatusProgress returns an object from the
        // start; it can only become null if setDownLoadStatusProgress is given null.
        downLoadStatusProgress = new DownLoadHelper.DownLoadStatusProgress();
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public VideoCache getVideoCache() {
        return videoCache;
    }

    public void setVideoCache(VideoCache videoCache) {
        this.videoCache = videoCache;
    }

    public DownLoadHelper.DownLoadStatusProgress getDownLoadStatusProgress() {
        return downLoadStatusProgress;
    }

    public void setDownLoadStatusProgress(DownLoadHelper.DownLoadStatusProgress downLoadStatusProgress) {
        this.downLoadStatusProgress = downLoadStatusProgress;
    }

    private DownLoadHelper.DownLoadStatusProgress downLoadStatusProgress;

}
