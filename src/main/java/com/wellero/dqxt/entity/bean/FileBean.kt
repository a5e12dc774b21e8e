/*
 * Describes a file or image entry that Gson can fill from either of two JSON key sets, and that
 * Android can pass between components as a Parcelable rebuilt through CREATOR.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName lists the main key first and also accepts the alternate, so either rfid or
 * pppid sets pppid.
 */
data class FileBean(
        @SerializedName(value = "rfid", alternate = ["pppid"]) var pppid: Int,
        var name: String,
        var size: String,
        var time: String? = null,
        @SerializedName(value = "url", alternate = ["src"]) var src: String, //我的文件是返回url
        @SerializedName(value = "type", alternate = ["fileType"]) var fileType: Int, //我的文件返回type  0、文件   1、图片
        var ppid: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them, so changing either
     * order would put values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pppid)
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(time)
        parcel.writeString(src)
        parcel.writeInt(fileType)
        parcel.writeInt(ppid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileBean> {
        override fun createFromParcel(parcel: Parcel): FileBean {
            return FileBean(parcel)
        }

        override fun newArray(size: Int): Array<FileBean?> {
            return arrayOfNulls(size)
        }
    }

}
