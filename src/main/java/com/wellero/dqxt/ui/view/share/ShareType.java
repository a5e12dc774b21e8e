/*
 * Share targets, each pairing a label string resource with a logo drawable resource.
 */
package com.wellero.dqxt.ui.view.share;

import com.wellero.dqxt.R;

public enum ShareType {
    MOMENTS(R.string.key_share_moments, R.drawable.ic_share_quan),
    FRIEND(R.string.key_share_friend, R.drawable.ic_share_wechat),   ;
    private final int keyId;
    private final int logoId;

    ShareType(int keyId, int logoId) {
        this.keyId = keyId;
        this.logoId = logoId;
    }

    /**
     * Returns a new array in declaration order, so each index equals the constant's ordinal.
     */
    public static ShareType[] array() {
        return new ShareType[]{MOMENTS,FRIEND};
    }

    public int getKeyId() {
        return keyId;
    }

    public int getLogoId() {
        return logoId;
    }
}
