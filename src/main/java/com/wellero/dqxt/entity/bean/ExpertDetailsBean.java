/*
 * Holds an expert's details: identity, sex and age, counts, a type, a nested region, a list of
 * adept entries, video fields, a size and four text fields. Every field has a plain getter and
 * setter. toString prints a subset of the fields, and the nested region and adept types print
 * through their own toString.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class ExpertDetailsBean {


    /**
     * expteruserid : 2
     * expertSex : 2
     * expertName : string
     * headImg : string
     * im : string
     * enterpriseCount : 9
     * expertAge : 10
     * personCount : 9
     * type : 1
     * expertRegion : {"regSonName":"string","regFatName":"string"}
     * ExpertAdeptList : [{"adaptId":22,"adaptName":"string"}]
     */

    private int expteruserid;
    /**
     * expertSex and expertAge are primitive ints here, so an unset value reads 0 rather than null.
     */
    private int expertSex;
    private String expertName;
    private String headImg;
    private String im;
    private int enterpriseCount;
    private int expertAge;
    private int personCount;
    /**
     * Primitive int, 0 when never set.
     */
    private int type;
    /**
     * A nested object holding regSonName and regFatName. It is null until set.
     */
    private ExpertRegion expertRegion;
    /**
     * Holds ExpertDetailsBean.ExpertAdapt entries, the inner class below, not the one in
     * ExpertDetailBean.
     */
    private List<ExpertAdapt> expertAdeptList;
    /**
     * vvid is a nullable Integer, while vvfid is a primitive int that reads 0 when unset.
     */
    private Integer vvid;
    private int vvfid;

    public Integer getVvid() {
        return vvid;
    }

    public void setVvid(Integer vvid) {
        this.vvid = vvid;
    }

    public int getVvfid() {
        return vvfid;
    }

    public void setVvfid(int vvfid) {
        this.vvfid = vvfid;
    }

    /**
     * These three URL strings are independent of headImg and stay null until set.
     */
    private String playurl;
    private String imgurl;
    private String downlodurl;

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getDownlodurl() {
        return downlodurl;
    }

    public void setDownlodurl(String downlodurl) {
        this.downlodurl = downlodurl;
    }

    /**
     * Primitive int, 0 when never set.
     */
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Four free-text fields, each null until set. toString leaves them out.
     */
    private String experienceText;
    private String industryText;
    private String serviceText;
    private String consultationText;

    public String getExperienceText() {
        return experienceText;
    }

    public void setExperienceText(String experienceText) {
        this.experienceText = experienceText;
    }

    public String getIndustryText() {
        return industryText;
    }

    public void setIndustryText(String industryText) {
        this.industryText = industryText;
    }

    public String getConsultationText() {
        return consultationText;
    }

    public void setConsultationText(String consultationText) {
        this.consultationText = consultationText;
    }

    public String getServiceText() {
        return serviceText;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    /**
     * Prints identity, counts, the adept list, the region, playurl and imgurl. It leaves out type,
     * vvid, vvfid, downlodurl, size and the four text fields. A null field prints as the text
     * null, because string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "ExpertDetailsBean{" +
                "expteruserid=" + expteruserid +
                ", expertSex=" + expertSex +
                ", expertName='" + expertName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", im='" + im + '\'' +
                ", enterpriseCount=" + enterpriseCount +
                ", expertAge=" + expertAge +
                ", personCount=" + personCount +
                ", ExpertAdeptList=" + expertAdeptList +
                ", expertRegion=" + expertRegion +
                ",playurl" + playurl +
                ",imageurl" + imgurl +
                '}';
    }

    public ExpertRegion getExpertRegion() {
        return expertRegion;
    }

    public void setExpertRegion(ExpertRegion expertRegion) {
        this.expertRegion = expertRegion;
    }

    public int getExpteruserid() {
        return expteruserid;
    }

    public void setExpteruserid(int expteruserid) {
        this.expteruserid = expteruserid;
    }

    public int getExpertSex() {
        return expertSex;
    }

    public void setExpertSex(int expertSex) {
        this.expertSex = expertSex;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public int getEnterpriseCount() {
        return enterpriseCount;
    }

    public void setEnterpriseCount(int enterpriseCount) {
        this.enterpriseCount = enterpriseCount;
    }

    public int getExpertAge() {
        return expertAge;
    }

    public void setExpertAge(int expertAge) {
        this.expertAge = expertAge;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public List<ExpertAdapt> getExpertAdeptList() {
        return expertAdeptList;
    }

    public void setExpertAdeptList(List<ExpertAdapt> expertAdeptList) {
        this.expertAdeptList = expertAdeptList;
    }


    /**
     * Non-static inner class, so creating one outside this bean needs an enclosing
     * ExpertDetailsBean instance.
     */
    public class ExpertRegion {
        /**
         * regSonName : string
         * regFatName : string
         */

        private String regSonName;
        private String regFatName;

        @Override
        public String toString() {
            // Prints both names. A name that was never set shows as null.
            return "ExpertRegion{" +
                    "regSonName='" + regSonName + '\'' +
                    ", regFatName='" + regFatName + '\'' +
                    '}';
        }

        public String getRegSonName() {
            return regSonName;
        }

        public void setRegSonName(String regSonName) {
            this.regSonName = regSonName;
        }

        public String getRegFatName() {
            return regFatName;
        }

        public void setRegFatName(String regFatName) {
            this.regFatName = regFatName;
        }
    }

    /**
     * Non-static inner class. Unlike ExpertDetailBean.ExpertAdapt, it has a no-argument
     * constructor, setters and a toString.
     */
    public class ExpertAdapt {
        /**
         * adaptId : 22
         * adaptName : string
         */

        private int adaptId;
        private String adaptName;

        @Override
        public String toString() {
            return "ExpertAdapt{" +
                    "adaptId=" + adaptId +
                    ", adaptName='" + adaptName + '\'' +
                    '}';
        }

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

}
