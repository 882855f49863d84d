/*
 * Parcelable data for a community reviews section, where the rating, count and review list may
 * each be null.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityReviewsSectionModel(
    val parentRating: Int?,
    val numberOfReviews: Int?,
    val schoolReviews: List<SchoolReviewInfoModel>?,
    val reviewHeaderContentDescription: String
) : Parcelable
