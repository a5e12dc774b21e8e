/*
 * Carries a user name, an optional head image string and an id, and can be flattened into an
 * Android Parcel and rebuilt from it.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class EmployeeBean(var usrName: String,
                        var headImg: String?,
                        var usrid: Int) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! throws if the name slot
     * holds null, while headImg may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usrName)
        parcel.writeString(headImg)
        parcel.writeInt(usrid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeBean> {
        override fun createFromParcel(parcel: Parcel): EmployeeBean {
            return EmployeeBean(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeBean?> {
            return arrayOfNulls(size)
        }
    }
}
