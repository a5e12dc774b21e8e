package com.wellero.dqxt.entity.model;

import com.google.gson.JsonObject;

/**
 * Envelope of the training services: success flag, message and a JSON object body.
 */
public class ResponseDataModel {
    private boolean success;
    private String msg;
    /**
     * Kept as a raw JSON object so each service can map its own body type.
     */
    private JsonObject data;

    public String getMsg() {
        return msg;
    }

    public JsonObject getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }
}
