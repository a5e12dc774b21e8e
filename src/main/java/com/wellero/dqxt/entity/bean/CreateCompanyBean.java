/*
 * Carries a company name together with a list of DepartmentBean entries, and can be passed through
 * an Android Parcel.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreateCompanyBean implements Parcelable {
    private String company;
    private List<DepartmentBean> mAdapterDatas;

    /**
     * Stores the given list reference as is, so later changes to that list show in this bean.
     */
    public CreateCompanyBean(String company, List<DepartmentBean> adapterDatas) {
        this.company = company;
        mAdapterDatas = adapterDatas;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public List<DepartmentBean> getmAdapterDatas() {
        return mAdapterDatas;
    }

    public void setmAdapterDatas(List<DepartmentBean> mAdapterDatas) {
        this.mAdapterDatas = mAdapterDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the company first and then the typed list. The Parcel constructor must read them
        // back in this same order.
        dest.writeString(this.company);
        dest.writeTypedList(this.mAdapterDatas);
    }

    protected CreateCompanyBean(Parcel in) {
        this.company = in.readString();
        // The list is rebuilt with DepartmentBean.CREATOR, so DepartmentBean must be Parcelable.
        this.mAdapterDatas = in.createTypedArrayList(DepartmentBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CreateCompanyBean> CREATOR = new Parcelable.Creator<CreateCompanyBean>() {
        @Override
        public CreateCompanyBean createFromParcel(Parcel source) {
            return new CreateCompanyBean(source);
        }

        @Override
        public CreateCompanyBean[] newArray(int size) {
            return new CreateCompanyBean[size];
        }
    };
}
