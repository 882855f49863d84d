/*
 * Draws the screen title with the fixed text Contact This Building.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsRentalContactUiLambda1() {
    BPScreenTitle(
        title = "Contact This Building"
    )
}
