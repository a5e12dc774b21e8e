package com.wellero.dqxt.entity.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the task list: a stage header with its status, or a task.
 */
public class RewardHeaderBean extends SectionEntity<RewardBean> {
    private int status;

    /**
     * Header row; status belongs to the stage, not to any one task.
     */
    public RewardHeaderBean(boolean isHeader, String header, int status) {
        super(isHeader, header);
        this.status = status;
    }

    /**
     * Task row; status is never set here, so it stays 0.
     */
    public RewardHeaderBean(RewardBean t) {
        super(t);
    }

    public int getStatus() {
        return status;
    }
}
