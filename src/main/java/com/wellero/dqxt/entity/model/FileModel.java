/*
 * Describes one resource entry that may be a file or a document (filetype 1 or 2), holding names,
 * counts, URLs and display data. Most numeric fields are boxed Integer, so an unset field is null
 * rather than 0, and unboxing such a value into an int throws NullPointerException. Only duration
 * is a primitive long and reads 0 when unset. Accessors pass values through unchanged, and
 * toString gives a one-line text dump of the fields.
 */
package com.wellero.dqxt.entity.model;

public class FileModel {

    private String name;//资源名称
    private Integer readnum;//浏览量
    private Integer dcsid;//资源id
    /**
     * The value is not checked against 1 or 2; filetypestr is a separate field, and nothing keeps
     * the two in step.
     */
    private Integer filetype;//资源类型 1-文件 2-文档
    private Integer documentsize;//文档大小
    private Integer cltnum;//收藏量
    /**
     * The codes 1 to 7 are only described here; any Integer, including null, can be stored.
     */
    private Integer documenttype;//文档类型(1-word,2-excel,3-pot,4-txt,5-pdf,6-jpg,7-ceb)
    private String resourceimg;//课件缩略图
    private String documenturl;//下载路径
    private Integer cmmtnum;//评论量
    private long duration;//时长
    private Integer ddid;
    private String tchname;//课件作者
    /**
     * This is an Integer, not a boolean, so callers compare it against a number and must allow for
     * null.
     */
    private Integer iscollection;//是否被收藏
    private String lebusiness;//课件描述
    private String filetypestr;
    private String url;//视频路径
    /**
     * share is an Integer flag like iscollection and is null until setShare is called.
     */
    private Integer share;//是否分享

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFiletypestr() {
        return filetypestr;
    }

    public void setFiletypestr(String filetypestr) {
        this.filetypestr = filetypestr;
    }

    public String getLebusiness() {
        return lebusiness;
    }

    public void setLebusiness(String lebusiness) {
        this.lebusiness = lebusiness;
    }
    /**
     * 是否被收藏
     */
    public Integer iscollection() {
        return iscollection;
    }

    /**
     * The matching reader is iscollection() without a get prefix, so code that looks up getter
     * names must call it by that name.
     */
    public void setIscollection(Integer iscollection) {
        this.iscollection = iscollection;
    }

    public String getTchname() {
        return tchname;
    }

    public void setTchname(String tchname) {
        this.tchname = tchname;
    }

    /**
     * Primitive long, so unlike the Integer fields it can hold values beyond the int range and is
     * never null.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Integer getCmmtnum() {
        return cmmtnum;
    }

    public void setCmmtnum(Integer cmmtnum) {
        this.cmmtnum = cmmtnum;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public void setDocumenturl(String documenturl) {
        this.documenturl = documenturl;
    }

    public Integer getCltnum() {
        return cltnum;
    }

    public void setCltnum(Integer cltnum) {
        this.cltnum = cltnum;
    }

    public Integer getDcsid() {
        return dcsid;
    }

    public void setDcsid(Integer dcsid) {
        this.dcsid = dcsid;
    }

    public Integer getFiletype() {
        return filetype;
    }

    public void setFiletype(Integer filetype) {
        this.filetype = filetype;
    }

    public Integer getDocumentsize() {
        return documentsize;
    }

    public void setDocumentsize(Integer documentsize) {
        this.documentsize = documentsize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReadnum() {
        return readnum;
    }

    public void setReadnum(Integer readnum) {
        this.readnum = readnum;
    }

    public Integer getDocumenttype() {
        return documenttype;
    }

    public void setDocumenttype(Integer documenttype) {
        this.documenttype = documenttype;
    }

    public String getResourceimg() {
        return resourceimg;
    }

    public void setResourceimg(String resourceimg) {
        this.resourceimg = resourceimg;
    }

    public Integer getDdid() {
        return ddid;
    }

    public void setDdid(Integer ddid) {
        this.ddid = ddid;
    }

    @Override
    public String toString() {
        // Lists every field except url and share; null Integer and String fields print as null,
        // and string fields are wrapped in single quotes.
        return "FileModel{" +
                "name='" + name + '\'' +
                ", readnum=" + readnum +
                ", dcsid=" + dcsid +
                ", ddid=" + ddid +
                ", filetype=" + filetype +
                ", documentsize=" + documentsize +
                ", cltnum=" + cltnum +
                ", documenttype=" + documenttype +
                ", resourceimg='" + resourceimg + '\'' +
                ", documenturl='" + documenturl + '\'' +
                ", cmmtnum=" + cmmtnum +
                ", duration=" + duration +
                ", tchname='" + tchname + '\'' +
                ", iscollection=" + iscollection +
                ", filetypestr='" + filetypestr + '\'' +
                ", lebusiness='" + lebusiness + '\'' +
                '}';
    }
}
