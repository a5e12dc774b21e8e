/*
 * Mutable goal, type and value record that Android can pass between components by flattening it
 * into a Parcel.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class ValueBean(
        var goal: Double,
        var type: Int,
        var value: Double
):Parcelable{
    /**
     * Reads in writeToParcel's order (double, int, double); changing one without the other
     * misreads fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(goal)
        parcel.writeInt(type)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ValueBean> {
        override fun createFromParcel(parcel: Parcel): ValueBean {
            return ValueBean(parcel)
        }

        override fun newArray(size: Int): Array<ValueBean?> {
            return arrayOfNulls(size)
        }
    }
}
