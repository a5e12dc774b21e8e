/*
 * Holds one expert's profile as plain fields, each with a getter and a setter, plus two nested
 * holders: ExpertAdeptList entries gathered in a list, and a single ExpertRegion. No method checks
 * or converts anything. Each setter stores its argument as given and each getter returns the
 * stored field, so an unset int reads 0 and an unset String, list or region reads null. No call
 * order is required.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class ExpertInfo {

    /**
     * expertName : 专家姓名
     * expertSex : 专家性别
     * expertAge : 专家年龄
     * headImg : 头像url
     * enterpriseCount : 代表企业数
     * personCount : 代表人数
     * experienceId : 从业经验id
     * experienceText : 从业经验
     * industryId : 所属行业id
     * industryText : 所属行业
     * consultationId : 任职经历id
     * consultationText : 任职经历
     * serviceId : 服务经历id
     * serviceText : 服务经历
     * isfollow : 是否已收藏
     * im : IM帐号
     * uplanCount : 规划个数
     * demandCount : 需求个数
     * expertAdeptList : 擅长领域列表
     */

    private String expertName;
    /**
     * Stored as a number rather than text; nothing in this class maps the value to a label, so any
     * display code has to supply that mapping itself.
     */
    private int expertSex;
    private int expertAge;
    private String headImg;
    private int enterpriseCount;
    private int personCount;
    private int experienceId;
    private String experienceText;
    private int industryId;
    private String industryText;
    private int consultationId;
    private String consultationText;
    private int serviceId;
    private String serviceText;
    /**
     * Kept as an int, not a boolean, so callers test a numeric value; a new object reads 0 until
     * the setter is called.
     */
    private int isfollow;
    private String im;
    private int uplanCount;
    private int demandCount;
    /**
     * Each element is one ExpertAdeptList holding a single id and name; the list is null until
     * set, so code that iterates it needs a null check first.
     */
    private List<ExpertAdeptList> expertAdeptList;
    /**
     * This field and the next two have no entry in the field list above; their accessors behave
     * like the rest, storing and returning the value unchanged.
     */
    private int usrid;
    private int follownum;
    private int reid;
    /**
     * A single region object, not a list; it stays null until setExpertRegion is called, so
     * reading its parts needs a null check.
     */
    private ExpertRegion expertRegion;

    public int getReid() {
        return reid;
    }

    public void setReid(int reid) {
        this.reid = reid;
    }

    public int getFollownum() {
        return follownum;
    }

    public void setFollownum(int follownum) {
        this.follownum = follownum;
    }

    public int getUsrid() {
        return usrid;
    }

    public void setUsrid(int usrid) {
        this.usrid = usrid;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public int getExpertSex() {
        return expertSex;
    }

    public void setExpertSex(int expertSex) {
        this.expertSex = expertSex;
    }

    public int getExpertAge() {
        return expertAge;
    }

    public void setExpertAge(int expertAge) {
        this.expertAge = expertAge;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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

    public int getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public String getExperienceText() {
        return experienceText;
    }

    public void setExperienceText(String experienceText) {
        this.experienceText = experienceText;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public int getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
    }

    public String getConsultationText() {
        return consultationText;
    }

    public void setConsultationText(String consultationText) {
        this.consultationText = consultationText;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceText() {
        return serviceText;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public int getUplanCount() {
        return uplanCount;
    }

    public void setUplanCount(int uplanCount) {
        this.uplanCount = uplanCount;
    }

    public int getDemandCount() {
        return demandCount;
    }

    public void setDemandCount(int demandCount) {
        this.demandCount = demandCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's data.
     */
    public List<ExpertAdeptList> getExpertAdeptList() {
        return expertAdeptList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setExpertAdeptList(List<ExpertAdeptList> expertAdeptList) {
        this.expertAdeptList = expertAdeptList;
    }

    public ExpertRegion getExpertRegion() {
        return expertRegion;
    }

    public void setExpertRegion(ExpertRegion expertRegion) {
        this.expertRegion = expertRegion;
    }

    /**
     * Despite its name, one instance is a single entry of expertAdeptList. It has the same two
     * fields as ExpertUPlanDetailBean.ExpertAdept, but the two are separate types and an instance
     * of one cannot be assigned to the other.
     */
    public static class ExpertAdeptList {
        private int adaptId;
        private String adaptName;

        public int getAdaptId() {
            return adaptId;
        }

        public void setAdaptId(int adaptId) {
            this.adaptId = adaptId;
        }

        public String getAdaptName() {
            return adaptName;
        }

        public void setAdaptName(String adaptName) {
            this.adaptName = adaptName;
        }
    }

    /**
     * Holds a two-level region as a parent id and name plus a child id and name. Nothing ties an
     * id to its name or the child to the parent, so the caller must set them consistently.
     * ExpertUPlanDetailBean.ExpertRegion has the same fields but is a distinct type, so values
     * move between the two field by field.
     */
    public static class ExpertRegion {
        /**
         * regFatId : 所属地域一级id
         * regFatName : 所属地域一级名称
         * regSonId : 所属地域二级id
         * regSonName : 所属地域二级名称
         */

        private int regFatId;
        private String regFatName;
        private int regSonId;
        private String regSonName;

        public int getRegFatId() {
            return regFatId;
        }

        public void setRegFatId(int regFatId) {
            this.regFatId = regFatId;
        }

        public String getRegFatName() {
            return regFatName;
        }

        public void setRegFatName(String regFatName) {
            this.regFatName = regFatName;
        }

        public int getRegSonId() {
            return regSonId;
        }

        public void setRegSonId(int regSonId) {
            this.regSonId = regSonId;
        }

        public String getRegSonName() {
            return regSonName;
        }

        public void setRegSonName(String regSonName) {
            this.regSonName = regSonName;
        }
    }
}
