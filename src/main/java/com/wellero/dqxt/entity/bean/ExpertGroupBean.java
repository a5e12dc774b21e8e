/*
 * Groups a list of ExpertBean entries under one label id and a content text.
 */
package com.wellero.dqxt.entity.bean;

import java.util.ArrayList;
import java.util.List;

public class ExpertGroupBean {
    private int lableid;
    private String content;
    /**
     * Starts as an empty ArrayList, so getExpert returns a non-null list unless setExpert is given
     * null.
     */
    private List<ExpertBean> expert=new ArrayList<>();


    public int getLableid() {
        return lableid;
    }

    public void setLableid(int lableid) {
        this.lableid = lableid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ExpertBean> getExpert() {
        return expert;
    }

    /**
     * Replaces the list reference. It does not copy elements into the existing list.
     */
    public void setExpert(List<ExpertBean> expert) {
        this.expert = expert;
    }
}
