/*
 * Carries one public flag, isFinish, which stays false unless the constructor argument sets it.
 */
package com.wellero.dqxt.entity.event;

/**
 * describe 学习计划完成状态改变
 */
public class PlanFinishEvent {

    public boolean isFinish = false;

    public PlanFinishEvent() {

    }
    public PlanFinishEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
