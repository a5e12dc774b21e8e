package com.wellero.dqxt.entity.bean;

/**
 * A choice of a filter: its name and id (null for all).
 */
public class TypeBean {
    private String name;
    private Integer id;

    /**
     * Both values are fixed here; there are no setters.
     */
    public TypeBean(String name, Integer id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }
}
