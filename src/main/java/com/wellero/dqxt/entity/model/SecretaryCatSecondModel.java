/*
 * Mutable second-level category holding an id, a fatherId, a name and a type code. Because it
 * implements Serializable, it can travel as one object in a Bundle or Intent extra. All its fields
 * are primitives or String, so default serialization covers them without extra code.
 */
package com.wellero.dqxt.entity.model;

import java.io.Serializable;

/**
 * A second-level document category.
 */
public class SecretaryCatSecondModel implements Serializable {
    private int id;
    private int fatherId;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFatherId() {
        return fatherId;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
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
}
