package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a name, question, detail text, an integer qusNum and a mutable type code, and implements
 * Parcelable so it can be passed between Android components. The Parcel constructor must read
 * three strings then two ints, in the same order writeToParcel writes them, or the fields shift.
 * The CREATOR companion rebuilds instances from a Parcel, and newArray returns a null-filled array
 * of the requested size.
 */
data class MaturityTestSuppertBean(val name:String, val question:String,val detail:String , val qusNum:Int,var type : Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(question)
        parcel.writeString(detail)
        parcel.writeInt(qusNum)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaturityTestSuppertBean> {
        override fun createFromParcel(parcel: Parcel): MaturityTestSuppertBean {
            return MaturityTestSuppertBean(parcel)
        }

        override fun newArray(size: Int): Array<MaturityTestSuppertBean?> {
            return arrayOfNulls(size)
        }
    }
}
