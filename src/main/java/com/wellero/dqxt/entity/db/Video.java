package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A video of a cached course; id is the video (vvid), cid its course, type 2 an mp3.
 */
@Entity
public class Video {
    @Id
    private long id;
    private long cid;
    private String name;
    private int type;
    private String downloadUrl;

    @Generated(hash = 0)
    public Video(long id, long cid, String name, int type, String downloadUrl) {
        this.id = id;
        this.cid = cid;
        this.name = name;
        this.type = type;
        this.downloadUrl = downloadUrl;
    }

    @Generated(hash = 0)
    public Video() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCid() {
        return this.cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
