/*
 * Read-only holder of one item's id, title, int file type, image URL and time length, plus a list
 * of PlayAddrBean entries that each wrap a single url string.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * A document or video of a live course.
 */
public class LiveDatumBean {
    private int ddid;
    private String title;
    private int filetype;
    private String imgUrl;
    private int timelength;
    /**
     * Null when the data carries no play addresses.
     */
    private List<PlayAddrBean> playAddr;

    public int getDdid() {
        return ddid;
    }

    public String getTitle() {
        return title;
    }

    public int getFiletype() {
        return filetype;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getTimelength() {
        return timelength;
    }

    public List<PlayAddrBean> getPlayAddr() {
        return playAddr;
    }

    public static class PlayAddrBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
