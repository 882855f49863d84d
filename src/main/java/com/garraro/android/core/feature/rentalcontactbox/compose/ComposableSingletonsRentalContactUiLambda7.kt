package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsRentalContactUiLambda7() {
    // The non-blueprint counterpart of lambda 8, with the same sample hours.
    OpenTodayHoursDescription(
        openTodayHours = "9:00 AM - 6:00 PM",
    )
}
