/*
 * Data holder for one document entry with seven private fields and pass-through accessors;
 * updatetime is kept as a String, so any date parsing or formatting happens in the caller.
 */
package com.wellero.dqxt.entity.model;

public class DocumentModel {
    private String suffix;//文档后缀
    private int downloadcount;//下载量
    private int docid;//文档id
    /**
     * doctitle, partner and score have no inline description; when unset, the strings are null and
     * score is 0.
     */
    private String doctitle;
    private String partner;
    private int score;
    private String updatetime;//更新时间

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * downloadcount is an int, so a count that was never set reads as 0, not as absent.
     */
    public int getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(int downloadcount) {
        this.downloadcount = downloadcount;
    }

    public int getDocid() {
        return docid;
    }

    public void setDocid(int docid) {
        this.docid = docid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getDoctitle() {
        return doctitle;
    }

    public void setDoctitle(String doctitle) {
        this.doctitle = doctitle;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }
}
