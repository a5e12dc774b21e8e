package com.wellero.dqxt.ui.view.flashview;

/**
 * One home banner: its id (opened on tap), picture address and title.
 */
public class BannerBean {
    /**
     * Fields start as 0 and null until set.
     */
    private int id;
    private String url;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }
}
