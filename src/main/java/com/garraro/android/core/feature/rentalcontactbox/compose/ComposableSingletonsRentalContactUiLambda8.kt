/*
 * Shows the today's-opening-hours description with a fixed sample range of hours.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsRentalContactUiLambda8() {
    BPOpenTodayHoursDescription(
        openTodayHours = "9:00 AM - 6:00 PM",
    )
}
