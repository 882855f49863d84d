/*
 * Parcelable wrapper for an optional list of school ratings, with the parcel code generated by
 * Parcelize.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GreatSchoolsSubratingSectionModel(
    val schoolGranularRatings: List<SchoolGranularRating>?
) : Parcelable
