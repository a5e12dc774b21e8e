package com.wellero.dqxt.entity.bean;

/**
 * One answer option of a question: its id, text and position.
 */
public class AnswerBean {
    private Integer id;
    private String content;
    private Integer itemid;

    /**
     * The fields are set only here; the bean has no setters.
     */
    public AnswerBean(Integer id, String content, Integer itemid) {
        this.id = id;
        this.content = content;
        this.itemid = itemid;
    }

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public Integer getItemid() {
        return itemid;
    }
}
