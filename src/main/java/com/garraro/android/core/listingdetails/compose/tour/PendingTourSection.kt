/*
 * Shows the messages for a tour request that is still pending: a thank-you line, then either a
 * scheduling message or an explanation, and, when a phone number is given, a call prompt with a
 * tappable number. One composable receives every content choice as a parameter and reports taps
 * and first appearance through callbacks. A preview renders it with its defaults in each mode from
 * DarkModeProvider.
 */
package com.garraro.android.core.listingdetails.compose.tour

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.color600
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * With the defaults, only the thank-you and explanation texts appear, because callTeamPhone is
 * null and the call block is skipped.
 */
@Composable
fun PendingTourSection(
    modifier: Modifier = Modifier,
    showScheduleMessage: Boolean = false,
    callTeamPhone: String? = null,
    onCallTeamPhoneClick: (String) -> Unit = {},
    onAppear: () -> Unit = {}
) {
    // onAppear is handed to the onFirstAppear modifier rather than called in the body, so
    // recomposing this function does not invoke it directly.
    Column(
        modifier = modifier
            .padding(top = spacingXxSmall, bottom = spacingMedium)
            .onFirstAppear { onAppear() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(spacingXSmall))
        Text(
            text = stringResource(id = R.string.ldp_pending_tour_thanks_text),
            style = bpFontBodyBase(),
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        // showScheduleMessage chooses between the two strings: true shows
        // tour_block_schedule_message, and false (the default) shows the pending explanation.
        Text(
            text = stringResource(
                id = if (showScheduleMessage) R.string.tour_block_schedule_message else R.string.ldp_pending_tour_explanation_message
            ),
            style = bpFontBodySmallCompact().copy(color = color600),
        )
        // Call team section
        if (!callTeamPhone.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(spacingMedium))
            Text(
                text = stringResource(id = R.string.ldp_pending_tour_call_team_title),
                style = bpFontBodySmall(),
            )
            Spacer(modifier = Modifier.height(spacingMedium))
            // The full text is the message, a space, then the number, and only the number is
            // clickable. The click lambda ignores the tapped text and passes callTeamPhone, which
            // the isNullOrBlank check above smart-casts to a non-null String.
            HyperlinkText(
                fullText = stringResource(id = R.string.ldp_pending_tour_call_team_message) + " " + callTeamPhone,
                clickableTexts = listOf(callTeamPhone),
                style = bpFontBodySmall(),
                clickableStyle = bpFontBodySmall().copy(
                    color = colorTheme.colorTextAccent
                ),
                onClicked = { _ -> onCallTeamPhoneClick(callTeamPhone) }
            )
        }
    }
}

@Preview
@Composable
private fun PendingTourSectionPreview(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // Every argument is left at its default, so this preview does not include the call team
        // block.
        PendingTourSection()
    }
}
