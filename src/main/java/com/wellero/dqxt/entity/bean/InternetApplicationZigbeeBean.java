/*
 * Holds one judgement string behind a getter and setter, which is null until the setter is called.
 */
package com.wellero.dqxt.entity.bean;

public class InternetApplicationZigbeeBean {

    private String ZIGBEE_ENERGYMANAGE_JUDGE;

    public String getZIGBEE_ENERGYMANAGE_JUDGE() {
        return ZIGBEE_ENERGYMANAGE_JUDGE;
    }

    public void setZIGBEE_ENERGYMANAGE_JUDGE(String ZIGBEE_ENERGYMANAGE_JUDGE) {
        this.ZIGBEE_ENERGYMANAGE_JUDGE = ZIGBEE_ENERGYMANAGE_JUDGE;
    }
}
