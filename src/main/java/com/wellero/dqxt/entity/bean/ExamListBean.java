/*
 * Maps one exam list entry from JSON through Gson's SerializedName keys and carries it across an
 * Android Parcel. Primitive ints go through writeInt and readInt. Boxed Float and Integer fields
 * go through writeValue and readValue, which keep a null as null. The two nested lists use the
 * CREATORs of QuestionCountBean and ExamRecordBean. The write and read sequences must stay aligned
 * field by field.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An exam of the exam list (TST_ the exam, TG_ the user's take of it). The screens read the
 * fields by their Kotlin names (tST_NAME...), so they are public; the JSON keeps the server's
 * upper-case names.
 */
public class ExamListBean implements Parcelable {
    @SerializedName("TG_ID")
    public int tG_ID;
    @SerializedName("TST_ID")
    public int tST_ID;
    @SerializedName("TST_NAME")
    public String tST_NAME;
    @SerializedName("TST_STARTTIME")
    public String tST_STARTTIME;
    @SerializedName("TST_ENDTIME")
    public String tST_ENDTIME;
    @SerializedName("TST_TIMELENGTH")
    public String tST_TIMELENGTH;
    /**
     * Boxed Float, so a missing mark stays null instead of becoming 0.
     */
    @SerializedName("TST_FULLMARKS")
    public Float tST_FULLMARKS;
    @SerializedName("TST_PASSMARKS")
    public Float tST_PASSMARKS;
    /** How often the exam may be taken; 0 is without limit. */
    @SerializedName("TST_ONETIME")
    public int tST_ONETIME;
    /**
     * Primitive int, so it reads as 0 when the JSON leaves it out.
     */
    @SerializedName("TG_TIMES")
    public int tG_TIMES;
    /** 2 is a mock exam. */
    @SerializedName("TST_MODE")
    public Integer tST_MODE;
    /**
     * Boxed so that a missing value stays null; it is carried with writeValue for the same reason.
     */
    @SerializedName("TG_LATESTAPID")
    public Integer tG_LATESTAPID;
    @SerializedName("CANCONTIENUE")
    public Integer cANCONTIENUE;
    /**
     * These three fields have no SerializedName, so under Gson's default naming their JSON keys
     * are the field names themselves.
     */
    public int status;
    public ArrayList<QuestionCountBean> questionCount;
    public ArrayList<ExamRecordBean> answerpaperlist;

    public ExamListBean() {
    }

    /**
     * The only accessor; every other field is read directly through its public name.
     */
    public String getTST_STARTTIME() {
        return tST_STARTTIME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tG_ID);
        dest.writeInt(this.tST_ID);
        dest.writeString(this.tST_NAME);
        dest.writeString(this.tST_STARTTIME);
        dest.writeString(this.tST_ENDTIME);
        dest.writeString(this.tST_TIMELENGTH);
        // writeValue stores a type tag before the value, which lets a null Float come back as null
        // instead of failing as writeFloat would on unboxing.
        dest.writeValue(this.tST_FULLMARKS);
        dest.writeValue(this.tST_PASSMARKS);
        dest.writeInt(this.tST_ONETIME);
        dest.writeInt(this.tG_TIMES);
        dest.writeValue(this.tST_MODE);
        dest.writeValue(this.tG_LATESTAPID);
        dest.writeValue(this.cANCONTIENUE);
        dest.writeInt(this.status);
        // Typed lists are written as a count followed by each element's own writeToParcel, and a
        // null list is written as a marker.
        dest.writeTypedList(this.questionCount);
        dest.writeTypedList(this.answerpaperlist);
    }

    /**
     * Reads in the same order writeToParcel writes; any change to one sequence needs the same
     * change in the other.
     */
    protected ExamListBean(Parcel in) {
        this.tG_ID = in.readInt();
        this.tST_ID = in.readInt();
        this.tST_NAME = in.readString();
        this.tST_STARTTIME = in.readString();
        this.tST_ENDTIME = in.readString();
        this.tST_TIMELENGTH = in.readString();
        // readValue returns an Object, so the result is cast back to Float, and it is null when
        // null was written.
        this.tST_FULLMARKS = (Float) in.readValue(Float.class.getClassLoader());
        this.tST_PASSMARKS = (Float) in.readValue(Float.class.getClassLoader());
        this.tST_ONETIME = in.readInt();
        this.tG_TIMES = in.readInt();
        this.tST_MODE = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tG_LATESTAPID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cANCONTIENUE = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readInt();
        // Each element is rebuilt with the element class's CREATOR; the result is null when a null
        // list was written.
        this.questionCount = in.createTypedArrayList(QuestionCountBean.CREATOR);
        this.answerpaperlist = in.createTypedArrayList(ExamRecordBean.CREATOR);
    }

    public static final Creator<ExamListBean> CREATOR = new Creator<ExamListBean>() {
        @Override
        public ExamListBean createFromParcel(Parcel source) {
            return new ExamListBean(source);
        }

        @Override
        public ExamListBean[] newArray(int size) {
            return new ExamListBean[size];
        }
    };
}
