/*
 * Read-only holder of a level id and its name.
 */
package com.wellero.dqxt.entity.bean;

/**
 * A project level (national, provincial...).
 */
public class RankBean {
    /**
     * Boxed Integer, so the id can be null.
     */
    private Integer prid;
    private String name;

    public Integer getPrid() {
        return prid;
    }

    public String getName() {
        return name;
    }
}
