/*
 * Holds the full detail of one plan as a tree of plain holders. The top level carries the plan's
 * own fields, one ExpertBaseInfo and one ExpertRegion, lists of ExpertAdept, ExpertImg and Imglist
 * entries, and a list of Stagelist entries, each of which owns a list of TasklistBean tasks. Every
 * setter stores its argument unchanged and every getter returns the stored field or reference, so
 * lists are shared with whoever set or reads them. Nothing here fills, counts or cross-checks the
 * parts; unset ints and doubles read 0 and unset objects read null.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class ExpertUPlanDetailBean {

    /**
     * business : 所属行业
     * cpname : 企业名称
     * person : 服务人数
     * effect : 给企业产生的效果
     * title : 规划标题
     * stagenum : 分几个阶段
     * problem : 问题话题
     * solution : 规划内容介绍
     * tasknum : 任务数量
     */

    private int egupid;
    /**
     * The industry is held twice, as text here and as businessid below. The two are set separately
     * and nothing keeps them in step.
     */
    private String business;
    /**
     * An id that pairs with cpname only by convention; the id and the name are stored
     * independently.
     */
    private int cpid;
    private int businessid;
    private String cpname;
    private int person;
    private String effect;
    private String title;
    /**
     * Stored apart from stagelist and never recomputed from stagelist.size(). A caller that
     * replaces the stage list must also update this count if the two are to agree.
     */
    private int stagenum;
    /**
     * Likewise independent of the tasks held inside each Stagelist; no code here counts or sums
     * them.
     */
    private int tasknum;
    private String problem;
    private String solution;
    private String intro;
    /**
     * A double with no range check; whatever value is set is returned as is.
     */
    private double score;
    private ExpertBaseInfo expertBaseInfo;
    private ExpertRegion expertRegion;
    private List<ExpertAdept> expertAdept;
    private List<ExpertImg> expertImg;
    private List<Imglist> imglist;
    private List<Stagelist> stagelist;
    /**
     * A plan-level value. Each TasklistBean has its own ratetype field, and nothing here copies a
     * value between the plan and its tasks.
     */
    private int ratetype;
    /**
     * An int kept separately from cpid and cpname; no accessor relates it to them.
     */
    private int enterprise;
    /**
     * Held independently of the fee on each Stagelist, and the class does no totalling. If only
     * the stages are filled, this reads 0. Because it is a double, sums of fees can carry binary
     * rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double fee;

    public int getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(int enterprise) {
        this.enterprise = enterprise;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStagenum() {
        return stagenum;
    }

    public void setStagenum(int stagenum) {
        this.stagenum = stagenum;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getRatetype() {
        return ratetype;
    }

    public void setRatetype(int ratetype) {
        this.ratetype = ratetype;
    }

    public int getEgupid() {
        return egupid;
    }

    public void setEgupid(int egupid) {
        this.egupid = egupid;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public int getCpid() {
        return cpid;
    }

    public void setCpid(int cpid) {
        this.cpid = cpid;
    }

    public int getBusinessid() {
        return businessid;
    }

    public void setBusinessid(int businessid) {
        this.businessid = businessid;
    }

    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public int getPerson() {
        return person;
    }

    public void setPerson(int person) {
        this.person = person;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public int getTasknum() {
        return tasknum;
    }

    public void setTasknum(int tasknum) {
        this.tasknum = tasknum;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public ExpertBaseInfo getExpertBaseInfo() {
        return expertBaseInfo;
    }

    /**
     * The parameter name differs from the field, but the value is stored in expertBaseInfo
     * unchanged; passing null clears it.
     */
    public void setExpertBaseInfo(ExpertBaseInfo expertBase) {
        this.expertBaseInfo = expertBase;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through the result change this
     * object.
     */
    public List<ExpertAdept> getExpertAdept() {
        return expertAdept;
    }

    public void setExpertAdept(List<ExpertAdept> expertAdept) {
        this.expertAdept = expertAdept;
    }

    public ExpertRegion getExpertRegion() {
        return expertRegion;
    }

    public void setExpertRegion(ExpertRegion expertRegion) {
        this.expertRegion = expertRegion;
    }

    public List<ExpertImg> getExpertImg() {
        return expertImg;
    }

    public void setExpertImg(List<ExpertImg> expertImg) {
        this.expertImg = expertImg;
    }

    /**
     * Returns the live list of Imglist entries; like the other list getters, it gives null when
     * nothing was set.
     */
    public List<Imglist> getImglist() {
        return imglist;
    }

    public void setImglist(List<Imglist> imglist) {
        this.imglist = imglist;
    }

    /**
     * Returns the live list of stages. Each stage's tasks are reached through that stage's
     * getTasklist, so a full walk is two nested loops, and both need null checks because either
     * list can be unset.
     */
    public List<Stagelist> getStagelist() {
        return stagelist;
    }

    public void setStagelist(List<Stagelist> stagelist) {
        this.stagelist = stagelist;
    }

    /**
     * Flat holder for the expert's profile inside a plan detail. Several fields look alike, such
     * as usrid, userid, expertuserid and expteruserid, or headImg, headimgurl and headImgId. Each
     * is a separate field with its own getter, and no getter falls back to another when its own
     * value is unset.
     */
    public static class ExpertBaseInfo {
        /**
         * poname : 所在职位
         * experience : 从业经验
         * industry : 所属行业
         * consultation : 擅长咨询类型
         * service : 提供专家服务
         * imaccount : IM账号
         * expertAge : 年龄
         */

        private String imaccount;
        private int expertId;
        private String expertName;
        private String poname;
        private int usrid;
        private String experience;
        private String industry;
        private String consultation;
        private String service;
        /**
         * An int kept in addition to the outer class's nested ExpertRegion; nothing links this
         * value to that object.
         */
        private int rgnid;
        private int gupCount;
        private int expteruserid;
        private String headimgurl;
        private int enterpriseCount;
        /**
         * An int, so an unset age reads 0 and cannot be told apart from a stored 0.
         */
        private int expertAge;
        private int headImgId;
        private String headImg;
        private int expertuserid;
        private int evaluationCount;
        private int deiid;
        private int personCount;
        private int userid;
        private int poid;

        public String getImaccount() {
            return imaccount;
        }

        public void setImaccount(String imaccount) {
            this.imaccount = imaccount;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getConsultation() {
            return consultation;
        }

        public void setConsultation(String consultation) {
            this.consultation = consultation;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public int getRgnid() {
            return rgnid;
        }

        public void setRgnid(int rgnid) {
            this.rgnid = rgnid;
        }

        public int getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(int headImgId) {
            this.headImgId = headImgId;
        }

        public int getExpertId() {
            return expertId;
        }

        public void setExpertId(int expertId) {
            this.expertId = expertId;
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

        public String getPoname() {
            return poname;
        }

        public void setPoname(String poname) {
            this.poname = poname;
        }

        public int getEnterpriseCount() {
            return enterpriseCount;
        }

        public void setEnterpriseCount(int enterpriseCount) {
            this.enterpriseCount = enterpriseCount;
        }

        public int getUsrid() {
            return usrid;
        }

        public void setUsrid(int usrid) {
            this.usrid = usrid;
        }

        public int getExpertAge() {
            return expertAge;
        }

        public void setExpertAge(int expertAge) {
            this.expertAge = expertAge;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getPoid() {
            return poid;
        }

        public void setPoid(int poid) {
            this.poid = poid;
        }

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        public int getDeiid() {
            return deiid;
        }

        public void setDeiid(int deiid) {
            this.deiid = deiid;
        }

        public int getEvaluationCount() {
            return evaluationCount;
        }

        public void setEvaluationCount(int evaluationCount) {
            this.evaluationCount = evaluationCount;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getGupCount() {
            return gupCount;
        }

        public void setGupCount(int gupCount) {
            this.gupCount = gupCount;
        }

        public int getExpteruserid() {
            return expteruserid;
        }

        public void setExpteruserid(int expteruserid) {
            this.expteruserid = expteruserid;
        }

        public int getExpertuserid() {
            return expertuserid;
        }

        public void setExpertuserid(int expertuserid) {
            this.expertuserid = expertuserid;
        }
    }

    /**
     * The same four fields as ExpertInfo.ExpertRegion, but a separate type, so a value from one
     * bean must be copied field by field into the other. The parent pair and the child pair are
     * stored without any check that they match.
     */
    public static class ExpertRegion {
        private int regFatId;
        private String regFatName;
        private int regSonId;
        private String regSonName;

        public String getRegSonName() {
            return regSonName;
        }

        public void setRegSonName(String regSonName) {
            this.regSonName = regSonName;
        }

        public int getRegFatId() {
            return regFatId;
        }

        public void setRegFatId(int regFatId) {
            this.regFatId = regFatId;
        }

        public int getRegSonId() {
            return regSonId;
        }

        public void setRegSonId(int regSonId) {
            this.regSonId = regSonId;
        }

        public String getRegFatName() {
            return regFatName;
        }

        public void setRegFatName(String regFatName) {
            this.regFatName = regFatName;
        }
    }

    /**
     * One entry of the outer expertAdept list. The id and the name are set separately, and nothing
     * checks that they belong together.
     */
    public static class ExpertAdept {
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
     * One entry of the expertImg list, pairing a name with an id and a URL; the URL is stored as
     * plain text and not checked.
     */
    public static class ExpertImg {
        private String name;
        private int riId;
        private String riUrl;

        public int getRiId() {
            return riId;
        }

        public void setRiId(int riId) {
            this.riId = riId;
        }

        public String getRiUrl() {
            return riUrl;
        }

        public void setRiUrl(String riUrl) {
            this.riUrl = riUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Despite its name, one instance is a single entry of the imglist list. It carries a source
     * image and a compressed image, each as an id plus a URL, and a type int whose values are not
     * interpreted here.
     */
    public static class Imglist {
        private int sourceid;
        private int compressid;
        private int type;
        private String compressurl;
        private String sourceurl;

        public String getSourceurl() {
            return sourceurl;
        }

        public void setSourceurl(String sourceurl) {
            this.sourceurl = sourceurl;
        }

        public int getSourceid() {
            return sourceid;
        }

        public void setSourceid(int sourceid) {
            this.sourceid = sourceid;
        }

        public String getCompressurl() {
            return compressurl;
        }

        public void setCompressurl(String compressurl) {
            this.compressurl = compressurl;
        }

        public int getCompressid() {
            return compressid;
        }

        public void setCompressid(int compressid) {
            this.compressid = compressid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One stage of the plan: a title, a target text, a fee and the stage's own task list. stageid
     * identifies it, but nothing here checks that ids are unique across the outer stagelist.
     */
    public static class Stagelist {
        private int stageid;
        private double fee;
        private String target;
        private String title;
        /**
         * Null until setTasklist is called, so code walking the tasks of every stage must handle a
         * stage with no list at all.
         */
        private List<TasklistBean> tasklist;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public int getStageid() {
            return stageid;
        }

        public void setStageid(int stageid) {
            this.stageid = stageid;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public List<TasklistBean> getTasklist() {
            return tasklist;
        }

        public void setTasklist(List<TasklistBean> tasklist) {
            this.tasklist = tasklist;
        }

        /**
         * One task within a stage. It holds both a taskname and a name, and a type alongside a
         * srctype, all as separate fields with no relation enforced between them.
         */
        public static class TasklistBean {
            private int taskid;
            private int type;
            private String taskname;
            private String filetype;
            /**
             * An int, while cwtimelength below is kept as text; neither is converted into the
             * other, so each must be set on its own.
             */
            private int classtime;
            private String cwtimelength;
            private int credit;
            private String name;
            private int srcid;
            private int srctype;
            /**
             * Per-task value, separate from the plan-level ratetype on the outer class; setting
             * one leaves the other unchanged.
             */
            private int ratetype;

            public int getSrctype() {
                return srctype;
            }

            public void setSrctype(int srctype) {
                this.srctype = srctype;
            }

            public int getRatetype() {
                return ratetype;
            }

            public void setRatetype(int ratetype) {
                this.ratetype = ratetype;
            }

            public String getFiletype() {
                return filetype;
            }

            public void setFiletype(String filetype) {
                this.filetype = filetype;
            }

            public int getSrcid() {
                return srcid;
            }

            public void setSrcid(int srcid) {
                this.srcid = srcid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTaskname() {
                return taskname;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public String getCwtimelength() {
                return cwtimelength;
            }

            public void setCwtimelength(String cwtimelength) {
                this.cwtimelength = cwtimelength;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCredit() {
                return credit;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public int getTaskid() {
                return taskid;
            }

            public void setTaskid(int taskid) {
                this.taskid = taskid;
            }

            public int getClasstime() {
                return classtime;
            }

            public void setClasstime(int classtime) {
                this.classtime = classtime;
            }
        }
    }
}
