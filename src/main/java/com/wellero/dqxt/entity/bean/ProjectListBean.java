/*
 * Read-only holder of one project row: id, name, two name strings, policy, start and end times,
 * and int status and type.
 */
package com.wellero.dqxt.entity.bean;

public class ProjectListBean {
    private int pmid;
    private String name;
    private String prname;
    private String puname;
    private String policy;
    private String starttime;
    private String endtime;
    /**
     * Primitive int, so it reads as 0 when the data leaves it out.
     */
    private int status;
    private int type;

    public int getPmid() {
        return pmid;
    }

    public String getName() {
        return name;
    }

    public String getPrname() {
        return prname;
    }

    public String getPuname() {
        return puname;
    }

    public String getPolicy() {
        return policy;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
