/*
 * Mutable notification record that Android can pass between components by writing its seven fields
 * into a Parcel and rebuilding them in the same order.
 */
package com.wellero.dqxt.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class NotificationBean(
					var title:String,
					var content:String,
					var time:String,
					var isread:Int,
					var ppid:Int,
					var epid:Int,
					var reading:Int
):Parcelable{
	/**
	 * Reads the fields back in exactly the order writeToParcel writes them, so reordering either
	 * side would shift values.
	 */
	constructor(parcel: Parcel) : this(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(content)
		parcel.writeString(time)
		parcel.writeInt(isread)
		parcel.writeInt(ppid)
		parcel.writeInt(epid)
		parcel.writeInt(reading)
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NotificationBean> {
		override fun createFromParcel(parcel: Parcel): NotificationBean {
			return NotificationBean(parcel)
		}

		override fun newArray(size: Int): Array<NotificationBean?> {
			return arrayOfNulls(size)
		}
	}
}
