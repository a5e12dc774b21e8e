/*
 * Groups the fields of a project entry: a time limit, business type and rate IDs, text
 * descriptions, project and innovation unit IDs, an estimated fee and a stage count.
 */
package com.wellero.dqxt.entity.bean;

public class Test {
    private int tasknum;//tasknum时间期限
    private int businessid;//业务类型ID
    private int ratetype;//系数ID
    private String business;
    private String title;
    private String intro;
    private int person;

    private String problem;

    private String solution;//解决方案

    private String effect;//实施效果

    private int cpid;//项目ID
    private String cpname;//项目名称

    private int egupid;//创新单元ID

    /**
     * The fee is a double, so fractional amounts are kept, subject to floating-point rounding.
     */
    private double fee;//费用预估
    private int stagenum;//阶段数

    private int enterprise;
}
