package com.wellero.dqxt.entity.model.exam;

import com.google.gson.JsonArray;

/**
 * A page of exams: the rows as JSON with the page counters.
 */
public class ExamListModel {
    private int pageCount;
    private int pageCur;
    /**
     * Rows stay raw JSON; each caller maps the elements itself.
     */
    private JsonArray list;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageCur() {
        return pageCur;
    }

    public JsonArray getList() {
        return list;
    }
}
