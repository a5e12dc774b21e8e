/*
 * Holds one group's ids, name, member count, type and member list. The group bean itself is not
 * Parcelable, but each MembersBean is, so members can be passed on their own. isOwner checks a
 * user id against the nullable owner id. isMyself on a member checks a user id against that
 * member's id. Each member also carries its own selection flag.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A chat group with its members; extraRid is its IM id.
 */
public class GroupDetailBean {
    private int groupid;
    private String extraRid;
    private String name;
    private int number;
    private int type;
    /**
     * Boxed so that a group with no owner value keeps null here.
     */
    private Integer extraOwner;
    private List<MembersBean> members;

    public int getGroupid() {
        return groupid;
    }

    public String getExtraRid() {
        return extraRid;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    /**
     * Type is the only group field with a setter.
     */
    public void setType(int type) {
        this.type = type;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public boolean isOwner(int userid) {
        // Checks for null before unboxing, which would otherwise throw; for example extraOwner 7
        // with userid 7 gives true, and a null extraOwner gives false for any userid.
        return extraOwner != null && extraOwner == userid;
    }

    /**
     * A member of the group; expert members carry their RE_ name and sex.
     */
    public static class MembersBean implements Parcelable {
        /**
         * Write and read order below: id, name, imaccount, compressimg, sex, USR_TYPE, RE_NAME,
         * RE_SEX, selected.
         */
        private int id;
        private String name;
        private String imaccount;
        private String compressimg;
        private int sex;
        private int USR_TYPE;
        private String RE_NAME;
        private int RE_SEX;
        /**
         * Starts false and is changed by setSelected or toggleSelected.
         */
        private boolean selected;

        public MembersBean() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImaccount() {
            return imaccount;
        }

        public String getCompressimg() {
            return compressimg;
        }

        public int getSex() {
            return sex;
        }

        public int getUSR_TYPE() {
            return USR_TYPE;
        }

        public String getRE_NAME() {
            return RE_NAME;
        }

        public int getRE_SEX() {
            return RE_SEX;
        }

        /**
         * True when the member id equals the given user id, for example 12 and 12.
         */
        public boolean isMyself(int userid) {
            return id == userid;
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
            // The order must match the Parcel constructor exactly, because Parcel values are read
            // back by position.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.imaccount);
            dest.writeString(this.compressimg);
            dest.writeInt(this.sex);
            dest.writeInt(this.USR_TYPE);
            dest.writeString(this.RE_NAME);
            dest.writeInt(this.RE_SEX);
            // Written as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        protected MembersBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.imaccount = in.readString();
            this.compressimg = in.readString();
            this.sex = in.readInt();
            this.USR_TYPE = in.readInt();
            this.RE_NAME = in.readString();
            this.RE_SEX = in.readInt();
            // Any non-zero byte reads back as true.
            this.selected = in.readByte() != 0;
        }

        public static final Creator<MembersBean> CREATOR = new Creator<MembersBean>() {
            @Override
            public MembersBean createFromParcel(Parcel source) {
                return new MembersBean(source);
            }

            @Override
            public MembersBean[] newArray(int size) {
                return new MembersBean[size];
            }
        };
    }
}
