/*
 * Holds one question's content, points, type, fill count, answer flag, item lists and answer state
 * so it can be passed between Android components as a Parcelable. writeToParcel writes every
 * constructor field in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must always change together. CREATOR is what Android calls to rebuild
 * instances.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class AnswerDetailBean(var QST_ID: Int,
                            var QST_CONTENT: String,
                            var QST_POINT: Float,
                            var getpoint: Float,
                            var QST_TYPE: Int,
                            var QST_FILLNUM: Int? = null,
                            var QST_ANSWERFLAG: Int,
                            var item_list: ArrayList<EndItemBean>,
                            var answer: String? = null,
                            var answerpaperItemMapList: ArrayList<AnswerpaperItemMapListBean>,
                            var testAnswer: String? = null,
                            var ansEmpty: Boolean? = null): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The lists come back from
     * readArrayList and are cast to ArrayList, using each element class's loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readInt(),
            parcel.readArrayList(EndItemBean::class.java.classLoader) as ArrayList<EndItemBean>,
            parcel.readString(),
            parcel.readArrayList(AnswerpaperItemMapListBean::class.java.classLoader) as ArrayList<AnswerpaperItemMapListBean>,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(QST_ID)
        parcel.writeString(QST_CONTENT)
        parcel.writeFloat(QST_POINT)
        parcel.writeFloat(getpoint)
        parcel.writeInt(QST_TYPE)
        // writeValue, unlike writeInt, can record null, so a missing QST_FILLNUM or ansEmpty stays
        // null after the matching readValue.
        parcel.writeValue(QST_FILLNUM)
        parcel.writeInt(QST_ANSWERFLAG)
        // Each element must be of a type Parcel can write.
        parcel.writeList(item_list)
        parcel.writeString(answer)
        parcel.writeList(answerpaperItemMapList)
        parcel.writeString(testAnswer)
        parcel.writeValue(ansEmpty)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator by the name CREATOR; newArray returns an array of the requested
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AnswerDetailBean> {
        override fun createFromParcel(parcel: Parcel): AnswerDetailBean {
            return AnswerDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<AnswerDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
