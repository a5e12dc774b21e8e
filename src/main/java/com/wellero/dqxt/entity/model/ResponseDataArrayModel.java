package com.wellero.dqxt.entity.model;

import com.google.gson.JsonArray;

/**
 * Envelope of the training list services: a JSON array page with its total and whether more follow.
 */
public class ResponseDataArrayModel {
    private boolean success;
    private String msg;
    /**
     * Kept as a raw JSON array so each list service can map its own row type.
     */
    private JsonArray data;
    private int total;
    private boolean hasmore;

    public String getMsg() {
        return msg;
    }

    public JsonArray getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean getHasmore() {
        return hasmore;
    }
}
