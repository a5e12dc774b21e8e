/*
 * Plain holder for one saved answer row: question id, answer text, AP_TPID, and the option's id,
 * code, content and position. Its getters and setters store values as given, and the class has no
 * serialization interface.
 */
package com.wellero.dqxt.entity.model.exam;

public class UserAnswerModel {

    /**
     * APC_QSTID : 24
     * APC_ANSWER : A&B
     * AP_TPID : 5
     API_ITEMID    20	--int--	N	选项ID
    API_CODE    B	--string--	N	选项序号
    API_CONTENT    光棍节	--string--	N	选项内容
    API_POS    B	--string--	N	选项位置
     */

    private int APC_QSTID;
    /**
     * The answer is stored as one string and nothing here splits it, so any separator between
     * multiple choices is handled by the caller.
     */
    private String APC_ANSWER;
    private int AP_TPID;
    private int API_ITEMID;
    private String API_CODE;
    private String API_CONTENT;
    /**
     * API_POS is a String, unlike the int QI_POS in the option model, so values copied between the
     * two need conversion.
     */
    private String API_POS;
    public int getAPC_QSTID() {
        return APC_QSTID;
    }
    public void setAPC_QSTID(int aPC_QSTID) {
        APC_QSTID = aPC_QSTID;
    }
    public String getAPC_ANSWER() {
        return APC_ANSWER;
    }
    public void setAPC_ANSWER(String aPC_ANSWER) {
        APC_ANSWER = aPC_ANSWER;
    }
    public int getAP_TPID() {
        return AP_TPID;
    }
    public void setAP_TPID(int aP_TPID) {
        AP_TPID = aP_TPID;
    }
    public int getAPI_ITEMID() {
        return API_ITEMID;
    }
    public void setAPI_ITEMID(int aPI_ITEMID) {
        API_ITEMID = aPI_ITEMID;
    }
    public String getAPI_CODE() {
        return API_CODE;
    }
    public void setAPI_CODE(String aPI_CODE) {
        API_CODE = aPI_CODE;
    }
    public String getAPI_CONTENT() {
        return API_CONTENT;
    }
    public void setAPI_CONTENT(String aPI_CONTENT) {
        API_CONTENT = aPI_CONTENT;
    }
    public String getAPI_POS() {
        return API_POS;
    }
    public void setAPI_POS(String aPI_POS) {
        API_POS = aPI_POS;
    }


}
