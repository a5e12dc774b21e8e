/*
 * Read-only holder of a project's id, name and creation time.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectHotBean {
    private int pmid;
    private String name;
    private String createtime;

    public int getPmid() {
        return pmid;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }
}
