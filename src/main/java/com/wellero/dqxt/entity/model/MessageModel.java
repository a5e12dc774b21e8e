/*
 * Holds one message record as plain fields, each with a getter and a setter. No method validates
 * or converts a value or links one field to another, so each getter returns exactly what was last
 * set.
 */
package com.wellero.dqxt.entity.model;

public class MessageModel {
    private String msgtitle;
    /**
     * This is a primitive flag, so a new instance reports false until setUnread is called; msgid
     * and msgtype likewise start at 0 and the String fields at null.
     */
    private boolean unread;
    private int msgid;
    private String readtime;
    private String sendtime;
    private int msgtype;
    private String desc;

    public String getMsgtitle() {
        return msgtitle;
    }

    public void setMsgtitle(String msgtitle) {
        this.msgtitle = msgtitle;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getReadtime() {
        return readtime;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
