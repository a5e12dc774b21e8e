/*
 * Holds one expert entry: a head image URL, a name, an affair text with an affairtype code, reid,
 * enterprise and person counts, and an isfollow value. All of them are reached through plain
 * getters and setters.
 */
package com.wellero.dqxt.entity.bean;

public class ExpertHomeBean {

    /**
     * name : 张三1
     * personCount : 10
     * affair : 政法法律
     * reid : 1
     * affairtype : 0
     * enterpriseCount : 1
     * isfollow : 0
     */

    private String headImgUrl;
    private String name;
    private String affair;
    /**
     * Primitive int. It reads 0 when never set, and the sample above shows 1.
     */
    private int reid;
    /**
     * An int code kept alongside the affair text. The sample above shows 0.
     */
    private int affairtype;
    private int enterpriseCount;
    /**
     * Stored as an int rather than a boolean. The sample shows 0, and an unset bean also reads 0.
     */
    private int isfollow;
    private int personCount;

    /**
     * headImgUrl does not appear in the sample above and stays null until set.
     */
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /**
     * enterpriseCount and personCount are primitive ints, so they read 0 when never set.
     */
    public int getEnterpriseCount() {
        return enterpriseCount;
    }

    public void setEnterpriseCount(int enterpriseCount) {
        this.enterpriseCount = enterpriseCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReid() {
        return reid;
    }

    public void setReid(int reid) {
        this.reid = reid;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public String getAffair() {
        return affair;
    }

    public void setAffair(String affair) {
        this.affair = affair;
    }

    public int getAffairtype() {
        return affairtype;
    }

    public void setAffairtype(int affairtype) {
        this.affairtype = affairtype;
    }
}
