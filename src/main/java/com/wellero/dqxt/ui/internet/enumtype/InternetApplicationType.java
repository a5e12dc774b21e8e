/*
 * Lists the four application categories, each carrying a display title read through getTitle.
 */
package com.wellero.dqxt.ui.internet.enumtype;

public enum InternetApplicationType {
    Train("培训应用类表"),
    Intelligence("智能应用类"),
    Information("信息化工具类"),
    Zigbee("物联网应用类");

    String title;
    InternetApplicationType(String name){
        this.title=name;
    }

    public String getTitle() {
        return title;
    }
}
