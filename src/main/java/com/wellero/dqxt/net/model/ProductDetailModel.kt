/*
 * Product summary passed between Android components as a Parcelable. writeToParcel writes the five
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.wellero.dqxt.net.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailModel(val id: Int, val name: String, val currentprice: Double,
                              val originalprice: Double, val discount: String) : Parcelable {


    /**
     * The order must match the Parcel constructor's reads; swapping the two doubles would silently
     * exchange the prices.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(currentprice)
        parcel.writeDouble(originalprice)
        parcel.writeString(discount)
    }

    /**
     * Zero signals no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Wraps a single product and has no parcel support of its own.
     */
    class ProductModel(val product: ProductDetailModel)

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable requires to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailModel> {
        override fun createFromParcel(parcel: Parcel): ProductDetailModel {
            return ProductDetailModel(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ProductDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()) {
    }
}
