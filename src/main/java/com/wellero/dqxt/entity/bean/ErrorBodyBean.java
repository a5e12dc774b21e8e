/*
 * Wraps one nullable Integer flag with a getter and a setter.
 */
package com.wellero.dqxt.entity.bean;

public class ErrorBodyBean {

    Integer flag;


    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

}
