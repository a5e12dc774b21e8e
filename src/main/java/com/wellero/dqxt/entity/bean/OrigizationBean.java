package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * The user's place in the organisation: own unit, the units above it and the head count.
 */
public class OrigizationBean {
    /**
     * The head count as received, not derived from the lists here.
     */
    private int allnum;
    private CurrentUnit currentUnit;
    /**
     * Shares ContactBean's type, so changing that class changes these entries too.
     */
    private List<ContactBean.ParentUnit> parentUnit;

    public int getAllnum() {
        return allnum;
    }

    public CurrentUnit getCurrentUnit() {
        return currentUnit;
    }

    public List<ContactBean.ParentUnit> getParentUnit() {
        return parentUnit;
    }

    /**
     * The user's own unit, apart from the units above it.
     */
    public static class CurrentUnit {
        private int unitid;
        private int pid;
        private String unitname;

        public int getUnitid() {
            return unitid;
        }

        public int getPid() {
            return pid;
        }

        public String getUnitname() {
            return unitname;
        }
    }
}
