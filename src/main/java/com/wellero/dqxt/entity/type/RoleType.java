/*
 * Gives each role a fixed int code, returned by getValue.
 */
package com.wellero.dqxt.entity.type;

/**
 * 角色
 */
public enum RoleType {
    /*-1, "机器人"
    1, "系统管理员"
    2, "中小企业咨询服务平台管理者"
    3,"劳动保障信息拓展部门人员",
    4,"专家团队",
    10,"基础信息拓展平台学员",
    16, "镇街园区管理人员",
    22, "mes系统工作人员",*/
    ROBOT(-1),
    SYSADMIN(1),
    PLATFORM(2),
    HR(3),
    EXPT(4),
    STUDENT(10),
    GOV(16),
    COMPANY(22),
    /**
     * The two notify roles use the negative codes -100 and -200, outside the codes listed above
     * and distinct from ROBOT's -1.
     */
    GOV_NOTIFY(-100),
    COMPANY_NOTIFY(-200);

    private final int value;

    public int getValue() {
        return value;
    }

    RoleType(int v) {
        value = v;
    }
}
