/*
 * Serves as one row in a sectioned list. One constructor makes a header row with a title, and the
 * other wraps a MenuListBean as an item row. setBean replaces the wrapped item by writing the
 * inherited field directly.
 */
package com.wellero.dqxt.entity.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MenuListHeader extends SectionEntity<MenuListBean> {
    public MenuListHeader(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public MenuListHeader(MenuListBean menuListBean) {
        super(menuListBean);
    }

    public void setBean(MenuListBean beans) {
        this.t = beans;
    }

}
