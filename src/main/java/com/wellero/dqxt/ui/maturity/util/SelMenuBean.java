package com.wellero.dqxt.ui.maturity.util;

/**
 * One tab of the horizontal menu: its name and whether it is the selected one.
 */
public class SelMenuBean {
    private String name;
    /**
     * Defaults to false. AdapterSelMenu reads it for the text colour and the underline.
     */
    private boolean sel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
