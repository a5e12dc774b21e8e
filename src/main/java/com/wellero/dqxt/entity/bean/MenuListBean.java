/*
 * Holds a group name and its list of HomeModuleBean items, and both can be read and replaced.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * A group of home menu items.
 */
public class MenuListBean {
    private String name;
    private List<HomeModuleBean> itemlist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeModuleBean> getItemlist() {
        return itemlist;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setItemlist(List<HomeModuleBean> itemlist) {
        this.itemlist = itemlist;
    }
}
