/*
 * Carries a reviews section's parent rating, review count, school review list and header content
 * description, and parcels them by hand. Each nullable field is written as an int flag, 0 for null
 * and 1 for present, followed by its value. The parcel constructor reads everything back in that
 * same order.
 */
package com.garraro.android.listingdetails.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class CommunityReviewsSectionModel(
    val parentRating: Int?,
    val numberOfReviews: Int?,
    val schoolReviews: MutableList<SchoolReviewInfoModel>?,
    val reviewHeaderContentDescription: String
) : Parcelable {
    /**
     * Example: parentRating 4 and numberOfReviews null write 1, 4, 0, which read back as 4 and
     * null, because each flag is read before its value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list size is read first, and then that many SchoolReviewInfoModel entries are
            // built from the same parcel.
            MutableList(parcel.readInt()) {
                SchoolReviewInfoModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parentRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentRating)
        }
        if (numberOfReviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfReviews)
        }
        if (schoolReviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(schoolReviews.size)
            // Each review is written with the same flags. Any change to the field order here must
            // also be made in the constructor, or later reads will shift.
            schoolReviews.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(reviewHeaderContentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityReviewsSectionModel> {
        override fun createFromParcel(parcel: Parcel): CommunityReviewsSectionModel {
            return CommunityReviewsSectionModel(parcel)
        }

        override fun newArray(size: Int): Array<CommunityReviewsSectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
