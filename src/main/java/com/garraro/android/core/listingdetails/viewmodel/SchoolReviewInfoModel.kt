/*
 * Holds one school review with an optional date, text, author and rating, plus a required
 * contentDescription. writeToParcel writes the nullable strings directly because writeString
 * encodes null itself. The Int? rating cannot be written that way, so it is preceded by a presence
 * flag.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class SchoolReviewInfoModel(
    val datePosted: String?,
    val review: String?,
    val reviewedBy: String?,
    val reviewerRating: Int?,
    val contentDescription: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolReviewInfoModel> {
            override fun createFromParcel(parcel: Parcel): SchoolReviewInfoModel {
                // Nullable strings come back as null unchanged; only contentDescription is
                // asserted non-null.
                return SchoolReviewInfoModel(
                    datePosted = parcel.readString(),
                    review = parcel.readString(),
                    reviewedBy = parcel.readString(),
                    reviewerRating = if (parcel.readInt() == 0) null else parcel.readInt(),
                    contentDescription = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SchoolReviewInfoModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(datePosted)
            writeString(review)
            writeString(reviewedBy)
            // A rating of 4 writes the ints 1 and 4, and null writes a single 0; writing a second
            // int for null would shift contentDescription's read.
            if (reviewerRating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reviewerRating)
            }
            writeString(contentDescription)
        }
    }
}
