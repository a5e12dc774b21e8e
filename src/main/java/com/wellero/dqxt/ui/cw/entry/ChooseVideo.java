package com.wellero.dqxt.ui.cw.entry;

/**
 * One row of the choose-cache list: a course video with its cache state (cacheType, the VideoCache
 * type or 0 when not cached) and whether the user has chosen it.
 */
public class ChooseVideo {
    /**
     * Every field starts at its Java default: the ids and type are 0, the strings are null,
     * cacheType is 0 and isChoose is false until the setters run.
     */
    private long id;
    private long cid;
    private String name;
    private String downloadUrl;
    private int type;
    private int cacheType;
    private boolean isChoose;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCacheType() {
        return cacheType;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    /**
     * The boolean accessors are isChoose and setChoose, so code that looks up properties by name
     * sees a property called choose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
