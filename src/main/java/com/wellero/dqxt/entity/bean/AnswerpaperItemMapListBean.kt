/*
 * Carries one answered question from an answer paper, with its answer text and points, and turns
 * it into an Android Parcel and back so it can be passed between components. writeToParcel writes
 * the eight fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class AnswerpaperItemMapListBean(var apcId: Int,
                                      var qstId: Int,
                                      var answer: String,
                                      var originalPoint: Float,
                                      var getPoint: Float,
                                      var code: String,
                                      var content: String,
                                      var itemid: Int) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch would shift
     * ints, floats and strings into the wrong properties.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(apcId)
        parcel.writeInt(qstId)
        parcel.writeString(answer)
        parcel.writeFloat(originalPoint)
        parcel.writeFloat(getPoint)
        parcel.writeString(code)
        parcel.writeString(content)
        parcel.writeInt(itemid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because the Parcelable framework looks up the creator by
     * that field name.
     */
    companion object CREATOR : Parcelable.Creator<AnswerpaperItemMapListBean> {
        override fun createFromParcel(parcel: Parcel): AnswerpaperItemMapListBean {
            return AnswerpaperItemMapListBean(parcel)
        }

        override fun newArray(size: Int): Array<AnswerpaperItemMapListBean?> {
            return arrayOfNulls(size)
        }
    }
}
