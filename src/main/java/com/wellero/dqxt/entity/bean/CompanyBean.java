/*
 * Holds a company name and its list of DepartmentBean entries.
 */
package com.wellero.dqxt.entity.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运用单位
 */

public class CompanyBean {

    private String cpname;

    /**
     * Starts as an empty list, and getTeam returns this same list, so callers' additions change
     * the bean.
     */
    private List<DepartmentBean> team = new ArrayList<>();


    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public List<DepartmentBean> getTeam() {
        return team;
    }

    public void setTeam(List<DepartmentBean> team) {
        this.team = team;
    }
}
