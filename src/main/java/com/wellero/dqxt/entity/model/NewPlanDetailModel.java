/*
 * Holds a plan detail response as a tree of nested beans. The outer object keeps top-level fee and
 * business values plus references to a finish summary, an expert record, a detail record, a user
 * record, a list of Stage objects and a list of image entries. Every type is a plain holder with
 * getter and setter pairs, and no method computes, validates or copies, so lists and nested
 * objects are shared by reference with whoever set them. Some values, such as fee and business,
 * appear both here and in DetailBean, and each copy is stored on its own.
 */
package com.wellero.dqxt.entity.model;

import com.wellero.dqxt.entity.bean.Stage;

import java.util.List;

public class NewPlanDetailModel {

    /**
     * All object fields start as null, so callers must null-check the results of getFinish,
     * getExpertInfo, getDetail and getUser before reading through them.
     */
    private FinishBean finish;
    /**
     * This business and DetailBean.business are separate Strings; reading one never returns the
     * other.
     */
    private String business;
    /**
     * This is a primitive double, so it reads 0.0 when never set, while Integer fields such as
     * invioce read null; unboxing such a null Integer into an int throws NullPointerException.
     */
    private double fee;
    private Integer invioce;
    private ExpertInfo expertInfo;
    private DetailBean detail;
    private UserBean user;
    /**
     * Holds Stage objects from the bean package; the nested StagelistBean class in this file is a
     * separate type, and nothing here converts between them.
     */
    private List<Stage> stagelist;
    /**
     * Each entry keeps a compressed and a source image reference side by side; see ImglistBean.
     */
    private List<ImglistBean> imglist;

    public FinishBean getFinish() {
        return finish;
    }

    public void setFinish(FinishBean finish) {
        this.finish = finish;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    /**
     * Independent of DetailBean.fee: setting one does not change the other.
     */
    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public Integer getInvioce() {
        return invioce;
    }

    public void setInvioce(Integer invioce) {
        this.invioce = invioce;
    }

    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    /**
     * Most plan-level text and counts live in the returned DetailBean rather than on this class,
     * so callers reach them in two steps, for example getDetail().getTitle().
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Returns the stored reference, so changes made through it are visible to every holder of this
     * model; it is null until setStagelist runs.
     */
    public List<Stage> getStagelist() {
        return stagelist;
    }

    public void setStagelist(List<Stage> stagelist) {
        this.stagelist = stagelist;
    }

    public List<ImglistBean> getImglist() {
        return imglist;
    }

    /**
     * Stores the given list as is; passing null clears it, and the getter then returns null.
     */
    public void setImglist(List<ImglistBean> imglist) {
        this.imglist = imglist;
    }

    /**
     * Unlike the other nested types, this one is not static, so creating it in code needs an
     * enclosing NewPlanDetailModel, as in model.new ExpertInfo(), and each instance keeps a hidden
     * reference to that outer object.
     */
    public class ExpertInfo {

        /**
         * Both ids are boxed, so either may be null when never set.
         */
        private Integer reid;
        private Integer userid;
        private String name;
        private String headimgurl;
        /**
         * Null until setLabellist runs; a null list and an empty list are different states and are
         * not merged into one here.
         */
        private List<Label> labellist;

        public Integer getReid() {
            return reid;
        }

        public void setReid(Integer reid) {
            this.reid = reid;
        }

        public Integer getUserid() {
            return userid;
        }

        public void setUserid(Integer userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public List<Label> getLabellist() {
            return labellist;
        }

        /**
         * Keeps the caller's list; the Label objects in it are inner instances tied to an
         * ExpertInfo.
         */
        public void setLabellist(List<Label> labellist) {
            this.labellist = labellist;
        }

        /**
         * Also non-static and nested inside ExpertInfo, so creating one in code needs an
         * ExpertInfo instance, as in expert.new Label(), and through it the outer model as well.
         */
        public class Label {

            private Integer labelid;
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Integer getLabelid() {
                return labelid;
            }

            public void setLabelid(Integer labelid) {
                this.labelid = labelid;
            }

        }
    }

    /**
     * Static nested, so it can be created without an outer instance. It keeps two id and URL
     * pairs, compressid with compressurl and sourceid with sourceurl, and never checks that a URL
     * matches its id.
     */
    public static class ImglistBean {
        private Integer imgid;
        private String compressurl;
        private Integer compressid;
        private Integer sourceid;
        private String sourceurl;
        /**
         * A raw Integer code; this class attaches no meaning to its values.
         */
        private Integer type;

        public String getSourceurl() {
            return sourceurl;
        }

        public void setSourceurl(String sourceurl) {
            this.sourceurl = sourceurl;
        }

        public Integer getSourceid() {
            return sourceid;
        }

        public void setSourceid(Integer sourceid) {
            this.sourceid = sourceid;
        }

        /**
         * imgid is a third identifier beside compressid and sourceid, and the class does not tie
         * it to either.
         */
        public Integer getImgid() {
            return imgid;
        }

        public void setImgid(Integer imgid) {
            this.imgid = imgid;
        }

        public String getCompressurl() {
            return compressurl;
        }

        public void setCompressurl(String compressurl) {
            this.compressurl = compressurl;
        }

        public Integer getCompressid() {
            return compressid;
        }

        public void setCompressid(Integer compressid) {
            this.compressid = compressid;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Static nested bean for one stage, with its numbering, day range, status and a list of
     * TasklistBean tasks; daystart, dayend and termday are stored separately, and no method
     * derives one from the others.
     */
    public static class StagelistBean {
        private Integer stageid;
        private Integer gasid;
        private String title;
        /**
         * stageno is an Integer, so any ordering by it must handle null; the task list is kept in
         * whatever order it was set.
         */
        private Integer stageno;
        private Integer termday;
        private Integer daystart;
        private Integer dayend;
        private Integer status;
        private List<TasklistBean> tasklist;

        public Integer getStageid() {
            return stageid;
        }

        public void setStageid(Integer stageid) {
            this.stageid = stageid;
        }

        public Integer getGasid() {
            return gasid;
        }

        public void setGasid(Integer gasid) {
            this.gasid = gasid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getStageno() {
            return stageno;
        }

        public void setStageno(Integer stageno) {
            this.stageno = stageno;
        }

        public Integer getTermday() {
            return termday;
        }

        public void setTermday(Integer termday) {
            this.termday = termday;
        }

        public Integer getDaystart() {
            return daystart;
        }

        public void setDaystart(Integer daystart) {
            this.daystart = daystart;
        }

        public Integer getDayend() {
            return dayend;
        }

        public void setDayend(Integer dayend) {
            this.dayend = dayend;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Returns the stored list reference, which is null until setTasklist runs.
         */
        public List<TasklistBean> getTasklist() {
            return tasklist;
        }

        /**
         * Stores the caller's list as is; tasks are not sorted or filtered.
         */
        public void setTasklist(List<TasklistBean> tasklist) {
            this.tasklist = tasklist;
        }

        /**
         * Static nested bean holding one task's fields as boxed Integers and Strings, so any of
         * them can be null; starttime, endtime, rule and depend stay as raw strings and are never
         * parsed here.
         */
        public static class TasklistBean {
            private String fileurl;
            private Integer examfullmarks;
            /**
             * taskFileLength and fileLength are two distinct fields with separate accessors;
             * setting one leaves the other unchanged.
             */
            private Integer taskFileLength;
            /**
             * videoLength is a third length field next to taskFileLength and fileLength, and it is
             * also independent.
             */
            private Integer videoLength;
            private String starttime;
            private Integer taskid;
            private String taskname;
            private Integer type;
            private Integer srcid;
            private Integer srctype;
            /**
             * This is an Integer rather than a boolean, so it can hold any int code or null, not
             * just two states.
             */
            private Integer compulsory;
            private Integer classtime;
            /**
             * Per-task credit and classtime are not summed anywhere in this class; FinishBean
             * holds its own credit and classhour values, which are set separately.
             */
            private Integer credit;
            private Integer tastertype;
            /**
             * This field is separate from taskname; neither setter writes the other.
             */
            private String name;
            private Integer status;
            /**
             * fileType, scoretype and type are three separate Integer codes, and this class does
             * not map them to meanings.
             */
            private Integer fileType;
            private Integer scoretype;
            private String rule;
            private String depend;
            private String endtime;
            private Integer fileLength;

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }

            public Integer getExamfullmarks() {
                return examfullmarks;
            }

            public void setExamfullmarks(Integer examfullmarks) {
                this.examfullmarks = examfullmarks;
            }

            public Integer getTaskFileLength() {
                return taskFileLength;
            }

            public void setTaskFileLength(Integer taskFileLength) {
                this.taskFileLength = taskFileLength;
            }

            public Integer getVideoLength() {
                return videoLength;
            }

            public void setVideoLength(Integer videoLength) {
                this.videoLength = videoLength;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public Integer getTaskid() {
                return taskid;
            }

            public void setTaskid(Integer taskid) {
                this.taskid = taskid;
            }

            public String getTaskname() {
                return taskname;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getSrcid() {
                return srcid;
            }

            public void setSrcid(Integer srcid) {
                this.srcid = srcid;
            }

            public Integer getSrctype() {
                return srctype;
            }

            public void setSrctype(Integer srctype) {
                this.srctype = srctype;
            }

            public Integer getCompulsory() {
                return compulsory;
            }

            public void setCompulsory(Integer compulsory) {
                this.compulsory = compulsory;
            }

            public Integer getClasstime() {
                return classtime;
            }

            public void setClasstime(Integer classtime) {
                this.classtime = classtime;
            }

            public Integer getCredit() {
                return credit;
            }

            public void setCredit(Integer credit) {
                this.credit = credit;
            }

            public Integer getTastertype() {
                return tastertype;
            }

            public void setTastertype(Integer tastertype) {
                this.tastertype = tastertype;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getFileType() {
                return fileType;
            }

            public void setFileType(Integer fileType) {
                this.fileType = fileType;
            }

            public Integer getScoretype() {
                return scoretype;
            }

            public void setScoretype(Integer scoretype) {
                this.scoretype = scoretype;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getDepend() {
                return depend;
            }

            public void setDepend(String depend) {
                this.depend = depend;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public Integer getFileLength() {
                return fileLength;
            }

            public void setFileLength(Integer fileLength) {
                this.fileLength = fileLength;
            }
        }
    }

    /**
     * Static nested bean for the user record; headmasterid and headmastername repeat names found
     * in DetailBean, but the two objects hold separate copies and nothing here keeps them in step.
     */
    public static class UserBean {
        /**
         * exptname and exptuserid form a name and id pair stored apart from name and id.
         */
        private String exptname;
        private String name;
        private Integer id;
        private Integer headmasterid;
        private Integer exptuserid;
        private String headmastername;

        public String getExptname() {
            return exptname;
        }

        public void setExptname(String exptname) {
            this.exptname = exptname;
        }

        public Integer getExptuserid() {
            return exptuserid;
        }

        public void setExptuserid(Integer exptuserid) {
            this.exptuserid = exptuserid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getHeadmasterid() {
            return headmasterid;
        }

        public void setHeadmasterid(Integer headmasterid) {
            this.headmasterid = headmasterid;
        }

        public String getHeadmastername() {
            return headmastername;
        }

        public void setHeadmastername(String headmastername) {
            this.headmastername = headmastername;
        }
    }

    /**
     * Static nested bean with the main detail fields: counts, status codes, text sections, times
     * and fee. Apart from fee, which is a primitive double, every number is a boxed Integer and
     * can be null.
     */
    public static class DetailBean {
        /**
         * stunum and person are separate Integer counts, and neither is computed here.
         */
        private Integer stunum;
        private Integer finishTask;
        /**
         * status, studyStatus and gastatus are three separate Integer fields; none is derived from
         * another.
         */
        private Integer status;
        /**
         * stageNo and stagenum differ only in letter case, yet they are separate fields with
         * separate accessors, getStageNo and getStagenum.
         */
        private Integer stageNo;
        private Integer studyStatus;
        private Integer score;
        private Integer person;
        /**
         * endtime and starttime are raw Strings, with no parsing or ordering check here.
         */
        private String endtime;
        private String title;
        private String business;
        private Integer cgid;
        private Integer stagenum;
        private String problem;
        private String solution;
        private String intro;
        private String effect;
        private Integer gaid;
        private String starttime;
        private Integer imageid;
        private Integer ratetype;
        private Integer headmasterid;
        /**
         * A field named from is legal in Java, since from is not a reserved word.
         */
        private Integer from;
        private Integer gastatus;
        /**
         * groupid is a String, unlike the Integer ids around it, so it is not limited to numeric
         * values.
         */
        private String groupid;
        private String headmastername;
        /**
         * Holds a single String; nothing in this class splits or parses it.
         */
        private String mytipList;
        /**
         * tasknum and finishTask are stored values, not counted from any task list, so they can
         * differ from the number of tasks actually present in stagelist.
         */
        private Integer tasknum;
        /**
         * This is a primitive field, so it defaults to 0.0, and it is separate from the outer
         * model's fee.
         */
        private double fee;

        public Integer getStunum() {
            return stunum;
        }

        public void setStunum(Integer stunum) {
            this.stunum = stunum;
        }

        public Integer getFinishTask() {
            return finishTask;
        }

        public void setFinishTask(Integer finishTask) {
            this.finishTask = finishTask;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getStageNo() {
            return stageNo;
        }

        public void setStageNo(Integer stageNo) {
            this.stageNo = stageNo;
        }

        public Integer getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(Integer studyStatus) {
            this.studyStatus = studyStatus;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public Integer getPerson() {
            return person;
        }

        public void setPerson(Integer person) {
            this.person = person;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }


        public Integer getGastatus() {
            return gastatus;
        }

        public void setGastatus(Integer gastatus) {
            this.gastatus = gastatus;
        }

        public String getMytipList() {
            return mytipList;
        }

        public void setMytipList(String mytipList) {
            this.mytipList = mytipList;
        }

        public Integer getCgid() {
            return cgid;
        }

        public void setCgid(Integer cgid) {
            this.cgid = cgid;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }


        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public Integer getRatetype() {
            return ratetype;
        }

        public void setRatetype(Integer ratetype) {
            this.ratetype = ratetype;
        }

        public Integer getImageid() {
            return imageid;
        }

        public void setImageid(Integer imageid) {
            this.imageid = imageid;
        }

        public Integer getGaid() {
            return gaid;
        }

        public void setGaid(Integer gaid) {
            this.gaid = gaid;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getStagenum() {
            return stagenum;
        }

        public void setStagenum(Integer stagenum) {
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

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public Integer getFrom() {
            return from;
        }

        public void setFrom(Integer from) {
            this.from = from;
        }

        public Integer getHeadmasterid() {
            return headmasterid;
        }

        public void setHeadmasterid(Integer headmasterid) {
            this.headmasterid = headmasterid;
        }

        public String getHeadmastername() {
            return headmastername;
        }

        public void setHeadmastername(String headmastername) {
            this.headmastername = headmastername;
        }

        public Integer getTasknum() {
            return tasknum;
        }

        public void setTasknum(Integer tasknum) {
            this.tasknum = tasknum;
        }
    }

    /**
     * Static nested bean of four Integers in two pairs, classhour with finishClasshour and credit
     * with finishCredit. No method derives one value from another, so a caller that wants a ratio,
     * such as finishCredit 3 of credit 10, must divide the two values itself and handle null or a
     * 0 denominator.
     */
    public static class FinishBean {
        private Integer classhour;
        private Integer credit;
        private Integer finishClasshour;
        private Integer finishCredit;

        public Integer getCredit() {
            return credit;
        }

        public void setCredit(Integer credit) {
            this.credit = credit;
        }

        public Integer getClasshour() {
            return classhour;
        }

        public void setClasshour(Integer classhour) {
            this.classhour = classhour;
        }

        public Integer getFinishCredit() {
            return finishCredit;
        }

        public void setFinishCredit(Integer finishCredit) {
            this.finishCredit = finishCredit;
        }

        public Integer getFinishClasshour() {
            return finishClasshour;
        }

        /**
         * Like the other setters, it accepts null without complaint.
         */
        public void setFinishClasshour(Integer finishClasshour) {
            this.finishClasshour = finishClasshour;
        }
    }
}
