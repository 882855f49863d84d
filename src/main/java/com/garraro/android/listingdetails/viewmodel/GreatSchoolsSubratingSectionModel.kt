/*
 * Parcelable wrapper around an optional list of granular school ratings, so it can pass through a
 * Bundle.
 */
package com.garraro.android.listingdetails.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GreatSchoolsSubratingSectionModel(val schoolGranularRatings: List<SchoolGranularRating>?) : Parcelable
