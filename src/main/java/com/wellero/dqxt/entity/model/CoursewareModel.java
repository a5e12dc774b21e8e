/*
 * Plain data holder for one courseware item: thirteen private fields, each with a getter and a
 * setter that store or return the value unchanged, with no validation or derived values. Unset
 * numeric fields read as 0, booleans as false and strings as null, so callers cannot tell a
 * missing value from a real zero.
 */
package com.wellero.dqxt.entity.model;

public class CoursewareModel {


    /**
     * Stored exactly as set; nothing here clamps it to a range such as 0 to 1 or 0 to 100.
     */
    private float scale;//进度比例
    private int cwclicknum;//浏览量
    private float cwaddtime;//收藏时间
    private String content;//简要
    private int cwid;//课件id
    private float cwpoint;//学习积分
    private float cwtime;//学习时长
    /**
     * Only values 1 and 2 are described, but setCwtype accepts any int, so readers must handle
     * other values themselves.
     */
    private int cwtype;//课件类型(1-单课件,2-多课件)
    private int htid;//课程目录id
    private String imgurl;//缩略图
    /**
     * Both support flags default to false, so a model never given them reports no cache support
     * and no mobile support.
     */
    private boolean supportcache;// 是否支持 离线缓存
    private boolean supportmobile;// 是否支持 移动课件
    private String title;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getCwclicknum() {
        return cwclicknum;
    }

    public void setCwclicknum(int cwclicknum) {
        this.cwclicknum = cwclicknum;
    }

    public float getCwaddtime() {
        return cwaddtime;
    }

    public void setCwaddtime(float cwaddtime) {
        this.cwaddtime = cwaddtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCwid() {
        return cwid;
    }

    public void setCwid(int cwid) {
        this.cwid = cwid;
    }

    public float getCwpoint() {
        return cwpoint;
    }

    public void setCwpoint(float cwpoint) {
        this.cwpoint = cwpoint;
    }

    public float getCwtime() {
        return cwtime;
    }

    public void setCwtime(float cwtime) {
        this.cwtime = cwtime;
    }

    public int getCwtype() {
        return cwtype;
    }

    public void setCwtype(int cwtype) {
        this.cwtype = cwtype;
    }

    public int getHtid() {
        return htid;
    }

    public void setHtid(int htid) {
        this.htid = htid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public boolean isSupportcache() {
        return supportcache;
    }

    public void setSupportcache(boolean supportcache) {
        this.supportcache = supportcache;
    }

    public boolean isSupportmobile() {
        return supportmobile;
    }

    public void setSupportmobile(boolean supportmobile) {
        this.supportmobile = supportmobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
