/*
 * Gives each of four constants a fixed int code from 0 to 3, returned by getType.
 */
package com.wellero.dqxt.entity.type;

public enum ClassType {
    NEWS_OR_ACTIVITY(0),
    BANNER(1),
    CASE(2),
    OA_NEWS(3);

    private int mType;

    ClassType(int type) {
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

}
