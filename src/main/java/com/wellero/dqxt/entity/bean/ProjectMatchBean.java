/*
 * Read-only holder of a project id and its name.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectMatchBean {
    private int pmid;
    private String name;

    public int getPmid() {
        return pmid;
    }

    public String getName() {
        return name;
    }
}
