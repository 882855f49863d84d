package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

/**
 * HomeTour - Represents the home a user is touring
 *
 * imgUrl - String - Url for image of the home
 * formattedPrice - String - Formatted price of home
 */
data class HomeTour(
    val imgUrl: String,
    val formattedPrice: String
) : Parcelable {
    /**
     * Both strings are read with !!, so a null in either slot throws. The order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes image URL then price. Swapping these lines silently swaps the two values on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imgUrl)
        dest.writeString(formattedPrice)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeTour> {
        override fun createFromParcel(parcel: Parcel): HomeTour {
            return HomeTour(parcel)
        }

        override fun newArray(size: Int): Array<HomeTour?> {
            return arrayOfNulls(size)
        }
    }
}
