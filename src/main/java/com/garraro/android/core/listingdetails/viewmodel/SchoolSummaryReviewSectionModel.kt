/*
 * Carries a school's name, rating text, review count, optional parent rating and description
 * across an Android Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order, because a Parcel stores values by position and has no field names.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class SchoolSummaryReviewSectionModel(
    val schoolName: String,
    val greatSchoolRating: String,
    val numberOfReviews: String,
    val parentRating: Int?,
    val contentDescription: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null parentRating writes just 0, while a rating of 4 writes 1 and then 4, so the reader
     * takes one or two ints depending on the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schoolName)
        parcel.writeString(greatSchoolRating)
        parcel.writeString(numberOfReviews)
        // A presence flag precedes the optional rating
        if (parentRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentRating)
        }
        parcel.writeString(contentDescription)
    }

    companion object CREATOR : Parcelable.Creator<SchoolSummaryReviewSectionModel> {
        /**
         * Each string read uses !!, so a parcel holding null in any of those slots throws instead
         * of building a model.
         */
        override fun createFromParcel(parcel: Parcel): SchoolSummaryReviewSectionModel {
            return SchoolSummaryReviewSectionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else
                    parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(parcelSize: Int): Array<SchoolSummaryReviewSectionModel?> {
            return arrayOfNulls(parcelSize)
        }

    }
}
