/*
 * A team id and name together with its member contacts and a selection flag, and it can travel
 * through an Android Parcel. writeToParcel and the Parcel constructor move the fields in the same
 * order. The contacts go through ContactBean's own Parcel code, so each contact's selection state
 * is carried along too.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A team of the company with its members.
 */
public class DepartmentBean implements Parcelable {
    private int tmid;
    private String tmname;
    /**
     * Starts as an empty list, so a newly built bean never returns null from getContacts;
     * setContacts or a Parcel that held a null list can still make it null.
     */
    private List<ContactBean> contacts = new ArrayList<>();
    private boolean selected;

    public DepartmentBean() {
    }

    /**
     * Sets only id and name; contacts stays the empty list and selected stays false.
     */
    public DepartmentBean(int tmid, String tmname) {
        this.tmid = tmid;
        this.tmname = tmname;
    }

    public int getTmid() {
        return tmid;
    }

    public String getTmname() {
        return tmname;
    }

    public List<ContactBean> getContacts() {
        return contacts;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getContacts.
     */
    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void toggleSelected() {
        selected = !selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tmid);
        dest.writeString(this.tmname);
        // Each member is written through ContactBean.writeToParcel; the read side uses
        // ContactBean.CREATOR in the same position.
        dest.writeTypedList(this.contacts);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected DepartmentBean(Parcel in) {
        this.tmid = in.readInt();
        this.tmname = in.readString();
        this.contacts = in.createTypedArrayList(ContactBean.CREATOR);
        // Any non-zero byte reads back as selected.
        this.selected = in.readByte() != 0;
    }

    public static final Creator<DepartmentBean> CREATOR = new Creator<DepartmentBean>() {
        @Override
        public DepartmentBean createFromParcel(Parcel source) {
            return new DepartmentBean(source);
        }

        @Override
        public DepartmentBean[] newArray(int size) {
            return new DepartmentBean[size];
        }
    };
}
