/*
 * Holds nullable per-type counts and point totals for the judge, content, multi, single and blank
 * question types, plus a time length, and moves them across a Parcel. The Parcel constructor and
 * writeToParcel must handle all eleven fields in the same order, because values are read back by
 * position and not by name.
 */
package com.wellero.dqxt.entity.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Question(
        val totaljudgeNum: Int? = null,
        val totaljudgePoint: Float? = null,
        val totalcontentNum: Int? = null,
        val totalcontentPoint: Float? = null,
        val totalMulitNum: Int? = null,
        val totalMulitPoint: Float? = null,
        val totalSingleNum: Int? = null,
        val totalSinglePoint: Float? = null,
        val totalblankNum: Int? = null,
        val totalblankPoint: Float? = null,
        val timelenth: Int? = null
) : Parcelable {
    // Values of an unexpected type are read as null
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Float::class.java.classLoader) as? Float,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Float::class.java.classLoader) as? Float,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Float::class.java.classLoader) as? Float,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Float::class.java.classLoader) as? Float,
            source.readValue(Int::class.java.classLoader) as? Int,
            source.readValue(Float::class.java.classLoader) as? Float,
            source.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * writeValue puts a type tag before each value, so a null field is read back as null. The
     * write order matches the constructor, and swapping two writes would give, for example,
     * totaljudgePoint's Float to totaljudgeNum, where the safe cast turns it into null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(totaljudgeNum)
        writeValue(totaljudgePoint)
        writeValue(totalcontentNum)
        writeValue(totalcontentPoint)
        writeValue(totalMulitNum)
        writeValue(totalMulitPoint)
        writeValue(totalSingleNum)
        writeValue(totalSinglePoint)
        writeValue(totalblankNum)
        writeValue(totalblankPoint)
        writeValue(timelenth)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            override fun createFromParcel(source: Parcel): Question = Question(source)
            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }
}
