/*
 * Shows the labelled message input with padding, an empty message and a sample building name, with
 * focus and change callbacks that do nothing.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsRentalContactUiLambda3() {
    BPContactMessageInputWithLabel(
        hasPadding = true,
        message = "",
        buildingNameOrFloorPlanName = "The Grand Apartments",
        onMessageFocus = {},
        onMessageChanged = {},
    )
}
