/*
 * Shows a disabled move-in date picker with no date given and callbacks that do nothing.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable
import java.time.LocalDate

@Composable
internal fun ComposableSingletonsRentalContactUiLambda4() {
    // Read from the system clock in the default zone each time this runs, since it is not
    // remembered.
    val today = LocalDate.now()
    BPMoveInDatePicker(
        null,
        minimumMoveInDate = today,
        onDateSelected = {},
        onOpenDatePickerClicked = {},
        enabled = false,
    )
}
