/*
 * Holds one exam entry of a list: identifiers, scoring limits, time window, attempt counters and
 * grading state, exposed through plain getters and setters that do no validation. It implements
 * both Serializable and Parcelable, so it can be carried by Java serialization or by a Parcel, and
 * the two paths are independent. The Parcel path is a fixed sequence: writeToParcel emits every
 * field in declaration order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point that calls that constructor. A field that is added or moved must
 * change in both methods at the same position.
 */
package com.wellero.dqxt.entity.model.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 考试列表项
 */
public class ExamListDetailModel implements Serializable,Parcelable {
    
    /**
     * Parcel order starts here: every field from this one down to createtime is written and read
     * in exactly this declaration sequence.
     */
    private int TST_COMPULSORY;//		适用岗位
    private int AP_ID;
    private int TG_ID;
    private int TST_ID;//		考试ID
    private String TST_NAME;// 考试名称
    private int ETP_AMID;//	试卷库ID
    /**
     * The marks are doubles and travel through writeDouble/readDouble, while the counters and
     * flags around them use the int calls. A type mismatch between the write side and the read
     * side would shift every later field.
     */
    private double TST_FULLMARKS;// 额定分数
    private double TST_PASSMARKS;// 及格分数
    /**
     * Start and end times are kept as strings exactly as supplied, and nothing here parses or
     * compares them, so any format check belongs to the caller.
     */
    private String TST_STARTTIME;// 考试开始时间
    private String TST_ENDTIME;// 考试结束时间
    private int TST_ONETIME;// 考试次数
    private int AP_STATUS;// 批阅状态，0-没批，1-批过
    private int AP_COSTTIME;// 花费时间
    private int TG_TIMES;//已用考试次数
    private int TG_FAILTIMES;//已用错误次数
    private int LEFTTIMES;//剩余次数
    private int TG_PASSTIMES;//累积通过次数
    private int TST_TIMELENGTH;//考试时长 分钟
    private int VALIDSTARTTIME;//有效开始时间，0-有效期不限, 1=已生效，2=未生效（开始时间大于当前时间，不能参加）
    private int EXPIRED;//是否过期，0：未过期，1：已过期，2：不限制时间
    private int OVERTIME;// 已超时
    /**
     * The best score is a String while AP_TRUEMARKS is an int, so code comparing the two must
     * convert one side first.
     */
    private String TG_MAXPOINT;//最高分
    private int AP_TRUEMARKS;//实际得分
    private String  TESTVALIDENDTIME;//考试的有效期
    private String  AP_TESTVALIDENDTIME;//继续考试的有效期
    
    /**
     * createtime is the last value in the parcel sequence, so a new field placed after it must
     * also be written last in writeToParcel and read last in the Parcel constructor.
     */
    private String createtime;
    
    public String getCreatetime() {
        return createtime;
    }
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
    public String getTESTVALIDENDTIME() {
        return TESTVALIDENDTIME;
    }
    public void setTESTVALIDENDTIME(String tESTVALIDENDTIME) {
        TESTVALIDENDTIME = tESTVALIDENDTIME;
    }
    public String getAP_TESTVALIDENDTIME() {
        return AP_TESTVALIDENDTIME;
    }
    public void setAP_TESTVALIDENDTIME(String aP_TESTVALIDENDTIME) {
        AP_TESTVALIDENDTIME = aP_TESTVALIDENDTIME;
    }
    public int getTST_COMPULSORY() {
        return TST_COMPULSORY;
    }
    public void setTST_COMPULSORY(int tST_COMPULSORY) {
        TST_COMPULSORY = tST_COMPULSORY;
    }
    public int getAP_ID() {
        return AP_ID;
    }
    public void setAP_ID(int aP_ID) {
        AP_ID = aP_ID;
    }
    public int getTG_ID() {
        return TG_ID;
    }
    public void setTG_ID(int tG_ID) {
        TG_ID = tG_ID;
    }
    public int getTST_ID() {
        return TST_ID;
    }
    public void setTST_ID(int tST_ID) {
        TST_ID = tST_ID;
    }
    public String getTST_NAME() {
        return TST_NAME;
    }
    public void setTST_NAME(String tST_NAME) {
        TST_NAME = tST_NAME;
    }
    public int getETP_AMID() {
        return ETP_AMID;
    }
    public void setETP_AMID(int eTP_AMID) {
        ETP_AMID = eTP_AMID;
    }
    public double getTST_FULLMARKS() {
        return TST_FULLMARKS;
    }
    public void setTST_FULLMARKS(double tST_FULLMARKS) {
        TST_FULLMARKS = tST_FULLMARKS;
    }
    public double getTST_PASSMARKS() {
        return TST_PASSMARKS;
    }
    public void setTST_PASSMARKS(double tST_PASSMARKS) {
        TST_PASSMARKS = tST_PASSMARKS;
    }
    public String getTST_STARTTIME() {
        return TST_STARTTIME;
    }
    public void setTST_STARTTIME(String tST_STARTTIME) {
        TST_STARTTIME = tST_STARTTIME;
    }
    public String getTST_ENDTIME() {
        return TST_ENDTIME;
    }
    public void setTST_ENDTIME(String tST_ENDTIME) {
        TST_ENDTIME = tST_ENDTIME;
    }
    public int getTST_ONETIME() {
        return TST_ONETIME;
    }
    public void setTST_ONETIME(int tST_ONETIME) {
        TST_ONETIME = tST_ONETIME;
    }
    public int getAP_STATUS() {
        return AP_STATUS;
    }
    public void setAP_STATUS(int aP_STATUS) {
        AP_STATUS = aP_STATUS;
    }
    public int getAP_COSTTIME() {
        return AP_COSTTIME;
    }
    public void setAP_COSTTIME(int aP_COSTTIME) {
        AP_COSTTIME = aP_COSTTIME;
    }
    public int getTG_TIMES() {
        return TG_TIMES;
    }
    public void setTG_TIMES(int tG_TIMES) {
        TG_TIMES = tG_TIMES;
    }
    public int getTG_FAILTIMES() {
        return TG_FAILTIMES;
    }
    public void setTG_FAILTIMES(int tG_FAILTIMES) {
        TG_FAILTIMES = tG_FAILTIMES;
    }
    public int getLEFTTIMES() {
        return LEFTTIMES;
    }
    public void setLEFTTIMES(int lEFTTIMES) {
        LEFTTIMES = lEFTTIMES;
    }
    public int getTG_PASSTIMES() {
        return TG_PASSTIMES;
    }
    public void setTG_PASSTIMES(int tG_PASSTIMES) {
        TG_PASSTIMES = tG_PASSTIMES;
    }
    public int getTST_TIMELENGTH() {
        return TST_TIMELENGTH;
    }
    public void setTST_TIMELENGTH(int tST_TIMELENGTH) {
        TST_TIMELENGTH = tST_TIMELENGTH;
    }
    public int getVALIDSTARTTIME() {
        return VALIDSTARTTIME;
    }
    public void setVALIDSTARTTIME(int vALIDSTARTTIME) {
        VALIDSTARTTIME = vALIDSTARTTIME;
    }
    public int getEXPIRED() {
        return EXPIRED;
    }
    public void setEXPIRED(int eXPIRED) {
        EXPIRED = eXPIRED;
    }
    public int getOVERTIME() {
        return OVERTIME;
    }
    public void setOVERTIME(int oVERTIME) {
        OVERTIME = oVERTIME;
    }
    public String getTG_MAXPOINT() {
        return TG_MAXPOINT;
    }
    public void setTG_MAXPOINT(String tG_MAXPOINT) {
        TG_MAXPOINT = tG_MAXPOINT;
    }
    public int getAP_TRUEMARKS() {
        return AP_TRUEMARKS;
    }
    public void setAP_TRUEMARKS(int aP_TRUEMARKS) {
        AP_TRUEMARKS = aP_TRUEMARKS;
    }
    /**
     * Returns 0 because none of the fields is a file descriptor or another object that needs the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.TST_COMPULSORY);
        dest.writeInt(this.AP_ID);
        dest.writeInt(this.TG_ID);
        dest.writeInt(this.TST_ID);
        dest.writeString(this.TST_NAME);
        dest.writeInt(this.ETP_AMID);
        dest.writeDouble(this.TST_FULLMARKS);
        dest.writeDouble(this.TST_PASSMARKS);
        dest.writeString(this.TST_STARTTIME);
        dest.writeString(this.TST_ENDTIME);
        dest.writeInt(this.TST_ONETIME);
        dest.writeInt(this.AP_STATUS);
        dest.writeInt(this.AP_COSTTIME);
        dest.writeInt(this.TG_TIMES);
        dest.writeInt(this.TG_FAILTIMES);
        dest.writeInt(this.LEFTTIMES);
        dest.writeInt(this.TG_PASSTIMES);
        dest.writeInt(this.TST_TIMELENGTH);
        dest.writeInt(this.VALIDSTARTTIME);
        dest.writeInt(this.EXPIRED);
        dest.writeInt(this.OVERTIME);
        dest.writeString(this.TG_MAXPOINT);
        dest.writeInt(this.AP_TRUEMARKS);
        dest.writeString(this.TESTVALIDENDTIME);
        dest.writeString(this.AP_TESTVALIDENDTIME);
        dest.writeString(this.createtime);
    }
    
    /**
     * Leaves every field at its Java default (0, 0.0 or null) for callers that fill the object
     * through setters.
     */
    public ExamListDetailModel() {
    }
    
    /**
     * Must mirror writeToParcel call for call. For example, if the read of TST_NAME were moved
     * before the read of TST_ID, readString would consume the int bytes written for TST_ID, and
     * every value after it would be misaligned.
     */
    protected ExamListDetailModel(Parcel in) {
        this.TST_COMPULSORY = in.readInt();
        this.AP_ID = in.readInt();
        this.TG_ID = in.readInt();
        this.TST_ID = in.readInt();
        this.TST_NAME = in.readString();
        this.ETP_AMID = in.readInt();
        this.TST_FULLMARKS = in.readDouble();
        this.TST_PASSMARKS = in.readDouble();
        this.TST_STARTTIME = in.readString();
        this.TST_ENDTIME = in.readString();
        this.TST_ONETIME = in.readInt();
        this.AP_STATUS = in.readInt();
        this.AP_COSTTIME = in.readInt();
        this.TG_TIMES = in.readInt();
        this.TG_FAILTIMES = in.readInt();
        this.LEFTTIMES = in.readInt();
        this.TG_PASSTIMES = in.readInt();
        this.TST_TIMELENGTH = in.readInt();
        this.VALIDSTARTTIME = in.readInt();
        this.EXPIRED = in.readInt();
        this.OVERTIME = in.readInt();
        this.TG_MAXPOINT = in.readString();
        this.AP_TRUEMARKS = in.readInt();
        this.TESTVALIDENDTIME = in.readString();
        this.AP_TESTVALIDENDTIME = in.readString();
        this.createtime = in.readString();
    }
    
    /**
     * Platform hook that rebuilds instances from a Parcel through the protected constructor.
     * newArray only allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ExamListDetailModel> CREATOR = new Parcelable.Creator<ExamListDetailModel>() {
        @Override
        public ExamListDetailModel createFromParcel(Parcel source) {
            return new ExamListDetailModel(source);
        }
        
        @Override
        public ExamListDetailModel[] newArray(int size) {
            return new ExamListDetailModel[size];
        }
    };
}
