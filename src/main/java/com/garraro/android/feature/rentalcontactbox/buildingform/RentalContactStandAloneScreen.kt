/*
 * Picks which contact form body to render from the view model's current state. The view model is
 * passed in both as the source of state and as the UI handler for user actions. One
 * scroll-and-padding modifier is built here and handed to the chosen screen, so every variant gets
 * the same scrolling middle section.
 */
package com.garraro.android.feature.rentalcontactbox.buildingform

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.feature.rentalcontactbox.compose.BPRentalRequestATourScreen
import com.garraro.android.feature.rentalcontactbox.compose.BPRentalSendMessageScreen
import com.garraro.android.feature.rentalcontactbox.compose.RentalRequestATourScreen
import com.garraro.android.feature.rentalcontactbox.compose.RentalSendMessageScreen
import com.garraro.android.uikit.compose.extraLargeSpacerHeight

@Composable
@Suppress("CyclomaticComplexMethod")
fun RentalContactStandAloneScreen(
    viewModel: RentalContactFullScreenViewModel
) {
    // Read during composition, so the screen choice below is made again each time this function
    // recomposes.
    val rentalContactState = viewModel.rentalContactState
    // rememberScrollState keeps the scroll position across recompositions, even though the
    // modifier chain itself is rebuilt each time. Because padding comes after verticalScroll, the
    // top and bottom spacing sits inside the scrolled content. The 64dp therefore appears below
    // the last item rather than as a fixed margin.
    val middleSectionModifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(
            top = extraLargeSpacerHeight,
            bottom = 64.dp
        )

    // Two flags pick one of four screens. Tour requests go to the tour screens, and every other
    // state falls through to the send-message screens. Within each pair, isBlueprint selects the
    // BP variant.
    if (rentalContactState.isRequestATour) {
        if (rentalContactState.isBlueprint) {
            // Exactly one of the four screens is composed at a time, so the single scroll state is
            // never shared by two screens at once.
            BPRentalRequestATourScreen(
                rentalContactState = rentalContactState,
                rentalContactUiHandler = viewModel,
                middleSectionModifier = middleSectionModifier
            )
        } else {
            RentalRequestATourScreen(
                rentalContactState = rentalContactState,
                rentalContactUiHandler = viewModel,
                middleSectionModifier = middleSectionModifier
            )
        }
    } else {
        if (rentalContactState.isBlueprint) {
            BPRentalSendMessageScreen(
                rentalContactState = rentalContactState,
                rentalContactUiHandler = viewModel,
                middleSectionModifier = middleSectionModifier
            )
        } else {
            RentalSendMessageScreen(
                rentalContactState = rentalContactState,
                rentalContactUiHandler = viewModel,
                middleSectionModifier = middleSectionModifier
            )
        }
    }
}
