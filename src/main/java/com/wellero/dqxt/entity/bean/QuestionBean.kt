/*
 * Carries one question's content, credit, hint and number across a Parcel, with every field
 * required. CREATOR and the Parcel constructor rebuild it from the data that writeToParcel
 * produces.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionBean(
        val content: String,
        val credit: Double,
        val hint: String,
        val number: Int): Parcelable {
    /**
     * Reads string, double, string, int in exactly the order writeToParcel writes them; the Parcel
     * stores no field names, so any change must be made on both sides.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readDouble(),
            source.readString(),
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeDouble(credit)
        writeString(hint)
        writeInt(number)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionBean> = object : Parcelable.Creator<QuestionBean> {
            override fun createFromParcel(source: Parcel): QuestionBean = QuestionBean(source)
            override fun newArray(size: Int): Array<QuestionBean?> = arrayOfNulls(size)
        }
    }
}
