/*
 * Read-only label with a numeric id and a name; it has no setters.
 */
package com.wellero.dqxt.entity.model.liveroom;

public class SrceenLabelModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
