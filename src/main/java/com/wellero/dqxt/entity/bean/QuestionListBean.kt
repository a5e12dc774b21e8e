/*
 * Holds one question's ids, type, blank count, text, points and two optional lists, and makes it
 * Parcelable. writeToParcel writes the eight fields in declaration order, and the Parcel
 * constructor reads them back in that same order; CREATOR calls that constructor.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionListBean(
                            var TPC_ID: Int,
                            var QST_ID: Int,
                            var QST_TYPE: Int,//0为选择题(包含判断),选择题 0 问答题1 填空题2
                            var QST_FILLNUM: Int,//填空题空数
                            var QST_CONTENT: String,
                            var TPC_POINT: Float,
                            var itemlist: ArrayList<AnswerListBean>? = null,
                            var listAnswer: ArrayList<String>? = null) : Parcelable {
    /**
     * Each read must match the type and position of the matching write in writeToParcel, so
     * reordering either side shifts every later field. The list casts are unchecked, so element
     * types are not verified here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readArrayList(AnswerListBean::class.java.classLoader) as ArrayList<AnswerListBean>?,
            parcel.readArrayList(String::class.java.classLoader) as ArrayList<String>?) {
    }

    /**
     * Null lists are written as null by writeList, and the parcel constructor reads them back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(TPC_ID)
        parcel.writeInt(QST_ID)
        parcel.writeInt(QST_TYPE)
        parcel.writeInt(QST_FILLNUM)
        parcel.writeString(QST_CONTENT)
        parcel.writeFloat(TPC_POINT)
        parcel.writeList(itemlist)
        parcel.writeList(listAnswer)
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionListBean> {
        override fun createFromParcel(parcel: Parcel): QuestionListBean {
            return QuestionListBean(parcel)
        }

        /**
         * Returns an array of nulls for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<QuestionListBean?> {
            return arrayOfNulls(size)
        }
    }
}
