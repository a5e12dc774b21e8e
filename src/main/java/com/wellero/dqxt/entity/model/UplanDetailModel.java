/*
 * Holds a record of Integer counts and ids, a fee, several strings, a list of image items, a list
 * of stage items and an ExpertInfo, exposed through plain getter/setter pairs, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes fourteen of the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order. CREATOR is the
 * hook Android calls to run that constructor. All other fields, including expertInfo, are never
 * written, so they are null in a copy rebuilt from a parcel.
 */
package com.wellero.dqxt.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellero.dqxt.entity.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store their argument as given, null included. Getters return the stored object itself,
 * so a caller can change a list obtained from a getter and the change shows in this object.
 */
public class UplanDetailModel implements Parcelable {


    /**
     * Boxed, like most numbers here, so it is null until set, and unboxing it to int while unset
     * throws NullPointerException. It is not parceled.
     */
    private Integer credit;

    public Integer getStageNo() {
        return stageNo;
    }

    public void setStageNo(Integer stageNo) {
        this.stageNo = stageNo;
    }

    /**
     * Not parceled, so a copy made through CREATOR has stageNo null.
     */
    private Integer stageNo;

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

    public void setFinishClasshour(Integer finishClasshour) {
        this.finishClasshour = finishClasshour;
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

    public Integer getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(Integer studyStatus) {
        this.studyStatus = studyStatus;
    }

    public Integer getFinishTask() {
        return finishTask;
    }

    public void setFinishTask(Integer finishTask) {
        this.finishTask = finishTask;
    }

    /**
     * classhour, finishCredit, finishClasshour, endtime, starttime, studyStatus and finishTask are
     * all skipped by writeToParcel, so their values exist only in the instance where they were
     * set.
     */
    private Integer classhour;

    private  Integer finishCredit;

    private  Integer finishClasshour;

    private String endtime;

    private String starttime;

    private Integer studyStatus;

    private Integer finishTask;

    public Integer getTasknum() {
        return tasknum;
    }

    public void setTasknum(Integer tasknum) {
        this.tasknum = tasknum;
    }

    /**
     * Parceled as the fourth value, unlike the separate taskNum field below. The two hold
     * independent values, so setting one leaves the other unchanged.
     */
    private Integer tasknum;

    /**
     * First value written to and read from the parcel. Two accessor pairs, getStunum/setStunum and
     * getStuNum/setStuNum, both read and write this one field, so whichever setter runs last
     * decides its value.
     */
    private Integer stunum;

    public Integer getStunum() {
        return stunum;
    }

    public void setStunum(Integer stunum) {
        this.stunum = stunum;
    }

    /**
     * Not parceled; only tasknum crosses a parcel.
     */
    private Integer taskNum;

    public Integer getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(Integer taskNum) {
        this.taskNum = taskNum;
    }

    /**
     * learnnum and the groupid, shareurl, cgid, mytipList, gastatus and usergroup fields after it
     * are not written to the parcel.
     */
    private Integer learnnum;

    public Integer getLearnnum() {
        return learnnum;
    }

    public void setLearnnum(Integer learnnum) {
        this.learnnum = learnnum;
    }

    private String groupid;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    private String shareurl;

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    private Integer cgid;

    public Integer getCgid() {
        return cgid;
    }

    public void setCgid(Integer cgid) {
        this.cgid = cgid;
    }

    private String mytipList;

    public String getMytipList() {
        return mytipList;
    }

    public void setMytipList(String mytipList) {
        this.mytipList = mytipList;
    }

    private Integer gastatus;

    public Integer getGastatus() {
        return gastatus;
    }

    public void setGastatus(Integer gastatus) {
        this.gastatus = gastatus;
    }

    private Integer usergroup;

    public Integer getUsergroup() {
        return usergroup;
    }

    public void setUsergroup(Integer usergroup) {
        this.usergroup = usergroup;
    }

    /**
     * Returns the same CREATOR instance that Android finds through the public static field; it
     * adds no behaviour of its own.
     */
    public static Creator<UplanDetailModel> getCREATOR() {
        return CREATOR;
    }

    public Integer getPuid() {
        return puid;
    }

    public void setPuid(Integer puid) {
        this.puid = puid;
    }

    /**
     * Parceled third, after stunum and pusno.
     */
    private Integer puid;

    public Integer getPusno() {
        return pusno;
    }

    public void setPusno(Integer pusno) {
        this.pusno = pusno;
    }

    /**
     * Parceled second, right after stunum.
     */
    private Integer pusno;

    /**
     * Reads the same field as getStunum.
     */
    public Integer getStuNum() {
        return stunum;
    }

    public void setStuNum(Integer stuNum) {
        stunum = stuNum;
    }

    /**
     * Fifth value in the parcel. It is written and read with writeValue/readValue, so null
     * survives the round trip.
     */
    private Integer uplancredit;

    public Integer getUplancredit() {
        return uplancredit;
    }

    public void setUplancredit(Integer uplancredit) {
        this.uplancredit = uplancredit;
    }

    private String title;

    public String getTitle() {
        return title;

    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String business;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    private String sourceurl;

    public String getSourceurl() {
        return sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    private String compressurl;

    public String getCompressurl() {
        return compressurl;
    }

    public void setCompressurl(String compressurl) {
        this.compressurl = compressurl;
    }

    private String intro;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Primitive, so it defaults to 0.0 and can never be null. It is parceled with
     * writeDouble/readDouble, which carry no type tag, unlike the Integer fields around it.
     */
    private double fee;

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    /**
     * Seventh value in the parcel, written right after fee.
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Parceled with writeList, which sends each element through Parcel.writeValue; an element of a
     * type that writeValue cannot handle makes writeToParcel throw.
     */
    private List<NewPlanDetailModel.ImglistBean> imglist;

    public List<NewPlanDetailModel.ImglistBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<NewPlanDetailModel.ImglistBean> imglist) {
        this.imglist = imglist;
    }

    /**
     * Not parceled, and ExpertInfo has no Parcelable or Serializable support, so a rebuilt copy
     * has expertInfo null.
     */
    private ExpertInfo expertInfo;

    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    /**
     * The list holds com.wellero.dqxt.entity.bean.Stage, not the nested Stage class declared below.
     * The two types are unrelated.
     */
    private List<com.wellero.dqxt.entity.bean.Stage> stagelist;

    public List<com.wellero.dqxt.entity.bean.Stage> getStagelist() {
        return stagelist;
    }

    public void setStagelist(List<com.wellero.dqxt.entity.bean.Stage> stagelist) {
        this.stagelist = stagelist;
    }

    /**
     * Static nested holder with plain accessors and no parcel support. Its labellist holds Label
     * objects, which are inner instances of an ExpertInfo.
     */
    public static class ExpertInfo {
        private Integer reid;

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

        private Integer userid;
        private String name;
        private String headimgurl;
        private List<Label> labellist;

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

        public void setLabellist(List<Label> labellist) {
            this.labellist = labellist;
        }

        /**
         * Inner (non-static) class, so every Label keeps a reference to its enclosing ExpertInfo.
         * Code outside ExpertInfo creates one as expertInfo.new Label().
         */
        public class Label {
            private String content;
            private Integer labelid;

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
     * Static nested holder with plain accessors and no parcel support; its tasklist holds inner
     * Task objects.
     */
    public static class Stage {

        private Integer pusid;
        private Integer pusno;
        private String title;
        private List<Task> tasklist;

        public Integer getPusid() {
            return pusid;
        }

        public void setPusid(Integer pusid) {
            this.pusid = pusid;
        }

        public Integer getPusno() {
            return pusno;
        }

        public void setPusno(Integer pusno) {
            this.pusno = pusno;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Task> getTasklist() {
            return tasklist;
        }

        public void setTasklist(List<Task> tasklist) {
            this.tasklist = tasklist;
        }

        /**
         * Inner (non-static) class of Stage, so each Task is created through a Stage instance and
         * keeps a reference to it. All its fields are boxed or String and start as null.
         */
        public class Task {
            private String filename;

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            private Integer doctype;

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }

            private String fileurl;
            private String title;
            private Integer filesize;
            private Integer filetype;
            private Integer fraction;
            private Integer length;
            private Integer creit;
            private Integer status;
            private Integer srcid;
            private Integer type;
            private Integer pstid;
            private Integer putid;

            public Integer getPutid() {
                return putid;
            }

            public void setPutid(Integer putid) {
                this.putid = putid;
            }

            public Integer getPstid() {
                return pstid;
            }

            public void setPstid(Integer pstid) {
                this.pstid = pstid;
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

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getCreit() {
                return creit;
            }

            public void setCreit(Integer creit) {
                this.creit = creit;
            }

            public Integer getLength() {
                return length;
            }

            public void setLength(Integer length) {
                this.length = length;
            }

            public Integer getFraction() {
                return fraction;
            }

            public void setFraction(Integer fraction) {
                this.fraction = fraction;
            }

            public Integer getFiletype() {
                return filetype;
            }

            public void setFiletype(Integer filetype) {
                this.filetype = filetype;
            }

            public Integer getFilesize() {
                return filesize;
            }

            public void setFilesize(Integer filesize) {
                this.filesize = filesize;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getDoctype() {
                return doctype;
            }

            public void setDoctype(Integer doctype) {
                this.doctype = doctype;
            }
        }
    }


    /**
     * Returns 0 because no field written here is a file descriptor; otherwise the value would be
     * CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the calls here, and the write method each one uses, form the parcel layout,
     * which the Parcel constructor mirrors line for line. writeValue is used for Integer fields
     * because it writes a type tag before the value, so null is read back as null. For example, if
     * a new Integer were written after puid but not read, the constructor would take its value as
     * tasknum and every later read would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.stunum);
        dest.writeValue(this.pusno);
        dest.writeValue(this.puid);
        dest.writeValue(this.tasknum);
        dest.writeValue(this.uplancredit);
        dest.writeDouble(this.fee);
        dest.writeValue(this.status);
        dest.writeString(this.title);
        dest.writeString(this.business);
        dest.writeString(this.compressurl);
        dest.writeString(this.intro);
        dest.writeString(this.sourceurl);
        // A null imglist or stagelist is written as a -1 length. The constructor then leaves the
        // list it created empty, so null comes back as an empty list.
        dest.writeList(this.imglist);
        dest.writeList(this.stagelist);
    }

    /**
     * The only declared constructor, so the class has no no-argument constructor. CREATOR calls it
     * with a parcel positioned at this object's data.
     */
    protected UplanDetailModel(Parcel in) {
        // readValue returns an Integer or null depending on the tag that writeValue stored; the
        // cast assumes the written value was an Integer.
        this.stunum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pusno = (Integer) in.readValue(Integer.class.getClassLoader());
        this.puid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tasknum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uplancredit = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read at the same position it was written, between uplancredit and status.
        this.fee = in.readDouble();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.business = in.readString();
        this.compressurl = in.readString();
        this.intro = in.readString();
        this.sourceurl = in.readString();
        // Both lists are created first because readList appends into an existing list and does not
        // allocate one.
        this.imglist = new ArrayList<>();
        this.stagelist = new ArrayList<>();
        in.readList(this.imglist, ImageBean.class.getClassLoader());
        in.readList(this.stagelist, Stage.class.getClassLoader());
    }

    /**
     * Android requires this public static field named CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<UplanDetailModel> CREATOR = new Parcelable.Creator<UplanDetailModel>() {
        // createFromParcel delegates to the Parcel constructor; newArray only allocates an array
        // of the given size filled with nulls.
        @Override
        public UplanDetailModel createFromParcel(Parcel source) {return new UplanDetailModel(source);}

        @Override
        public UplanDetailModel[] newArray(int size) {return new UplanDetailModel[size];}
    };
}
