/*
 * Carries one task as a value object that Android can pass between components by writing it into a
 * Parcel and reading it back. Every numeric field is boxed, so a missing value stays null instead
 * of becoming zero. writeToParcel and the Parcel constructor move the fields in one fixed order,
 * which must stay the same in both. Most fields are read-only; six setters let callers adjust the
 * title, file name, document type, file type, size and length.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A task of a plan stage: a course, a document or an exam.
 */
public class Task implements Parcelable {
    private Integer type;
    private String title;
    private String taskname;
    private String name;
    private String filename;
    private String fileurl;
    private Integer taskid;
    private Integer pstid;
    private Integer gstid;
    private Integer putid;
    private Integer srcid;
    private Integer status;
    private Integer lasttime;
    private Integer doctype;
    private Integer filetype;
    /**
     * fileType is a separate field from filetype above. Each has its own getter and its own slot
     * in the parcel, so setting one leaves the other unchanged.
     */
    private Integer fileType;
    private Integer filesize;
    private Integer fileLength;
    private Integer length;
    private Integer videoLength;
    /**
     * Scores and times are Float so they can hold fractions and stay null when absent.
     */
    private Float classtime;
    private Float credit;
    private Float fraction;
    private Float passmarks;
    private Float examfullmarks;
    private Float exampassmarks;
    private Float truemarks;
    /**
     * Nested question data is written and read as a Parcelable, so Question must implement
     * Parcelable for this class to compile.
     */
    private Question questionparam;

    /**
     * Leaves every field null, since all fields are reference types.
     */
    public Task() {
    }

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskname() {
        return taskname;
    }

    public String getName() {
        return name;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFileurl() {
        return fileurl;
    }

    public Integer getTaskid() {
        return taskid;
    }

    public Integer getPstid() {
        return pstid;
    }

    public Integer getGstid() {
        return gstid;
    }

    public Integer getPutid() {
        return putid;
    }

    public Integer getSrcid() {
        return srcid;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getLasttime() {
        return lasttime;
    }

    public Integer getDoctype() {
        return doctype;
    }

    public void setDoctype(Integer doctype) {
        this.doctype = doctype;
    }

    public Integer getFiletype() {
        return filetype;
    }

    public void setFiletype(Integer filetype) {
        this.filetype = filetype;
    }

    public Integer getFileType() {
        return fileType;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public Integer getFileLength() {
        return fileLength;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getVideoLength() {
        return videoLength;
    }

    public Float getClasstime() {
        return classtime;
    }

    public Float getCredit() {
        return credit;
    }

    public Float getFraction() {
        return fraction;
    }

    public Float getPassmarks() {
        return passmarks;
    }

    public Float getExamfullmarks() {
        return examfullmarks;
    }

    public Float getExampassmarks() {
        return exampassmarks;
    }

    public Float getTruemarks() {
        return truemarks;
    }

    public Question getQuestionparam() {
        return questionparam;
    }


    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. writeValue tags each boxed value with its type, so
     * nulls survive the round trip, which plain writeInt or writeFloat could not do. A field added
     * here must be added at the same position in Task(Parcel), or every later field is read into
     * the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeString(this.title);
        dest.writeString(this.taskname);
        dest.writeString(this.name);
        dest.writeString(this.filename);
        dest.writeString(this.fileurl);
        dest.writeValue(this.taskid);
        dest.writeValue(this.pstid);
        dest.writeValue(this.gstid);
        dest.writeValue(this.putid);
        dest.writeValue(this.srcid);
        dest.writeValue(this.status);
        dest.writeValue(this.lasttime);
        dest.writeValue(this.doctype);
        dest.writeValue(this.filetype);
        dest.writeValue(this.fileType);
        dest.writeValue(this.filesize);
        dest.writeValue(this.fileLength);
        dest.writeValue(this.length);
        dest.writeValue(this.videoLength);
        dest.writeValue(this.classtime);
        dest.writeValue(this.credit);
        dest.writeValue(this.fraction);
        dest.writeValue(this.passmarks);
        dest.writeValue(this.examfullmarks);
        dest.writeValue(this.exampassmarks);
        dest.writeValue(this.truemarks);
        // flags is passed on so the nested question writes itself under the same rules as this
        // task.
        dest.writeParcelable(this.questionparam, flags);
    }

    /**
     * Rebuilds a task by reading values in exactly the order writeToParcel wrote them. Each
     * readValue result is cast back to its boxed type, and a value written as null comes back as
     * null. If the order drifts, a cast can fail with a ClassCastException wherever the types of
     * the two slots differ.
     */
    protected Task(Parcel in) {
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.taskname = in.readString();
        this.name = in.readString();
        this.filename = in.readString();
        this.fileurl = in.readString();
        this.taskid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pstid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gstid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.putid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.srcid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lasttime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.doctype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.filetype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fileType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.filesize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fileLength = (Integer) in.readValue(Integer.class.getClassLoader());
        this.length = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoLength = (Integer) in.readValue(Integer.class.getClassLoader());
        // The values from here on were written as Float, so they are cast back to Float.
        this.classtime = (Float) in.readValue(Float.class.getClassLoader());
        this.credit = (Float) in.readValue(Float.class.getClassLoader());
        this.fraction = (Float) in.readValue(Float.class.getClassLoader());
        this.passmarks = (Float) in.readValue(Float.class.getClassLoader());
        this.examfullmarks = (Float) in.readValue(Float.class.getClassLoader());
        this.exampassmarks = (Float) in.readValue(Float.class.getClassLoader());
        this.truemarks = (Float) in.readValue(Float.class.getClassLoader());
        // Uses Question's class loader so the parcel can find the nested class when it recreates
        // it.
        this.questionparam = in.readParcelable(Question.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to recreate tasks from a parcel. createFromParcel
     * hands the work to the protected constructor.
     */
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel source) {
            return new Task(source);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };
}
