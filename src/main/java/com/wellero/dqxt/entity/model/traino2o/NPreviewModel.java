/*
 * Describes one previewable resource as a flat set of fields with getters and setters, and no
 * logic of its own. It carries three separate type descriptors: a text extension, a filetype code
 * and a documenttype code. Counters, a collection flag, a size and a duration also arrive as boxed
 * Integers, so each stays null when its key is absent. Nothing keeps the type fields consistent
 * with one another or with documenturl.
 */
package com.wellero.dqxt.entity.model.traino2o;

/**
 * 网络预览(导学内的预览)
 */

public class NPreviewModel {

    /**
     * dcsid : 12  dcs_id
     * filetypestr : mp3
     * filetype : 0 //科目F,1=内容,2=其他
     * tpid : 1
     * tpvid : 1
     * createtime : string
     * documentsize : 0  文件大小
     * cltnum : 0
     * iscollection : 0  是否被收藏 0-虚拟字段，无意义，1-被收藏
     *  cmmtnum : 0
     *  documenttype : 0  1-MP3, 2-PDF, 3-PPT
     *  ddid : 0
     *  readnum : 0
     *  name : string
     *  lebusiness : string
     *  status : 0  状态
     *  tchname : string
     *  duration : 0    毫秒
     */

    private Integer dcsid;
    /**
     * A text label, such as mp3 in the sample. It is independent of the numeric filetype and
     * documenttype codes, and neither is derived from it.
     */
    private String filetypestr;
    private Integer filetype;
    private Integer tpid;
    private Integer tpvid;
    private String createtime;
    /**
     * Boxed Integer, so the largest size it can hold is 2147483647. The unit is not stated by this
     * class.
     */
    private Integer documentsize;
    private Integer cltnum;
    /**
     * Only 1 carries meaning, so test for equality with 1 rather than for non-zero.
     */
    private Integer iscollection;
    /**
     * Not in the key block above. This and lecontent, intro and resourceimg are null unless the
     * data includes them.
     */
    private String documenturl;
    private Integer cmmtnum;
    /**
     * Per the block, 1, 2 and 3 map to file kinds. Other values, or null, are stored unchanged.
     */
    private Integer documenttype;
    private String lecontent;
    private Integer ddid;
    private Integer readnum;
    private String intro;
    private String name;
    private String lebusiness;
    private Integer status;
    private String resourceimg;
    private String tchname;
    /**
     * Held in milliseconds. For example, 90000 is 90 seconds, so divide by 1000 before showing
     * seconds.
     */
    private Integer duration;

    public Integer getDcsid() {
        return dcsid;
    }

    public void setDcsid(Integer dcsid) {
        this.dcsid = dcsid;
    }

    public String getFiletypestr() {
        return filetypestr;
    }

    public void setFiletypestr(String filetypestr) {
        this.filetypestr = filetypestr;
    }

    public Integer getFiletype() {
        return filetype;
    }

    public void setFiletype(Integer filetype) {
        this.filetype = filetype;
    }

    public Integer getTpid() {
        return tpid;
    }

    public void setTpid(Integer tpid) {
        this.tpid = tpid;
    }

    public Integer getTpvid() {
        return tpvid;
    }

    public void setTpvid(Integer tpvid) {
        this.tpvid = tpvid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public Integer getDocumentsize() {
        return documentsize;
    }

    public void setDocumentsize(Integer documentsize) {
        this.documentsize = documentsize;
    }

    public Integer getCltnum() {
        return cltnum;
    }

    public void setCltnum(Integer cltnum) {
        this.cltnum = cltnum;
    }

    /**
     * Comparing the result with an int literal unboxes it and throws NullPointerException when the
     * flag was never set.
     */
    public Integer getIscollection() {
        return iscollection;
    }

    public void setIscollection(Integer iscollection) {
        this.iscollection = iscollection;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public void setDocumenturl(String documenturl) {
        this.documenturl = documenturl;
    }

    public Integer getCmmtnum() {
        return cmmtnum;
    }

    public void setCmmtnum(Integer cmmtnum) {
        this.cmmtnum = cmmtnum;
    }

    public Integer getDocumenttype() {
        return documenttype;
    }

    public void setDocumenttype(Integer documenttype) {
        this.documenttype = documenttype;
    }

    public String getLecontent() {
        return lecontent;
    }

    public void setLecontent(String lecontent) {
        this.lecontent = lecontent;
    }

    public Integer getDdid() {
        return ddid;
    }

    public void setDdid(Integer ddid) {
        this.ddid = ddid;
    }

    public Integer getReadnum() {
        return readnum;
    }

    public void setReadnum(Integer readnum) {
        this.readnum = readnum;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLebusiness() {
        return lebusiness;
    }

    public void setLebusiness(String lebusiness) {
        this.lebusiness = lebusiness;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getResourceimg() {
        return resourceimg;
    }

    public void setResourceimg(String resourceimg) {
        this.resourceimg = resourceimg;
    }

    public String getTchname() {
        return tchname;
    }

    public void setTchname(String tchname) {
        this.tchname = tchname;
    }

    /**
     * Null when no duration was supplied. Guard the value before doing arithmetic in milliseconds.
     */
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
