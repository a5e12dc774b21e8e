package com.alnora.common.imgsel;

import com.google.gson.Gson;
import com.wellero.dqxt.net.bean.ResponseCode;

/**
 * The server's envelope: {"success": code, "msg": message, "body": data}. The codes are those of
 * ResponseCode (1 success, 0 failure, 2 not logged in, 3 error, 4 finished).
 */
public class ResponseInfo<T> {

    private int success;
    private String msg;
    private T body;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    /**
     * Which codes count as success is ResponseCode's rule; success holds the code as the server
     * sent it.
     */
    public boolean isSuccess() {
        return ResponseCode.isSuccess(success);
    }

    /**
     * The envelope as JSON, so an error message can carry it whole (RegistPresenter reads it back).
     */
    @Override
    public String toString() {
        // Gson writes fields under their own names, so this gives back the envelope's keys; by
        // default it leaves out null fields, such as an absent body.
        return new Gson().toJson(this);
    }
}
