package com.wellero.dqxt.ui.view.share;

/**
 * One cell of the share grid: the logo and the name (string resource) of a share target.
 */
public class ShareBean {
    private final int logo;
    private final int key;

    /**
     * The logo and name resource ids are copied once from the type.
     */
    public ShareBean(ShareType type) {
        this.logo = type.getLogoId();
        this.key = type.getKeyId();
    }

    public int getLogo() {
        return logo;
    }

    public int getKey() {
        return key;
    }
}
