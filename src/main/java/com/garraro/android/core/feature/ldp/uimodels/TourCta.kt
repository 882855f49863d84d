/*
 * Holds the data for a tour call-to-action button as a Parcelable value; every field except the
 * Int header has a default.
 */
package com.garraro.android.core.feature.ldp.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TourCta(
    val buttonHeader: Int,
    val buttonSubText: String? = null,
    val isPartnerService: Boolean = false,
    val currentExistingTour: CurrentExistingTour? = null,
    val isFirstTour: Boolean = false
): Parcelable
