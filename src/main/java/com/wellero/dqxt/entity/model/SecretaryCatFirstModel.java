/*
 * Mutable first-level category node holding an id, a name, an int type code and the list of its
 * second-level children. The node keeps that list by reference, exactly as it was passed to
 * setChildModel.
 */
package com.wellero.dqxt.entity.model;

import java.util.List;

/**
 * A first-level document category with its second-level children.
 */
public class SecretaryCatFirstModel {
    private int id;
    private String name;
    private int type;
    /**
     * Stays null until setChildModel is called.
     */
    private List<SecretaryCatSecondModel> childModel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SecretaryCatSecondModel> getChildModel() {
        return childModel;
    }

    public void setChildModel(List<SecretaryCatSecondModel> childModel) {
        this.childModel = childModel;
    }
}
