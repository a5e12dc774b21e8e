/*
 * Holds one option row with its position, text, code, right flag and two ids, and moves it across
 * a Parcel. writeToParcel writes the six fields in declaration order, and the Parcel constructor
 * reads them back in that same order, with CREATOR calling it. Both methods must change together.
 * Unlike the exam list model, it is not Serializable.
 */
package com.wellero.dqxt.entity.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 试题列表
 */
public class ExamThemeItemListModel implements Parcelable {
    
    /**
     * QI_POS : 1
     * QI_CONTENT : 薛之谦是什么星座？
     * QI_RIGHT : 1
     * QI_ID : 1
     * QI_CODE : A
     * QI_TPID : 1
     */
    
    private int QI_POS;
    private String QI_CONTENT;
    private int QI_RIGHT;
    private int QI_ID;
    private String QI_CODE;
    private int QI_TPID;
    
    /**
     * This is the only declared constructor, so outside this package and its subclasses, instances
     * come from CREATOR. Each read must match writeToParcel in type and position; for example,
     * QI_CONTENT is the second value and is a String.
     */
    protected ExamThemeItemListModel(Parcel in) {
        QI_POS = in.readInt();
        QI_CONTENT = in.readString();
        QI_RIGHT = in.readInt();
        QI_ID = in.readInt();
        QI_CODE = in.readString();
        QI_TPID = in.readInt();
    }
    
    public static final Creator<ExamThemeItemListModel> CREATOR = new Creator<ExamThemeItemListModel>() {
        @Override
        public ExamThemeItemListModel createFromParcel(Parcel in) {
            return new ExamThemeItemListModel(in);
        }
        
        @Override
        public ExamThemeItemListModel[] newArray(int size) {
            return new ExamThemeItemListModel[size];
        }
    };
    
    /**
     * Writes int, String, int, int, String, int in that order, and ignores flags. Null strings are
     * carried as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(QI_POS);
        dest.writeString(QI_CONTENT);
        dest.writeInt(QI_RIGHT);
        dest.writeInt(QI_ID);
        dest.writeString(QI_CODE);
        dest.writeInt(QI_TPID);
    }
    
    public int getQI_POS() {
        return QI_POS;
    }
    
    public void setQI_POS(int QI_POS) {
        this.QI_POS = QI_POS;
    }
    
    public String getQI_CONTENT() {
        return QI_CONTENT;
    }
    
    public void setQI_CONTENT(String QI_CONTENT) {
        this.QI_CONTENT = QI_CONTENT;
    }
    
    public int getQI_RIGHT() {
        return QI_RIGHT;
    }
    
    public void setQI_RIGHT(int QI_RIGHT) {
        this.QI_RIGHT = QI_RIGHT;
    }
    
    public int getQI_ID() {
        return QI_ID;
    }
    
    public void setQI_ID(int QI_ID) {
        this.QI_ID = QI_ID;
    }
    
    public String getQI_CODE() {
        return QI_CODE;
    }
    
    public void setQI_CODE(String QI_CODE) {
        this.QI_CODE = QI_CODE;
    }
    
    public int getQI_TPID() {
        return QI_TPID;
    }
    
    public void setQI_TPID(int QI_TPID) {
        this.QI_TPID = QI_TPID;
    }
    
    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
