/*
 * Maps integer codes 1 to 7 to MIME type strings; getMsgStr scans array() for the matching code
 * and returns its MIME string, or an empty string for null or an unmatched code.
 */
package com.wellero.dqxt.entity.type;

import java.util.Objects;

public enum FileType {
    PDF(1, "application/pdf"),
    MSWORD(2, "application/msword"),
    MSPPT(3, "application/vnd.ms-powerpoint"),
    MSEXCEL(4, "application/vnd.ms-excel"),
    JPEG(5, "image/jpeg"),
    PNG(6, "image/png"),
    TEXT(7, "text/plain");

    private final Integer type;
    private final String value;

    FileType(final Integer type,final String value){
        this.type = type;
        this.value = value;
    }

    public static String getMsgStr(Integer val) {
        String msg;
        if (val == null) {
            msg = "";
        } else {
            msg = "";
            for (int i = 0; i < array().length; i++) {
                // The boxed codes are compared by value: getMsgStr(6) returns "image/png" and
                // getMsgStr(8) returns an empty string.
                if (Objects.equals(val, array()[i].getType())) {
                    msg = array()[i].getValue();
                }

            }
        }
        return msg;
    }
    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Builds a new array in code order on each call, so one getMsgStr lookup calls it many times.
     */
    public static FileType[] array() {
        return new FileType[]{PDF, MSWORD, MSPPT, MSEXCEL, JPEG, PNG, TEXT};
    }
}
