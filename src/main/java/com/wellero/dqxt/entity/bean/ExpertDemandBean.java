/*
 * Read-only holder of a demand's id, text fields, poster details, release time, int status and a
 * list of LabelNameBean labels.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * A demand an expert answered, with its labels.
 */
public class ExpertDemandBean {
    private int dmid;
    private String title;
    private String content;
    private String classifyName;
    private String headimg;
    private String postname;
    private String deptName;
    private String releaseTime;
    private int status;
    /**
     * Null when the data has no labels, so callers check it before they iterate.
     */
    private List<LabelNameBean> labels;

    public int getDmid() {
        return dmid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPostname() {
        return postname;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<LabelNameBean> getLabels() {
        return labels;
    }
}
