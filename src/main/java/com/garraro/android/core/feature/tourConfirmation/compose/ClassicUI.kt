/*
 * Renders the fallback tour confirmation message for when no agent is found: a headline naming the
 * meeting date, then a line whose support phone number can be tapped to start a call. The click
 * handler uses a Context captured during composition to launch the intent from
 * ContactIntentBuilder. A private preview supplies a sample header and number.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ClassicUI(
    modifier: Modifier = Modifier,
    tourRequestReceivedHeader: TourRequestReceivedHeader,
    supportPhoneNumber: String
) {

    // Read here because LocalContext is only available during composition, not inside the later
    // click callback.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The formatted date is passed as the string resource's format argument, so it appears
        // wherever the translation places it.
        Text(
            text = stringResource(
                id = R.string.confirmation_classic_unable_to_find_agent,
                tourRequestReceivedHeader.formattedMeetingDate
            ),
            style = bpFontHeadlineXS()
        )

        Spacer(Modifier.size(smallSpacerWidth))
        // The same number is both inserted into the text and listed as the clickable text, so the
        // clickable span matches what is shown; if the resource formatted it differently, nothing
        // would match.
        BPHyperlinkText(
            fullText = stringResource(id = R.string.confirmation_hear_from_us, supportPhoneNumber),
            clickableTexts = listOf(supportPhoneNumber),
            style = bpFontHeadlineXS(),
            onClicked = {
                context.startActivity(
                    ContactIntentBuilder.buildCallIntent(supportPhoneNumber),
                    null
                )
            }
        )
    }
}

@Preview
@Composable
private fun SampleClassicUI(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // The fixed date and number only fill the template; no call is made unless the link is
    // clicked.
    BPRedfinTheme(darkTheme = isDarkMode) {
        ClassicUI(
            tourRequestReceivedHeader = TourRequestReceivedHeader(
                formattedMeetingDate = "20 December 2022"
            ),
            supportPhoneNumber = "555-010-0100"
        )
    }
}
