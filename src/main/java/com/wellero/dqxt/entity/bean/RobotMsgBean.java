/*
 * Read-only holder of a message's creation time, content and int operation type.
 */
package com.wellero.dqxt.entity.bean;

public class RobotMsgBean {
    private String createtime;
    private String content;
    private int operationtype;

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public int getOperationtype() {
        return operationtype;
    }
}
