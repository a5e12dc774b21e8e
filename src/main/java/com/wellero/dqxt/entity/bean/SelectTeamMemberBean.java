/*
 * Wraps either a contact or a department as one entry for a selection list. The constructor used
 * decides which one is stored. type records the choice as MEMBER (100) or DEPT (200), and the
 * getter for the other kind returns null.
 */
package com.wellero.dqxt.entity.bean;

public class SelectTeamMemberBean {
    public static final int MEMBER=100;
    public static final int DEPT=200;
    private ContactBean contactBean;
    private DepartmentBean departmentBean;
    /**
     * Callers should check type before choosing a getter, because only one of the two beans is
     * ever set.
     */
    private int type;

    public SelectTeamMemberBean(DepartmentBean bean){
        this.departmentBean=bean;
        type=DEPT;
    }

    public SelectTeamMemberBean(ContactBean bean){
        this.contactBean=bean;
        type=MEMBER;
    }

    public int getType() {
        return type;
    }

    public DepartmentBean getDepartmentBean() {
        return departmentBean;
    }

    public ContactBean getContactBean() {
        return contactBean;
    }
}
