/*
 * Holds one contact row and can be written to and read from an Android Parcel. writeToParcel and
 * the protected Parcel constructor form a matching pair that moves every field, including the
 * nested ParentUnit list and both selection flags. The ParentUnit entries travel through their own
 * CREATOR. The selectable and selected flags are plain mutable state for picking contacts, and
 * toggleSelected flips the selection in place.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A contact of the address book or a search result; ID is the user, id the unit of a unit result.
 */
public class ContactBean implements Parcelable {
    private int ID;
    private int id;
    private int userid;
    private String username;
    private String name;
    private String headimg;
    private String imaccount;
    private int type;
    private int role;
    private int sex;
    private List<ParentUnit> parentUnit;
    /**
     * Starts true, so a new contact can be picked until setSelectable(false) is called; the Parcel
     * round trip keeps whatever value it has.
     */
    private boolean selectable = true;
    /**
     * Starts false and is changed by setSelected or toggleSelected.
     */
    private boolean selected;

    /**
     * No-arg constructor used outside Parcel reading: ints stay 0, strings and parentUnit stay
     * null, and selectable stays true.
     */
    public ContactBean() {
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getId() {
        return id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getImaccount() {
        return imaccount;
    }

    public void setImaccount(String imaccount) {
        this.imaccount = imaccount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<ParentUnit> getParentUnit() {
        return parentUnit;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Flips the flag, so two calls in a row bring it back to its starting value.
     */
    public void toggleSelected() {
        selected = !selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so this write order must match the read order in the
        // Parcel constructor field for field; a new field has to go in at the same place in both.
        dest.writeInt(this.ID);
        dest.writeInt(this.id);
        dest.writeInt(this.userid);
        dest.writeString(this.username);
        dest.writeString(this.name);
        dest.writeString(this.headimg);
        dest.writeString(this.imaccount);
        dest.writeInt(this.type);
        dest.writeInt(this.role);
        dest.writeInt(this.sex);
        // writeTypedList writes the count and then each ParentUnit through its own writeToParcel;
        // a null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.parentUnit);
        // Booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.selectable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; it is reached through
     * CREATOR.
     */
    protected ContactBean(Parcel in) {
        this.ID = in.readInt();
        this.id = in.readInt();
        this.userid = in.readInt();
        this.username = in.readString();
        this.name = in.readString();
        this.headimg = in.readString();
        this.imaccount = in.readString();
        this.type = in.readInt();
        this.role = in.readInt();
        this.sex = in.readInt();
        // Rebuilds each entry with ParentUnit.CREATOR, the counterpart of writeTypedList above.
        this.parentUnit = in.createTypedArrayList(ParentUnit.CREATOR);
        // Any non-zero byte reads back as true.
        this.selectable = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild a single ContactBean, or an empty array of them, when reading
     * from a Parcel.
     */
    public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };

    /**
     * A unit above the contact's own, nearest first.
     */
    public static class ParentUnit implements Parcelable {
        /**
         * Id and name of one unit above the contact, written and read in that order by the methods
         * below.
         */
        private int parentid;
        private String parentname;

        public ParentUnit() {
        }

        public int getParentid() {
            return parentid;
        }

        public String getParentname() {
            return parentname;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int comes first and then the string, the same order the Parcel constructor reads
            // them back.
            dest.writeInt(this.parentid);
            dest.writeString(this.parentname);
        }

        protected ParentUnit(Parcel in) {
            this.parentid = in.readInt();
            this.parentname = in.readString();
        }

        public static final Creator<ParentUnit> CREATOR = new Creator<ParentUnit>() {
            @Override
            public ParentUnit createFromParcel(Parcel source) {
                return new ParentUnit(source);
            }

            @Override
            public ParentUnit[] newArray(int size) {
                return new ParentUnit[size];
            }
        };
    }
}
