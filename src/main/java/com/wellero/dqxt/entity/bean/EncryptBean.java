/*
 * Holds a response made of a result flag, random, requestsessionid, sessionid and rsapublickey,
 * exposed through plain getters and setters.
 */
package com.wellero.dqxt.entity.bean;

public class EncryptBean {

    /**
     * result : true
     * requestsessionid :
     * sessionid :
     * rsapublickey :
     * random :
     */

    private boolean result;
    private String random;
    private String requestsessionid;
    private String sessionid;
    private String rsapublickey;

    /**
     * result is a primitive boolean, so a bean whose result was never set reads false.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * random, the session ids and rsapublickey are Strings and stay null when never set.
     */
    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getRequestsessionid() {
        return requestsessionid;
    }

    public void setRequestsessionid(String requestsessionid) {
        this.requestsessionid = requestsessionid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getRsapublickey() {
        return rsapublickey;
    }

    public void setRsapublickey(String rsapublickey) {
        this.rsapublickey = rsapublickey;
    }
}
