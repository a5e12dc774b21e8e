/*
 * Holds a plan's title, label, type, fee, task count and image URL, and writes it into a Parcel so
 * it can pass between Android components.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class Plan(var title: String, var label: String, var type:Int, var fee:Double, var taskNum:Int, var imgUrl:String):Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing only one of the two
     * orders mixes up the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeInt(type)
        parcel.writeDouble(fee)
        parcel.writeInt(taskNum)
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild Plan objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

}
