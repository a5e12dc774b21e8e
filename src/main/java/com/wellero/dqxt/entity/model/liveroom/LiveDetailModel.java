/*
 * Carries the details of one live session as plain fields with getters and setters, plus a list of
 * nested label records. Nearly every field is a boxed Integer or a String, so any key absent from
 * the source data leaves it null. Callers must null-check before unboxing or comparing with int
 * literals. No method derives or checks a value; each getter returns exactly what was set.
 */
package com.wellero.dqxt.entity.model.liveroom;

import java.util.List;

/**
 * 直播详情
 */
public class LiveDetailModel {

    /**
     * isshare : 0  //是否可以分享 0-不可以分享(老师关键)， 1-可以分享
     * fee : 0          费用
     * riid : 0
     * hlspull : string
     * endtime : string
     * watchnum : 0
     * cmmtnum : 0
     * starttime : string
     * tchname : string
     * rtmppull : string
     * rslviid : 0
     * intro : string
     * name : string
     * id : 0
     * signupnum : 0
     * currnum : 0
     * stage : 0              1-未开始， 2-正在直播， 3-视频回放
     * status : 0             0-未全纳，1-已全纳
     * labels : [{"leid":13,"name":"BMW","refid":0}]
     */

    private Integer isshare;
    /**
     * Boxed like the other numeric fields; null means the value was not supplied, which is not the
     * same as a fee of zero.
     */
    private Integer fee;
    private Integer riid;
    private String hlspull;
    private String endtime;
    /**
     * This and cmmtnum are plain stored counts; nothing in the class increments them.
     */
    private Integer watchnum;
    private Integer cmmtnum;
    private String starttime;
    private String tchname;
    /**
     * Not listed in the key block above. It and compressurl are null unless the source data
     * carries them.
     */
    private String url;
    /**
     * Stored alongside hlspull as a separate string. No method chooses between the two.
     */
    private String rtmppull;
    private Integer rslviid;//清晰度id
    private String intro;
    private String compressurl;
    private String name;
    private Integer id;
    private Integer signupnum;
    private Integer currnum;
    /**
     * Only the values 1, 2 and 3 are documented. Any other number, or null, passes through
     * unchecked.
     */
    private Integer stage;
    /**
     * Unrelated to stage; the two fields are stored and read independently.
     */
    private Integer status;
    /**
     * Null when the key is missing. An empty list and a missing list are therefore different
     * states here.
     */
    private List<LabelsBean> labels;
    /**
     * Not in the key block; it is filled only when the source data has it.
     */
    private String tchintro;

    public Integer getIsshare() {
        return isshare;
    }

    public void setIsshare(Integer isshare) {
        this.isshare = isshare;
    }

    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public Integer getRiid() {
        return riid;
    }

    public void setRiid(Integer riid) {
        this.riid = riid;
    }

    public String getHlspull() {
        return hlspull;
    }

    public void setHlspull(String hlspull) {
        this.hlspull = hlspull;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public Integer getWatchnum() {
        return watchnum;
    }

    public void setWatchnum(Integer watchnum) {
        this.watchnum = watchnum;
    }

    public Integer getCmmtnum() {
        return cmmtnum;
    }

    public void setCmmtnum(Integer cmmtnum) {
        this.cmmtnum = cmmtnum;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getTchname() {
        return tchname;
    }

    public void setTchname(String tchname) {
        this.tchname = tchname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRtmppull() {
        return rtmppull;
    }

    public void setRtmppull(String rtmppull) {
        this.rtmppull = rtmppull;
    }

    /**
     * Returns the raw code. Unboxing it into an int for a switch throws NullPointerException when
     * it is null.
     */
    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public Integer getRslviid() {
        return rslviid;
    }

    public void setRslviid(Integer rslviid) {
        this.rslviid = rslviid;
    }

    public String getTchintro() {
        return tchintro;
    }

    public void setTchintro(String tchintro) {
        this.tchintro = tchintro;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCompressurl() {
        return compressurl;
    }

    public void setCompressurl(String compressurl) {
        this.compressurl = compressurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSignupnum() {
        return signupnum;
    }

    public void setSignupnum(Integer signupnum) {
        this.signupnum = signupnum;
    }

    public Integer getCurrnum() {
        return currnum;
    }

    public void setCurrnum(Integer currnum) {
        this.currnum = currnum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list are seen by this
     * model.
     */
    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    /**
     * Static, so instances can be created without an enclosing LiveDetailModel. One instance
     * stands for each element of the labels array.
     */
    public static class LabelsBean {
        /**
         * leid : 13
         * name : BMW
         * refid : 0
         */

        private Integer leid;
        private String name;
        /**
         * Boxed, so a label with no refid key keeps null rather than 0.
         */
        private Integer refid;

        public Integer getLeid() {
            return leid;
        }

        public void setLeid(Integer leid) {
            this.leid = leid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getRefid() {
            return refid;
        }

        public void setRefid(Integer refid) {
            this.refid = refid;
        }
    }
}
