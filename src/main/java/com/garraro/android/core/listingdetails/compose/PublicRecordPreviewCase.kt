/*
 * Pairs a display label with a PublicRecordState for one preview scenario.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.PublicRecordState

internal data class PublicRecordPreviewCase(
    val label: String,
    val state: PublicRecordState,
)
