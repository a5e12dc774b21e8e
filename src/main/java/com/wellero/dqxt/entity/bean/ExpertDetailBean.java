/*
 * Holds an expert's profile: counts, images, sex and age, name, IM account, region, address,
 * intro, collection state, role, several ids, a list of adept entries and a list of status
 * numbers. Every outer field has a plain getter and setter. The inner ExpertAdapt entries have no
 * accessors and get their values only through their constructor.
 */
package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.type.RoleType;

import java.util.List;

public class ExpertDetailBean
{

    /**
     * expteruserid : int
     * personCount : int
     * enterpriseCount : int
     * compressimg : string
     * headimg : string
     * sex : int
     * age : int
     * name : string
     * im : string
     * expertAdeptList : [{"adaptId":1,"adaptName":"string"}]
     * rgnid : int
     * rgnname : stirng
     * address : stirng
     * intro : stirng
     * collected : false
     * statusnum : [0]
     * id : 2
     */

    private int expteruserid;
    /**
     * The counts are primitive ints, so they read 0 when never set.
     */
    private int personCount;
    private int enterpriseCount;
    private String compressimg;
    private String headimg;
    /**
     * sex and age are Integer, unlike the int counts, so they read null when never set.
     */
    private Integer sex;
    private Integer age;
    private String name;
    private String im;
    private Integer rgnid;
    private String rgnname;
    private String address;
    private String intro;
    private String sourceurl;
    private String compressurl;
    /**
     * Reads false until set.
     */
    private boolean collected;
    /**
     * Starts as RoleType.EXPT, so every new instance reports the expert role until setRole
     * replaces it.
     */
    private Integer role = RoleType.EXPT.getValue();
    private Integer agelimit;
    /**
     * exptid, expteruserid and id are three separate int fields that default to 0, and none of
     * them is derived from another.
     */
    private int exptid;
    private String imaccount;
    private int id;
    /**
     * Holds ExpertDetailBean.ExpertAdapt entries. ExpertDetailsBean.ExpertAdapt has the same
     * simple name but is a different type, so the two cannot be mixed.
     */
    private List<ExpertAdapt> expertAdeptList;
    /**
     * Null until set.
     */
    private List<Integer> statusnum;

    public int getExptid() {
        return exptid;
    }

    public void setExptid(int exptid) {
        this.exptid = exptid;
    }

    public int getExpteruserid() {
        return expteruserid;
    }

    public void setExpteruserid(int expteruserid) {
        this.expteruserid = expteruserid;
    }

    public String getRgnname() {
        return rgnname;
    }

    public void setRgnname(String rgnname) {
        this.rgnname = rgnname;
    }
    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this bean.
     */
    public List<ExpertAdapt> getExpertAdeptList() {
        return expertAdeptList;
    }

    public void setExpertAdeptList(List<ExpertAdapt> expertAdeptList) {
        this.expertAdeptList = expertAdeptList;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public String getCompressurl() {
        return compressurl;
    }

    public void setCompressurl(String compressurl) {
        this.compressurl = compressurl;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getRgnid() {
        return rgnid;
    }

    public void setRgnid(Integer rgnid) {
        this.rgnid = rgnid;
    }

    public Integer getAgelimit() {
        return agelimit;
    }

    public void setAgelimit(Integer agelimit) {
        this.agelimit = agelimit;
    }

    public List<Integer> getStatusnum() {
        return statusnum;
    }

    public void setStatusnum(List<Integer> statusnum) {
        this.statusnum = statusnum;
    }

    public String getImaccount() {
        return imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }
    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getCompressimg() {
        return compressimg;
    }

    public void setCompressimg(String compressimg) {
        this.compressimg = compressimg;
    }
    public int getEnterpriseCount() {
        return enterpriseCount;
    }

    public void setEnterpriseCount(int enterpriseCount) {
        this.enterpriseCount = enterpriseCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    /**
     * Non-static inner class, so code outside this bean needs an enclosing instance to create one
     * (outer.new ExpertAdapt(id, name)).
     */
    public class ExpertAdapt {
        /**
         * adaptId : 1
         * adaptName : string
         */

        private int adaptId;
        private String adaptName;

        /**
         * Sets both fields once. Nothing in the class reads them or changes them afterwards.
         */
        public ExpertAdapt(int adaptId, String adaptName) {
            this.adaptId = adaptId;
            this.adaptName = adaptName;
        }
    }



}
