package com.wellero.dqxt.entity.type;

/**
 * Function: 直播状态枚举
 */
public enum LiveStatus {

    /**
     * ENDDING and READY_CHECK share code 3, so a reverse lookup by code cannot tell them apart.
     */
    UNSTART(2),// 即将直播
    PLAYING(1),// 直播中
    ENDDING(3),// 直播结束
    READY_CHECK(3),//直播前审核
    RECHECK(4),//复审
    PLAYBACK(97),//回放
    READY_PLAYBACK(98),//准备回放
    DELAY(99);//延期

    private final Integer type;

    LiveStatus(final Integer type){
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
