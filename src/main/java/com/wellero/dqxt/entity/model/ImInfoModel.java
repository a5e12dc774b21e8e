/*
 * Mutable holder of a numeric id plus the IM login name and password as strings. The setters store
 * or replace these values without any validation.
 */
package com.wellero.dqxt.entity.model;

/**
 * The instant-messaging account of the signed-in user.
 */
public class ImInfoModel {
    private int id;
    private String im;
    private String pwd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
