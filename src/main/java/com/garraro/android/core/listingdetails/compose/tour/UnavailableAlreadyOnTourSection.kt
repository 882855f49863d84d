/*
 * Shows the already-on-tour state by passing phone, flag and handler callbacks to
 * PendingTourSection, with a preview drawn in each theme the dark-mode provider supplies.
 */
package com.garraro.android.core.listingdetails.compose.tour

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialStandardTourCardWrapperUiHandler
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun UnavailableAlreadyOnTourSection(
    isPendingTour: Boolean,
    phone: String,
    handler: StandardTourCardWrapperUiHandler = trivialStandardTourCardWrapperUiHandler,
) {
        // The modifier's first-appear hook reports the already-scheduled impression, while
        // onAppear carries the pending one; remember(handler) keeps each bound reference stable
        // across recompositions until the handler changes.
        PendingTourSection(
            modifier = Modifier.onFirstAppear { handler.onTourAlreadyScheduledImpression() },
            callTeamPhone = phone,
            showScheduleMessage = isPendingTour,
            onCallTeamPhoneClick = remember(handler) { handler::onPhoneNumberClicked },
            onAppear = remember(handler) { handler::onTourPendingImpression }
        )
}

@Preview
@Composable
private fun UnavailableAlreadyOnTourSectionPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        // The default trivial handler is used, so no view model is needed, and showScheduleMessage
        // is passed as true.
        UnavailableAlreadyOnTourSection(
            isPendingTour = true,
            phone = "8505551234"
        )
    }
}
