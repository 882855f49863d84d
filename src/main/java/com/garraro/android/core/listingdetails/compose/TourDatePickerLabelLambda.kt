package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable

/**
 * Lambda for TourDatePicker label (identity function).
 */
internal object TourDatePickerLabelLambda : @Composable (String) -> String {
    /**
     * Returns the label unchanged. As an object, one shared instance serves every caller.
     */
    @Composable
    override fun invoke(it: String): String = it
}
