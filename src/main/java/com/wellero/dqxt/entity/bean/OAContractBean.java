/*
 * Holds two lists for one level: people as ListBean and sub-units as UnitListBean. Only
 * UnitListBean implements both Parcelable and Serializable, so a unit can be passed on either
 * path. The outer bean and the ListBean people are plain read-only holders with getters.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * One level of the company address book: its people and sub-units.
 */
public class OAContractBean {
    /**
     * Null when the data has no people at this level.
     */
    private List<ListBean> list;
    /**
     * Null when the data has no sub-units at this level.
     */
    private List<UnitListBean> unitList;

    public List<ListBean> getList() {
        return list;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public static class ListBean {
        private int userid;
        private String username;
        private String headimg;
        private String imaccount;
        private int type;
        private int sex;

        public int getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getImaccount() {
            return imaccount;
        }

        public int getType() {
            return type;
        }

        public int getSex() {
            return sex;
        }
    }

    /**
     * Implements both Parcelable and Serializable, so a unit can be put into a Parcel or a
     * Java-serialized form; the Parcel path uses the methods below.
     */
    public static class UnitListBean implements Parcelable, Serializable {
        private int id;
        private String name;

        /**
         * No-arg constructor used when building a unit by hand with setId and setName.
         */
        public UnitListBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Id first and then name; the Parcel constructor reads them back in that same order.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected UnitListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        /**
         * Android calls this to rebuild a single UnitListBean, or an empty array of them, when
         * reading from a Parcel.
         */
        public static final Creator<UnitListBean> CREATOR = new Creator<UnitListBean>() {
            @Override
            public UnitListBean createFromParcel(Parcel source) {
                return new UnitListBean(source);
            }

            @Override
            public UnitListBean[] newArray(int size) {
                return new UnitListBean[size];
            }
        };
    }
}
