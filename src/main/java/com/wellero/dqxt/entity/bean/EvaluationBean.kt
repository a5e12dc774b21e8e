/*
 * Carries one entry of an evaluation's field list and makes it Parcelable; the parcel constructor
 * must read values in exactly the order writeToParcel writes them.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class EvaluationBean(var title: String, var type:Int, var pdata:String? = null, var edata:String? = null, var sevid:Int) : Parcelable {
    /**
     * A null title read back from the parcel becomes an empty string, because the property is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(pdata)
        parcel.writeString(edata)
        parcel.writeInt(sevid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<EvaluationBean> {
        override fun createFromParcel(parcel: Parcel): EvaluationBean {
            return EvaluationBean(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationBean?> {
            return arrayOfNulls(size)
        }
    }


}
