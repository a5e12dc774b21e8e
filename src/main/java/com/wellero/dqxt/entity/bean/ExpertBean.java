/*
 * Read-only holder of an expert's id, name, source and two int counts; it has getters only, with
 * no setters or logic.
 */
package com.wellero.dqxt.entity.bean;

public class ExpertBean {
    private int reid;
    private String name;
    private String source;
    private int enterprise;
    private int person;

    public int getReid() {
        return reid;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public int getEnterprise() {
        return enterprise;
    }

    public int getPerson() {
        return person;
    }
}
