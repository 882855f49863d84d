/*
 * Parcelable holder for a toured home's image URL and its already formatted price text, both
 * non-null strings written and read back in the same order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class HomeTour(
    val imgUrl: String,
    val formattedPrice: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imgUrl)
        dest.writeString(formattedPrice)
    }

    class Creator : Parcelable.Creator<HomeTour> {
        override fun createFromParcel(parcel: Parcel): HomeTour {
            return parcel.let {
                // Each !! throws if the parcel holds a null string, since both fields are
                // non-nullable; any reordering in writeToParcel must be mirrored here.
                HomeTour(
                    imgUrl = it.readString()!!,
                    formattedPrice = it.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<HomeTour?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTour> = Creator()
    }
}
