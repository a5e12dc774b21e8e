package com.wellero.dqxt.entity.type;

/**
 * Function: 聊天消息type
 */
public enum ChatType {
    /**
     * Codes are not sequential, and UPLAN is 13, not 2. Compare codes with equals, because
     * getValue returns an Integer object.
     */
    ROBOT(-1),// 机器
    SINGLE(1),// 1对1
    UPLAN(13),// 源计划
    DISCUSS(3),// 讨论组
    O2O(5),// 专家在线
    WITHEXPERT(6),// 陪成长-专家
    WITHOUT(7),// 陪成长-工作台
    WITHMI(8),// 陪成长-迷
    PUBLICUPLAN(9),//公示源计划
    GOV(16);// 政务


    private final Integer value;


    ChatType(final Integer value) {

        this.value = value;

    }


    public Integer getValue() {

        return value;

    }


}
