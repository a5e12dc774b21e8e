/*
 * Pairs each of the two kinds with a boxed Integer code, 1 or 2, returned by getValue.
 */
package com.wellero.dqxt.entity.type;

/**
 * Function: 评论的type
 */
public enum  CommentType {
    COMMENT(1),//评论
    QUESTION(2);//问答

    private final Integer value;


    CommentType(final Integer value) {

        this.value = value;

    }


    public Integer getValue() {

        return value;

    }

}
