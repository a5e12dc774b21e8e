/*
 * Maps integer codes 1 to 4 to range labels; getMsgStr scans array() for the matching code and
 * returns its label, or an empty string for null or an unmatched code.
 */
package com.wellero.dqxt.entity.type;

import java.util.Objects;

public enum AgeType {
    ONE(1, "30-40"),
    TWO(2, "40-50"),
    THREE(3, "50-60"),
    FOUR(4, "60以上");

    private final String msg;
    private final Integer type;

    AgeType(final Integer type, final String msg) {
        this.msg = msg;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public static String getMsgStr(Integer val) {
        String msg;
        if (val == null) {
            msg = "";
        } else {
            msg = "";
            for (int i = 0; i < array().length; i++) {
                // Objects.equals compares the boxed values, so getMsgStr(3) returns "50-60"; the
                // loop has no break, but the codes are unique.
                if (Objects.equals(val, array()[i].getType())) {
                    msg = array()[i].getMsg();
                }

            }
        }
        return msg;
    }

    public static AgeType[] array() {
        return new AgeType[]{ONE, TWO, THREE, FOUR};
    }
}
