/*
 * Read-only holder of a project's name, end time, two name strings, an int type and content text.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectDetailBean {
    private String name;
    private String endtime;
    private String prname;
    private String puname;
    private int type;
    private String content;

    public String getName() {
        return name;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPrname() {
        return prname;
    }

    public String getPuname() {
        return puname;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
