/*
 * Carries a mutable question type code with its point value and count across a Parcel as three raw
 * primitives. CREATOR, declared first, hands each Parcel to the secondary constructor, which must
 * read the fields in the order writeToParcel writes them.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionCountBean(
        var QST_TYPE: Int,
        var POINTS: Float,
        var COUNTS: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionCountBean> {
            override fun createFromParcel(parcel: Parcel): QuestionCountBean {
                return QuestionCountBean(parcel)
            }

            override fun newArray(size: Int): Array<QuestionCountBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * readInt and readFloat carry no type tag, so unlike the nullable beans these fields cannot be
     * null, and the int, float, int order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(QST_TYPE)
            writeFloat(POINTS)
            writeInt(COUNTS)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
