package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A downloaded or downloading file of a cached course video; type 1 is finished, cid the course, vid the video.
 */
@Entity
public class VideoCache {
    @Id
    private long id;
    private String localFileUrl;
    private int progress;
    private int filetype;
    private int type;
    private long cid;
    private long vid;
    private String vName;
    private String vSize;
    private String speed;

    @Generated(hash = 0)
    public VideoCache(long id, String localFileUrl, int progress, int filetype, int type, long cid, long vid, String vName, String vSize, String speed) {
        this.id = id;
        this.localFileUrl = localFileUrl;
        this.progress = progress;
        this.filetype = filetype;
        this.type = type;
        this.cid = cid;
        this.vid = vid;
        this.vName = vName;
        this.vSize = vSize;
        this.speed = speed;
    }

    @Generated(hash = 0)
    public VideoCache() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLocalFileUrl() {
        return this.localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getFiletype() {
        return this.filetype;
    }

    public void setFiletype(int filetype) {
        this.filetype = filetype;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCid() {
        return this.cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getVid() {
        return this.vid;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    public String getVName() {
        return this.vName;
    }

    public void setVName(String vName) {
        this.vName = vName;
    }

    public String getVSize() {
        return this.vSize;
    }

    public void setVSize(String vSize) {
        this.vSize = vSize;
    }

    public String getSpeed() {
        return this.speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
