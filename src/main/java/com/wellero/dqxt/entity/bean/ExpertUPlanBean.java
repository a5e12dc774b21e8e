/*
 * Holds a short summary of one plan: its id, title, stage and task counts, a text note, two image
 * URLs and a creation time, each behind a plain getter and setter with no checks. Unset ints read
 * 0 and unset Strings read null.
 */
package com.wellero.dqxt.entity.bean;

public class ExpertUPlanBean {
    /**
     * egupId : 规划id
     * title : 规划标题
     * stagenum : 阶段数
     * tasknum : 任务个数
     * intro : 规划示意图-文件说明
     * sourceurl : 规划示意图-原始图
     * compressurl : 规划示意图-缩略图
     */

    private int egupId;
    private int stagenum;
    private String title;
    private String sourceurl;
    private String compressurl;
    private int tasknum;
    private String intro;
    /**
     * Kept as a String and never parsed, so any sorting or formatting by time is left to the
     * caller; it has no entry in the field list above.
     */
    private String createtime;

    public int getEgupId() {
        return egupId;
    }

    public void setEgupId(int egupId) {
        this.egupId = egupId;
    }

    public int getStagenum() {
        return stagenum;
    }

    public void setStagenum(int stagenum) {
        this.stagenum = stagenum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public String getCompressurl() {
        return compressurl;
    }

    public void setCompressurl(String compressurl) {
        this.compressurl = compressurl;
    }

    public int getTasknum() {
        return tasknum;
    }

    public void setTasknum(int tasknum) {
        this.tasknum = tasknum;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
