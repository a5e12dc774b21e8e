/*
 * Holds invoice contact details, company details and several Integer codes, and can be passed
 * through an Android Parcel. A new instance can be created empty and filled through setters.
 * Alternatively, the CREATOR rebuilds it from a Parcel through the protected constructor.
 * writeToParcel and that constructor must handle the ten fields in the same sequence, because a
 * Parcel is read purely by position.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceBean implements Parcelable {

    private String name;
    private String telephone;
    private String email;
    /**
     * contenttype and contnttype are two separate fields, each with its own accessors and its own
     * slot in the parcel.
     */
    private Integer contenttype;
    private Integer contnttype;
    private String cpname;
    private String identificationnum;

    public Integer getContnttype() {
        return contnttype;
    }

    public void setContnttype(Integer contnttype) {
        this.contnttype = contnttype;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public String getIdentificationnum() {
        return identificationnum;
    }

    public void setIdentificationnum(String identificationnum) {
        this.identificationnum = identificationnum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getContenttype() {
        return contenttype;
    }

    public void setContenttype(Integer contenttype) {
        this.contenttype = contenttype;
    }

    /**
     * These fields are declared after the methods above, but they are parcelled after
     * identificationnum, in the sequence type, aoid, address.
     */
    private Integer type;
    private Integer aoid;
    private String address;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getAoid() {
        return aoid;
    }

    public void setAoid(Integer aoid) {
        this.aoid = aoid;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays of this class from a Parcel.
     */
    public static final Creator<InvoiceBean> CREATOR = new Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel source) {
            return new InvoiceBean(source);
        }

        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which keeps null values.
        dest.writeString(this.name);
        dest.writeString(this.telephone);
        dest.writeString(this.email);
        // The Integer fields use writeValue rather than writeInt, so a null code comes back as
        // null instead of failing on unboxing.
        dest.writeValue(this.contenttype);
        dest.writeValue(this.contnttype);
        dest.writeString(this.cpname);
        dest.writeString(this.identificationnum);
        dest.writeValue(this.type);
        dest.writeValue(this.aoid);
        dest.writeString(this.address);
    }

    /**
     * Every field starts null here, including the Integer codes.
     */
    public InvoiceBean() {
    }

    protected InvoiceBean(Parcel in) {
        this.name = in.readString();
        this.telephone = in.readString();
        this.email = in.readString();
        // readValue returns Object, so the result is cast back to Integer.
        this.contenttype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contnttype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cpname = in.readString();
        this.identificationnum = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.aoid = (Integer) in.readValue(Integer.class.getClassLoader());
        // The address is read last, which matches its position in writeToParcel.
        this.address = in.readString();
    }
}
