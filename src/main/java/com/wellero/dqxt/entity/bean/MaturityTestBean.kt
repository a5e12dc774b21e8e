/*
 * Holds a practice item's title, five string fields and a mutable type code, and implements
 * Parcelable so it can be passed between Android components. The Parcel constructor rebuilds an
 * instance by reading the fields back, and the CREATOR companion uses it to restore instances from
 * a Parcel.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：练习bean
 */

data class MaturityTestBean(val title: String,
                            val one: String,
                            val two: String,
                            val three: String,
                            val four: String,
                            val five: String,
                            var type: Int) : Parcelable {
    /**
     * Reads six strings then one int, strictly in the order writeToParcel writes them; reordering
     * either side shifts every field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(one)
        parcel.writeString(two)
        parcel.writeString(three)
        parcel.writeString(four)
        parcel.writeString(five)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds the creator through a static field named CREATOR, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<MaturityTestBean> {
        override fun createFromParcel(parcel: Parcel): MaturityTestBean {
            return MaturityTestBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MaturityTestBean?> {
            return arrayOfNulls(size)
        }
    }
}
