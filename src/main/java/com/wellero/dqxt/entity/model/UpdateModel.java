/*
 * Carries sixteen values, thirteen Strings and three Integers, through plain accessors, and
 * implements Android's Parcelable so an instance can be passed between components. writeToParcel
 * flattens the fields in a fixed order. The protected constructor reads them back in that same
 * order, and CREATOR is the entry point the framework calls to rebuild an instance. The writer and
 * reader share no keys or tags, so their two sequences must always match field for field.
 */
package com.wellero.dqxt.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateModel implements Parcelable {
        /**
         * The fields have no access modifier, so other classes in this package can read and write
         * them directly as well as through the accessors.
         */
        String SM_V;
        String SM_R;
        String SM_C;
        String SM_B;
        String SM_VERSION_USERSHOW;
        String SM_UPDATEINFO;
        String SM_UPDATEDATE;
        /**
         * result is declared here but travels last in the parcel. Declaration order does not
         * matter for parcelling; only the sequence in writeToParcel and the Parcel constructor
         * does.
         */
        Integer result;
        String ST_STORETYPE;
        Integer ST_ANDROIDSTORETYPE;
        String ST_ANDROIDSTORENAME;
        String ST_ANDROIDSTOREAPPURL;
        String storepackagename;
        String packagename;
        String SPTS_DOWNLOADURL;
        Integer notifyType;

        public Integer getResult() {
                return result;
        }

        public void setResult(Integer result) {
                this.result = result;
        }

        public String getSM_V() {
                return SM_V;
        }

        public void setSM_V(String SM_V) {
                this.SM_V = SM_V;
        }

        public String getSM_R() {
                return SM_R;
        }

        public void setSM_R(String SM_R) {
                this.SM_R = SM_R;
        }

        public String getSM_C() {
                return SM_C;
        }

        public void setSM_C(String SM_C) {
                this.SM_C = SM_C;
        }

        public String getSM_B() {
                return SM_B;
        }

        public void setSM_B(String SM_B) {
                this.SM_B = SM_B;
        }

        public String getSM_VERSION_USERSHOW() {
                return SM_VERSION_USERSHOW;
        }

        public void setSM_VERSION_USERSHOW(String SM_VERSION_USERSHOW) {
                this.SM_VERSION_USERSHOW = SM_VERSION_USERSHOW;
        }

        public String getSM_UPDATEINFO() {
                return SM_UPDATEINFO;
        }

        public void setSM_UPDATEINFO(String SM_UPDATEINFO) {
                this.SM_UPDATEINFO = SM_UPDATEINFO;
        }

        public String getSM_UPDATEDATE() {
                return SM_UPDATEDATE;
        }

        public void setSM_UPDATEDATE(String SM_UPDATEDATE) {
                this.SM_UPDATEDATE = SM_UPDATEDATE;
        }

        public String getST_STORETYPE() {
                return ST_STORETYPE;
        }

        public void setST_STORETYPE(String ST_STORETYPE) {
                this.ST_STORETYPE = ST_STORETYPE;
        }

        public Integer getST_ANDROIDSTORETYPE() {
                return ST_ANDROIDSTORETYPE;
        }

        public void setST_ANDROIDSTORETYPE(Integer ST_ANDROIDSTORETYPE) {
                this.ST_ANDROIDSTORETYPE = ST_ANDROIDSTORETYPE;
        }

        public String getST_ANDROIDSTORENAME() {
                return ST_ANDROIDSTORENAME;
        }

        public void setST_ANDROIDSTORENAME(String ST_ANDROIDSTORENAME) {
                this.ST_ANDROIDSTORENAME = ST_ANDROIDSTORENAME;
        }

        public String getST_ANDROIDSTOREAPPURL() {
                return ST_ANDROIDSTOREAPPURL;
        }

        public void setST_ANDROIDSTOREAPPURL(String ST_ANDROIDSTOREAPPURL) {
                this.ST_ANDROIDSTOREAPPURL = ST_ANDROIDSTOREAPPURL;
        }

        public String getPackagename() {
                return packagename;
        }

        public void setPackagename(String packagename) {
                this.packagename = packagename;
        }

        public String getSPTS_DOWNLOADURL() {
                return SPTS_DOWNLOADURL;
        }

        public void setSPTS_DOWNLOADURL(String SPTS_DOWNLOADURL) {
                this.SPTS_DOWNLOADURL = SPTS_DOWNLOADURL;
        }

        public Integer getNotifyType() {
                return notifyType;
        }

        public void setNotifyType(Integer notifyType) {
                this.notifyType = notifyType;
        }

        public String getStorepackagename() {
                return storepackagename;
        }

        public void setStorepackagename(String storepackagename) {
                this.storepackagename = storepackagename;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors or other special objects,
         * which fits because only Strings and Integers are written.
         */
        @Override
        public int describeContents() {
                return 0;
        }

        /**
         * Writes all sixteen fields in a sequence that UpdateModel(Parcel) reads back by position
         * alone. Adding, removing or reordering a write without the same change to the reader
         * shifts every later value. For example, an extra string written before packagename but
         * not read would leave packagename holding the download URL, and so on down the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.SM_V);
                dest.writeString(this.SM_R);
                dest.writeString(this.SM_C);
                dest.writeString(this.SM_B);
                dest.writeString(this.SM_VERSION_USERSHOW);
                dest.writeString(this.SM_UPDATEINFO);
                dest.writeString(this.SM_UPDATEDATE);
                dest.writeString(this.ST_STORETYPE);
                // writeValue is used for the Integer fields instead of writeInt because it writes
                // a type tag and can carry null, while writeInt would unbox the value and throw on
                // null.
                dest.writeValue(this.ST_ANDROIDSTORETYPE);
                dest.writeString(this.ST_ANDROIDSTORENAME);
                dest.writeString(this.ST_ANDROIDSTOREAPPURL);
                dest.writeString(this.packagename);
                dest.writeString(this.SPTS_DOWNLOADURL);
                dest.writeValue(this.notifyType);
                dest.writeString(this.storepackagename);
                dest.writeValue(this.result);
        }

        /**
         * The public no-argument constructor leaves every field null; values are then filled in
         * through the setters.
         */
        public UpdateModel() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. Because it is protected,
         * code outside this package and its subclasses reaches it only through CREATOR.
         */
        protected UpdateModel(Parcel in) {
                this.SM_V = in.readString();
                this.SM_R = in.readString();
                this.SM_C = in.readString();
                this.SM_B = in.readString();
                this.SM_VERSION_USERSHOW = in.readString();
                this.SM_UPDATEINFO = in.readString();
                this.SM_UPDATEDATE = in.readString();
                this.ST_STORETYPE = in.readString();
                // readValue returns Object, so the cast restores the Integer. A null written by
                // writeValue comes back as null, not 0.
                this.ST_ANDROIDSTORETYPE = (Integer) in.readValue(Integer.class.getClassLoader());
                this.ST_ANDROIDSTORENAME = in.readString();
                this.ST_ANDROIDSTOREAPPURL = in.readString();
                this.packagename = in.readString();
                this.SPTS_DOWNLOADURL = in.readString();
                this.notifyType = (Integer) in.readValue(Integer.class.getClassLoader());
                this.storepackagename = in.readString();
                this.result = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Android finds this public static field by the name CREATOR when unparcelling, so it must
         * keep that name and modifier. createFromParcel just delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<UpdateModel> CREATOR = new Parcelable.Creator<UpdateModel>() {
                @Override
                public UpdateModel createFromParcel(Parcel source) {
                        return new UpdateModel(source);
                }

                @Override
                public UpdateModel[] newArray(int size) {
                        return new UpdateModel[size];
                }
        };
}
