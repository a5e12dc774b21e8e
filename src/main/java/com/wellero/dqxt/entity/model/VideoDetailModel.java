/*
 * Holds a record of Integer and int counts, ids and flags, several strings, a list of VodInfoBean
 * items with their VodFilesBean files, a PptImg and a list of Filelist items, exposed through
 * getter/setter pairs, and makes the whole record Parcelable. writeToParcel writes every field
 * except filelist in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR runs that constructor for Android. vodInfo entries travel inside the parcel by Java
 * serialization, while pptImgs travels as a nested Parcelable. A copy rebuilt from a parcel has
 * filelist null.
 */
package com.wellero.dqxt.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Setters store values as given, null included, and getters return stored references without
 * copying. The class declares both a no-argument constructor and a Parcel constructor.
 */
public class VideoDetailModel implements Parcelable {

    /**
     * Not written to the parcel, and Filelist has neither Parcelable nor Serializable support.
     */
    private List<Filelist> filelist;

    public List<Filelist> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<Filelist> filelist) {
        this.filelist = filelist;
    }

    /**
     * Static nested holder. Its int and double fields default to 0 and 0.0 when never set, so an
     * absent value cannot be told apart from zero.
     */
    public static class Filelist {

        private String rfName;
        private String rfUrl;
        private int rfid;
        private int id;
        private String type;
        private double size;
        private int filetype;

        public int getFiletype() {
            return filetype;
        }

        public void setFiletype(int filetype) {
            this.filetype = filetype;
        }

        public double getSize() {
            return size;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public String getRfName() {
            return rfName;
        }

        public void setRfName(String rfName) {
            this.rfName = rfName;
        }

        public int getRfid() {
            return rfid;
        }

        public void setRfid(int rfid) {
            this.rfid = rfid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public String getRfUrl() {
            return rfUrl;
        }

        public void setRfUrl(String rfUrl) {
            this.rfUrl = rfUrl;
        }
    }




    /**
     * Boxed counts such as dcsagnum, share and commentNum may be null. They are parceled with
     * writeValue, near the end, in the order commentNum, share, dcsagnum.
     */
    private Integer dcsagnum;


    private Integer share;
    private Integer commentNum;
    /**
     * Parceled last, with writeParcelable. null is allowed and is read back as null.
     */
    private PptImg pptImgs;
    private Integer dcsid;
    /**
     * Primitive int, so it is 0 when unset. It is parceled with writeInt, so unlike the Integer
     * fields it cannot carry null.
     */
    private int cwid;
    private Integer isown;

    public int getIsagree() {
        return isagree;
    }

    public void setIsagree(int isagree) {
        this.isagree = isagree;
    }

    private String createtime;
    private String primaryimg;

    public Integer getLebusiness() {
        return lebusiness;
    }

    public void setLebusiness(Integer lebusiness) {
        this.lebusiness = lebusiness;
    }

    private String tchname;
    private Integer lecontent;
    private Integer type;
    /**
     * iscollect and isagree are primitive ints parceled with writeInt; both default to 0.
     */
    private int iscollect;
    private int isagree;
    private Integer rslviid;
    private String intro;
    private String tchintro;
    private String name;
    private Integer lebusiness;
    private String businessname;
    private String shareUrl;
    private String compressimg;
    private String contentname;
    private Integer status;
    /**
     * Parceled with writeList. Each VodInfoBean goes through writeValue, which stores it by Java
     * serialization because it is Serializable and not Parcelable.
     */
    private List<VodInfoBean> vodInfo;

    public Integer getDcsagnum() {
        return dcsagnum;
    }

    public void setDcsagnum(Integer dcsagnum) {
        this.dcsagnum = dcsagnum;
    }

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public PptImg getPptImgs() {
        return pptImgs;
    }

    public void setPptImgs(PptImg pptImgs) {
        this.pptImgs = pptImgs;
    }

    public Integer getDcsid() {
        return dcsid;
    }

    public void setDcsid(Integer dcsid) {
        this.dcsid = dcsid;
    }

    public int getCwid() {
        return cwid;
    }

    public void setCwid(int cwid) {
        this.cwid = cwid;
    }

    public Integer getIsown() {
        return isown;
    }

    public void setIsown(Integer isown) {
        this.isown = isown;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPrimaryimg() {
        return primaryimg;
    }

    public void setPrimaryimg(String primaryimg) {
        this.primaryimg = primaryimg;
    }

    public String getTchname() {
        return tchname;
    }

    public void setTchname(String tchname) {
        this.tchname = tchname;
    }

    public Integer getLecontent() {
        return lecontent;
    }

    public void setLecontent(Integer lecontent) {
        this.lecontent = lecontent;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public Integer getRslviid() {
        return rslviid;
    }

    public void setRslviid(Integer rslviid) {
        this.rslviid = rslviid;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTchintro() {
        return tchintro;
    }

    public void setTchintro(String tchintro) {
        this.tchintro = tchintro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCompressimg() {
        return compressimg;
    }

    public void setCompressimg(String compressimg) {
        this.compressimg = compressimg;
    }

    public String getContentname() {
        return contentname;
    }

    public void setContentname(String contentname) {
        this.contentname = contentname;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<VodInfoBean> getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(List<VodInfoBean> vodInfo) {
        this.vodInfo = vodInfo;
    }

    /**
     * Must stay Serializable, since that is how its instances reach the parcel. Serialization
     * covers every field reached from it, so the vodFiles list object and each VodFilesBean in it
     * must be serializable as well, or writeToParcel throws.
     */
    public static class VodInfoBean implements Serializable {

        /**
         * Primitive long, so it is 0 when unset, while playTime beside it is a boxed Integer that
         * can be null.
         */
        private long duration;
        private Integer vvid;
        private String name;

        private String extraurl;
        private String extraVid;
        private Integer sort;

        private String createtime;
        private Integer status;
        private Integer playTime;
        private Integer creator;
        private List<VodFilesBean> vodFiles;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getExtraurl() {
            return extraurl;
        }

        public void setExtraurl(String extraurl) {
            this.extraurl = extraurl;
        }

        public String getExtraVid() {
            return extraVid;
        }

        public void setExtraVid(String extraVid) {
            this.extraVid = extraVid;
        }

        public Integer getCreator() {
            return creator;
        }

        public void setCreator(Integer creator) {
            this.creator = creator;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getVvid() {
            return vvid;
        }

        public void setVvid(Integer vvid) {
            this.vvid = vvid;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public List<VodFilesBean> getVodFiles() {
            return vodFiles;
        }

        public void setVodFiles(List<VodFilesBean> vodFiles) {
            this.vodFiles = vodFiles;
        }


        public Integer getPlayTime() {
            return playTime;
        }

        public void setPlayTime(Integer playTime) {
            this.playTime = playTime;
        }

        /**
         * Serializable so that a VodInfoBean holding these files can be serialized into the
         * parcel.
         */
        public static class VodFilesBean implements Serializable {

            private String imgurl;
            /**
             * Boxed Long, so null is possible, unlike duration in VodInfoBean.
             */
            private Long size;
            private Integer vvfid;
            private String downloadurl;
            private Integer type;
            private String playurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public Long getSize() {
                return size;
            }

            public void setSize(Long size) {
                this.size = size;
            }


            public Integer getVvfid() {
                return vvfid;
            }

            public void setVvfid(Integer vvfid) {
                this.vvfid = vvfid;
            }

            public String getDownloadurl() {
                return downloadurl;
            }

            public void setDownloadurl(String downloadurl) {
                this.downloadurl = downloadurl;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getPlayurl() {
                return playurl;
            }

            public void setPlayurl(String playurl) {
                this.playurl = playurl;
            }
        }
    }


    //课程详情的课件
    public static class PptImg implements Parcelable {

        /**
         * Written first and read first by this class's own parcel methods.
         */
        private String sourceUrl;
        /**
         * Primitive int parceled with writeInt; it is 0 when unset.
         */
        private int pptid;

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public int getPptid() {
            return pptid;
        }

        public void setPptid(int pptid) {
            this.pptid = pptid;
        }

        /**
         * Returns 0 because neither field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes sourceUrl, then pptid; the Parcel constructor below must read them in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sourceUrl);
            dest.writeInt(this.pptid);
        }

        /**
         * Explicit because declaring the Parcel constructor removes the implicit no-argument one.
         */
        public PptImg() {
        }

        protected PptImg(Parcel in) {
            this.sourceUrl = in.readString();
            this.pptid = in.readInt();
        }

        /**
         * readParcelable in the outer constructor locates this field through the class name that
         * writeParcelable recorded.
         */
        public static final Parcelable.Creator<PptImg> CREATOR = new Parcelable.Creator<PptImg>() {
            @Override
            public PptImg createFromParcel(Parcel source) {
                return new PptImg(source);
            }

            @Override
            public PptImg[] newArray(int size) {
                return new PptImg[size];
            }
        };
    }

    /**
     * Returns 0: the parcel holds no file descriptors, including inside pptImgs.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each call's position and method define the parcel layout that the Parcel constructor reads.
     * Primitive ints use writeInt, boxed Integers use writeValue so null survives, and Strings use
     * writeString. For example, cwid is written second with writeInt; reading it with readValue
     * instead would take its four bytes as a type tag and misread everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.dcsid);
        dest.writeInt(this.cwid);
        dest.writeValue(this.isown);
        dest.writeString(this.createtime);
        dest.writeString(this.primaryimg);
        dest.writeString(this.tchname);
        dest.writeValue(this.lecontent);
        dest.writeValue(this.type);
        dest.writeInt(this.iscollect);
        dest.writeInt(this.isagree);
        dest.writeValue(this.rslviid);
        dest.writeString(this.intro);
        dest.writeString(this.tchintro);
        dest.writeString(this.name);
        dest.writeValue(this.lebusiness);
        // commentNum, share and dcsagnum are written in this order, which differs from their
        // declaration order. The constructor follows this order, not the declarations.
        dest.writeValue(this.commentNum);
        dest.writeValue(this.share);
        dest.writeValue(this.dcsagnum);
        dest.writeString(this.businessname);
        dest.writeString(this.shareUrl);
        dest.writeString(this.compressimg);
        dest.writeString(this.contentname);
        dest.writeValue(this.status);
        // A null vodInfo is written as a -1 length and comes back as an empty list.
        dest.writeList(this.vodInfo);
        // Written last, so the nested PptImg data sits at the end. writeParcelable records the
        // class name before calling PptImg.writeToParcel.
        dest.writeParcelable(this.pptImgs, flags);
    }

    /**
     * Kept so instances can be created empty and filled through setters; declaring only the Parcel
     * constructor would remove the implicit one.
     */
    public VideoDetailModel() {
    }

    /**
     * Reads values in the exact sequence writeToParcel wrote them. filelist is not read and stays
     * null.
     */
    protected VideoDetailModel(Parcel in) {
        this.dcsid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cwid = in.readInt();
        this.isown = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createtime = in.readString();
        this.primaryimg = in.readString();
        this.tchname = in.readString();
        this.lecontent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iscollect = in.readInt();
        this.isagree = in.readInt();
        this.rslviid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.intro = in.readString();
        this.tchintro = in.readString();
        this.name = in.readString();
        this.lebusiness = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.share = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dcsagnum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessname = in.readString();
        this.shareUrl = in.readString();
        this.compressimg = in.readString();
        this.contentname = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created first because readList appends into an existing list.
        this.vodInfo = new ArrayList<VodInfoBean>();
        in.readList(this.vodInfo, VodInfoBean.class.getClassLoader());
        // Uses PptImg's class loader to resolve the class name stored by writeParcelable, and
        // returns null when null was written.
        this.pptImgs = in.readParcelable(PptImg.class.getClassLoader());
    }

    /**
     * Public static CREATOR required by Android. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates a null-filled array.
     */
    public static final Creator<VideoDetailModel> CREATOR = new Creator<VideoDetailModel>() {
        @Override
        public VideoDetailModel createFromParcel(Parcel source) {
            return new VideoDetailModel(source);
        }

        @Override
        public VideoDetailModel[] newArray(int size) {
            return new VideoDetailModel[size];
        }
    };
}
