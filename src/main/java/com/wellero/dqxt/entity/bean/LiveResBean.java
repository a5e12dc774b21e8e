/*
 * Keeps materials in two separate lists, one for video and one for documents. Both lists start
 * empty, so the getters return non-null lists unless a setter replaces one with null.
 */
package com.wellero.dqxt.entity.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveResBean {
    private List<LiveDatumBean> videoList = new ArrayList<>();
    private List<LiveDatumBean> docList = new ArrayList<>();

    public List<LiveDatumBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<LiveDatumBean> videoList) {
        this.videoList = videoList;
    }

    public List<LiveDatumBean> getDocList() {
        return docList;
    }

    public void setDocList(List<LiveDatumBean> docList) {
        this.docList = docList;
    }
}
