/*
 * Holds ids, a position, text, a right flag and a code, and writes them to and reads them back
 * from an Android Parcel in one fixed field order.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * qstid takes tpid's value only when a caller omits it; the Parcel constructor always passes the
 * value it read.
 */
data class EndItemBean(
    var id: Int,
    var tpid: Int,
    var qstid: Int = tpid,
    var pos: Int,
    var content: String,
    var right: Int,
    var code: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!) {
    }

    /**
     * Must stay in step with the Parcel constructor: four ints, then content, right and code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tpid)
        parcel.writeInt(qstid)
        parcel.writeInt(pos)
        parcel.writeString(content)
        parcel.writeInt(right)
        parcel.writeString(code)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndItemBean> {
        override fun createFromParcel(parcel: Parcel): EndItemBean {
            return EndItemBean(parcel)
        }

        override fun newArray(size: Int): Array<EndItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
