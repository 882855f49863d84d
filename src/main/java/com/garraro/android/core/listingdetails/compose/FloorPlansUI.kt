/*
 * Renders the floor plans section of a listing from a FloorPlansState. Hidden state shows nothing,
 * loading shows a progress bar, and loaded state shows a header, a tabbed floor plan screen and,
 * when the rental inquiry state allows, contact options. User actions and impression tracking are
 * forwarded to a FloorPlansUiHandler through method references. The caller's modifier is applied
 * only to the loading indicator.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.FloorPlansState
import com.garraro.android.core.listingdetails.viewmodel.FloorPlansUiHandler
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Public so code outside this file can use the same tag value for the floor plan image.
 */
const val FLOOR_PLAN_IMAGE_TEST_TAG = "floorPlanImageTestTag"

@Composable
fun FloorPlansUI(
    state: FloorPlansState,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: FloorPlansUiHandler,
    modifier: Modifier = Modifier,
) {
    // HideFloorPlans matches by type and emits no UI at all, so the section takes up no space.
    when (state) {
        is FloorPlansState.HideFloorPlans -> Unit
        is FloorPlansState.Loaded -> {
            // The loaded content sits inside a Box whose onFirstAppear modifier calls the floor
            // plans impression tracker.
            Box(modifier = Modifier.onFirstAppear { uiHandler.trackFloorPlansImpression() }) {
                LoadedFloorPlansUI(
                    state = state,
                    sendRentalInquiryState = sendRentalInquiryState,
                    uiHandler = uiHandler,
                )
            }
        }
        // Loading is matched by equality rather than by type, and only this branch uses the
        // caller's modifier, with large padding and full width.
        FloorPlansState.Loading -> {
            BlueLinearProgressIndicator(
                modifier = modifier
                    .padding(spacingLarge)
                    .fillMaxWidth(),
            )
        }
    }
}

@Composable
fun LoadedFloorPlansUI(
    state: FloorPlansState.Loaded,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: FloorPlansUiHandler,
) {
    // Delegates unchanged to BPFloorPlansUI, which holds the actual layout.
    BPFloorPlansUI(
        state = state,
        sendRentalInquiryState = sendRentalInquiryState,
        uiHandler = uiHandler,
    )
}

@Composable
fun BPFloorPlansUI(
    state: FloorPlansState.Loaded,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: FloorPlansUiHandler,
) {
    Column {
        BPFloorPlanHeaderUI()
        // The loaded state's dropdownState drives the tabs, so selecting a tab is reported as a
        // dropdown item selection. The full loaded state is also passed for the floor plan
        // content.
        FloorPlanTabScreen(
            state = state.dropdownState,
            floorPlanState = state,
            onFloorPlanImageClicked = uiHandler::onFloorPlanImageClicked,
            onTabSelected = uiHandler::onDropdownItemSelected,
            trackFloorPlanMatchesImpression = uiHandler::trackFloorPlanMatchesImpression,
            launchRentalFeesCalculator = uiHandler::launchRentalFeesCalculator,
        )
        // The divider and contact options appear together only when showRentalInquiryButtons is
        // true. Otherwise the column ends after the tab screen.
        if (sendRentalInquiryState.showRentalInquiryButtons) {
            HorizontalDivider(
                color = colorTheme.colorBorderPrimary,
            )
            // The phone value is passed positionally as the second argument, right after the
            // header text.
            AdditionalContactOptions(
                header = stringResource(R.string.rental_contact_have_a_question_about_floor_plans),
                sendRentalInquiryState.phone,
                onButtonClick = uiHandler::onSendAMessageClick,
                onPhoneClick = uiHandler::onPhoneNumberClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingMedium, vertical = spacingLarge),
            )
        }
    }
}

@Composable
fun BPFloorPlanHeaderUI(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(start = spacingMedium, top = spacingLarge, end = spacingMedium)
            .fillMaxWidth(),
    ) {
        // The title comes from a string resource, uses the small headline style and is centered
        // vertically within the padded row.
        Text(
            text = stringResource(id = R.string.bp_floor_plans),
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            style = bpFontHeadlineSmall(),
        )
    }
}

/**
 * Preview whose isDarkMode value comes from DarkModeProvider, so the header can be shown under
 * each theme mode it supplies.
 */
@Composable
private fun SampleBPFloorPlanHeaderUI(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        BPFloorPlanHeaderUI()
    }
}

/**
 * Preview wrapper taking its isDarkMode value from DarkModeProvider, like the header preview.
 */
@Composable
private fun SampleLoadedFloorPlansUI(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
    }
}
