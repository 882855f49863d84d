/*
 * Bundles one section's floor plans with a key suffix and string resources for its title and its
 * show-all and show-less labels.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.annotation.StringRes
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan

private data class FloorPlanSectionInfo(
    val keySuffix: String,
    @StringRes val titleResId: Int,
    @StringRes val showAllResId: Int,
    @StringRes val showLessResId: Int,
    val items: List<FloorPlan>,
)
