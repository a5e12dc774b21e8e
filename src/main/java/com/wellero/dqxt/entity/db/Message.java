package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A message of the message robot; read is false until the robot list is opened.
 */
@Entity
public class Message {
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private String createtime;
    private int operationtype;
    private boolean read;

    @Generated(hash = 0)
    public Message(Long id, String content, String createtime, int operationtype, boolean read) {
        this.id = id;
        this.content = content;
        this.createtime = createtime;
        this.operationtype = operationtype;
        this.read = read;
    }

    @Generated(hash = 0)
    public Message() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getOperationtype() {
        return this.operationtype;
    }

    public void setOperationtype(int operationtype) {
        this.operationtype = operationtype;
    }

    public boolean getRead() {
        return this.read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
