/*
 * Holds a score report with four categories, each given as a full-mark value plus a list of
 * ChartBean entries, along with an overall Sum and Rank. Only ChartBean implements Parcelable,
 * writing and reading its four fields in one fixed order through CREATOR. The outer class does
 * not, so it cannot be put into a Parcel whole.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InternetApplicatinBean {

    /**
     * Fields are capitalised, while the accessors use the usual prefixes, so Sum is read by
     * getSum.
     */
    private double Informationfullmark;
    /**
     * Stored as set; no code here adds up the goals in the lists to produce it.
     */
    private double Sum;
    private int Rank;
    private double Intelligencefullmark;
    private double Trainfullmark;
    private double Zigbeefullmark;
    private List<ChartBean> Intelligence;
    private List<ChartBean> Zigbee;
    private List<ChartBean> Information;
    private List<ChartBean> Train;

    public double getInformationfullmark() {
        return Informationfullmark;
    }

    public void setInformationfullmark(double Informationfullmark) {
        this.Informationfullmark = Informationfullmark;
    }

    public double getZigbeefullmark() {
        return Zigbeefullmark;
    }

    public void setZigbeefullmark(double Zigbeefullmark) {
        this.Zigbeefullmark = Zigbeefullmark;
    }

    public double getSum() {
        return Sum;
    }

    public void setSum(double Sum) {
        this.Sum = Sum;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int Rank) {
        this.Rank = Rank;
    }

    public double getIntelligencefullmark() {
        return Intelligencefullmark;
    }

    public void setIntelligencefullmark(double Intelligencefullmark) {
        this.Intelligencefullmark = Intelligencefullmark;
    }

    public double getTrainfullmark() {
        return Trainfullmark;
    }

    public void setTrainfullmark(double Trainfullmark) {
        this.Trainfullmark = Trainfullmark;
    }

    public List<ChartBean> getIntelligence() {
        return Intelligence;
    }

    public void setIntelligence(List<ChartBean> Intelligence) {
        this.Intelligence = Intelligence;
    }

    public List<ChartBean> getZigbee() {
        return Zigbee;
    }

    public void setZigbee(List<ChartBean> Zigbee) {
        this.Zigbee = Zigbee;
    }

    public List<ChartBean> getInformation() {
        return Information;
    }

    public void setInformation(List<ChartBean> Information) {
        this.Information = Information;
    }

    public List<ChartBean> getTrain() {
        return Train;
    }

    public void setTrain(List<ChartBean> Train) {
        this.Train = Train;
    }

    public static class ChartBean implements Parcelable {
        private double goal;
        private String title;
        private int type;
        private double fullmark;

        public double getGoal() {
            return goal;
        }

        public void setGoal(double goal) {
            this.goal = goal;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getFullmark() {
            return fullmark;
        }

        public void setFullmark(double fullmark) {
            this.fullmark = fullmark;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order goal, title, type, fullmark must match the read order in the Parcel
            // constructor exactly. Reordering one side alone would read a double where an int was
            // written and corrupt every later field.
            dest.writeDouble(this.goal);
            dest.writeString(this.title);
            dest.writeInt(this.type);
            dest.writeDouble(this.fullmark);
        }

        public ChartBean() {
        }

        /**
         * Used by CREATOR to rebuild an instance from a parcel; a null title survives the round
         * trip because writeString and readString accept null.
         */
        protected ChartBean(Parcel in) {
            this.goal = in.readDouble();
            this.title = in.readString();
            this.type = in.readInt();
            this.fullmark = in.readDouble();
        }

        /**
         * Android looks up this public static final field by name to unparcel ChartBean, so it
         * must keep the name CREATOR; newArray only allocates an empty array of the given size.
         */
        public static final Creator<ChartBean> CREATOR = new Creator<ChartBean>() {
            @Override
            public ChartBean createFromParcel(Parcel source) {
                return new ChartBean(source);
            }

            @Override
            public ChartBean[] newArray(int size) {
                return new ChartBean[size];
            }
        };
    }
}
