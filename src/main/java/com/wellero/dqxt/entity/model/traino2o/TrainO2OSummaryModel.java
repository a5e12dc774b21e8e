/*
 * Read-only record of a summary's content, its creation time as a string, and a memo; it has no
 * setters.
 */
package com.wellero.dqxt.entity.model.traino2o;

public class TrainO2OSummaryModel {
    private String content;
    private String createtime_str;
    private String memo;

    public String getContent() {
        return content;
    }

    public String getCreatetime_str() {
        return createtime_str;
    }

    public String getMemo() {
        return memo;
    }
}
