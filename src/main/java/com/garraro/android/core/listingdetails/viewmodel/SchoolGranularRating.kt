/*
 * Holds the four required strings describing one granular school rating. writeToParcel writes them
 * as four strings in declaration order, and CREATOR reads them back in that same order.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class SchoolGranularRating(
    val schoolGranularRatingCopyText: String,
    val schoolGranularRatingType: String,
    val schoolGranularRatingValue: String,
    val schoolGranularRatingsDescription: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolGranularRating> {
            override fun createFromParcel(parcel: Parcel): SchoolGranularRating {
                // The fields are non-null, so a parcel written by writeToParcel never holds a null
                // here, and the !! assertions do not fire on such data.
                return SchoolGranularRating(
                    schoolGranularRatingCopyText = parcel.readString()!!,
                    schoolGranularRatingType = parcel.readString()!!,
                    schoolGranularRatingValue = parcel.readString()!!,
                    schoolGranularRatingsDescription = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SchoolGranularRating?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The field order must match the constructor reads in createFromParcel above.
            writeString(schoolGranularRatingCopyText)
            writeString(schoolGranularRatingType)
            writeString(schoolGranularRatingValue)
            writeString(schoolGranularRatingsDescription)
        }
    }
}
