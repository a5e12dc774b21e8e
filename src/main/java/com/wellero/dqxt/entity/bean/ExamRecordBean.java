/*
 * Holds one answer paper's id, start time and marks, plus a flag for the top paper, and can be
 * moved through an Android Parcel. Nullable id and marks go through writeValue and readValue so
 * that a null survives the trip. The flag is written as a byte and is set from outside through
 * setTop.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One past answer paper of an exam.
 */
public class ExamRecordBean implements Parcelable {
    /**
     * Boxed, so a missing id stays null.
     */
    private Integer id;
    private String starttime;
    private Float truemarks;
    /**
     * Starts false and is only changed by setTop.
     */
    private boolean isTop;

    public ExamRecordBean() {
    }

    public Integer getId() {
        return id;
    }

    public String getStarttime() {
        return starttime;
    }

    public Float getTruemarks() {
        return truemarks;
    }

    /**
     * Marks the best of the papers.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type, so a null id is written and read back as null.
        dest.writeValue(this.id);
        dest.writeString(this.starttime);
        // Same handling as the id: a null Float comes back as null.
        dest.writeValue(this.truemarks);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
    }

    protected ExamRecordBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.starttime = in.readString();
        this.truemarks = (Float) in.readValue(Float.class.getClassLoader());
        // Any non-zero byte reads back as true.
        this.isTop = in.readByte() != 0;
    }

    public static final Creator<ExamRecordBean> CREATOR = new Creator<ExamRecordBean>() {
        @Override
        public ExamRecordBean createFromParcel(Parcel source) {
            return new ExamRecordBean(source);
        }

        @Override
        public ExamRecordBean[] newArray(int size) {
            return new ExamRecordBean[size];
        }
    };
}
