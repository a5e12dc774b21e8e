/*
 * Pairs one unit entry with one list entry from OAContractBean, so a single row can carry both.
 * Either part may be null, and both can be replaced later through the setters.
 */
package com.wellero.dqxt.entity.bean;

public class OAContractAdapterBean {
    private OAContractBean.UnitListBean unitListBean;
    private OAContractBean.ListBean listBean;

    public OAContractAdapterBean(OAContractBean.UnitListBean unitListBean, OAContractBean.ListBean listBean) {
        this.unitListBean = unitListBean;
        this.listBean = listBean;
    }

    public OAContractBean.UnitListBean getUnitListBean() {
        return unitListBean;
    }

    public void setUnitListBean(OAContractBean.UnitListBean unitListBean) {
        this.unitListBean = unitListBean;
    }

    public OAContractBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(OAContractBean.ListBean listBean) {
        this.listBean = listBean;
    }
}
