/*
 * Holds a followed expert's id, name, head image URL and two counts, plus a mutable isUnAttention
 * flag that starts false.
 */
package com.wellero.dqxt.entity.bean;

/**
 * An expert the user follows.
 */
public class ExpertAttentionBean {
    private int reid;
    private String name;
    private String headImgUrl;
    private int enterpriseCount;
    private int personCount;
    private boolean isUnAttention;

    public int getReid() {
        return reid;
    }

    public String getName() {
        return name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getEnterpriseCount() {
        return enterpriseCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    /**
     * Returns the flag set by setIsUnAttention, or false if it was never set.
     */
    public boolean getIsUnAttention() {
        return isUnAttention;
    }

    public void setIsUnAttention(boolean isUnAttention) {
        this.isUnAttention = isUnAttention;
    }
}
