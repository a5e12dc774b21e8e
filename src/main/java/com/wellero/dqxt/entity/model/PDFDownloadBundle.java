/*
 * Carries document download details as fields with getters and setters, and passes them between
 * Android components through Parcel. writeToParcel writes nine values in a fixed order, and the
 * Parcel constructor reads them back in that same order; CREATOR calls that constructor when the
 * system rebuilds an instance.
 */
package com.wellero.dqxt.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PDFDownloadBundle implements Parcelable {

    private int dcsid;
    private String name;
    private int documenttype;
    private String documenturl;
    private int documentsize;
    private int ddid;
    private String url;
    private String fileSuffix;
    private int share;

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; createFromParcel delegates
     * to the protected constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<PDFDownloadBundle> CREATOR = new Creator<PDFDownloadBundle>() {
        @Override
        public PDFDownloadBundle createFromParcel(Parcel source) {
            return new PDFDownloadBundle(source);
        }

        @Override
        public PDFDownloadBundle[] newArray(int size) {
            return new PDFDownloadBundle[size];
        }
    };

    public static Creator<PDFDownloadBundle> getCREATOR() {
        return CREATOR;
    }

    public int getDcsid() {
        return dcsid;
    }

    public void setDcsid(int dcsid) {
        this.dcsid = dcsid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDocumenttype() {
        return documenttype;
    }

    public void setDocumenttype(int documenttype) {
        this.documenttype = documenttype;
    }

    public String getDocumenturl() {
        return documenturl;
    }

    public void setDocumenturl(String documenturl) {
        this.documenturl = documenturl;
    }

    public int getDocumentsize() {
        return documentsize;
    }

    public void setDocumentsize(int documentsize) {
        this.documentsize = documentsize;
    }

    public int getDdid() {
        return ddid;
    }

    public void setDdid(int ddid) {
        this.ddid = ddid;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are read back by position, not by name, so this order, with ddid second
        // rather than in declaration order, must match the constructor below exactly; a field
        // added to one method but not the other shifts every later read.
        dest.writeInt(this.dcsid);
        dest.writeInt(this.ddid);
        dest.writeString(this.name);
        dest.writeInt(this.documenttype);
        dest.writeString(this.documenturl);
        dest.writeInt(this.documentsize);
        dest.writeInt(this.share);
        dest.writeString(this.url);
        dest.writeString(this.fileSuffix);
    }

    /**
     * Used for ordinary construction; every int field starts at 0 and every String at null until
     * its setter runs.
     */
    public PDFDownloadBundle() {
    }

    protected PDFDownloadBundle(Parcel in) {
        this.dcsid = in.readInt();
        this.ddid = in.readInt();
        this.name = in.readString();
        this.documenttype = in.readInt();
        this.documenturl = in.readString();
        this.documentsize = in.readInt();
        this.share = in.readInt();
        this.url = in.readString();
        this.fileSuffix = in.readString();
    }
}
