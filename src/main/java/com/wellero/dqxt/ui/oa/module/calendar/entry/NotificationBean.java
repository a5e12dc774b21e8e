package com.wellero.dqxt.ui.oa.module.calendar.entry;

/**
 * One row of the notification list: an icon, the unread count, a title, the last message and its
 * time.
 */
public class NotificationBean {

    /**
     * res is kept as given. tipNum is the unread count, and no range is enforced here.
     */
    private int res;
    private int tipNum;
    private String title;
    private String message;
    private String time;

    public NotificationBean(int res, int tipNum, String title, String message, String time) {
        this.res = res;
        this.tipNum = tipNum;
        this.title = title;
        this.message = message;
        this.time = time;
    }

    public int getRes() {
        return res;
    }

    public int getTipNum() {
        return tipNum;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}
