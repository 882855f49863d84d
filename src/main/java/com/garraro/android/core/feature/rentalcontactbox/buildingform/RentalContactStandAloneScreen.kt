/*
 * Picks the request-a-tour or send-message layout from the view model's current contact state.
 * Both layouts get a scrollable, keyboard-aware container, and its background depends on whether
 * the bouncer flag is on.
 */
package com.garraro.android.core.feature.rentalcontactbox.buildingform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.compose.BPRentalRequestATourScreen
import com.garraro.android.core.feature.rentalcontactbox.compose.BPRentalSendMessageScreen
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge

@Composable
fun RentalContactStandAloneScreen(viewModel: RentalContactFullScreenViewModel) {
    val rentalContactState = viewModel.rentalContactState
    // The subtle background is used when isBouncerOn is true; otherwise the primary background is
    // used.
    val backgroundColor = if (rentalContactState.isBouncerOn)
        colorTheme.colorBackgroundSubtle else colorTheme.colorBackgroundPrimary
    if (rentalContactState.isRequestATour) {
        // Background comes before verticalScroll, so it fills the fixed viewport. imePadding and
        // the 64.dp bottom padding come after it, so they pad the scrolled content and let the
        // last fields scroll above the keyboard.
        BPRentalRequestATourScreen(
            rentalContactState,
            viewModel,
            Modifier
                .background(backgroundColor)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(
                    top = spacingXLarge,
                    bottom = 64.dp
                )
        )
    } else {
        // Unlike the tour layout, this one gets no spacingXLarge top padding, only the bottom
        // padding.
        BPRentalSendMessageScreen(
            rentalContactState,
            viewModel,
            Modifier
                .background(backgroundColor)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(bottom = 64.dp)
        )
    }
}
