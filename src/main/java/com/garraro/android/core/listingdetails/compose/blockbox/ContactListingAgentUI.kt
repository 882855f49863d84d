/*
 * Renders a "contact the listing agent" section in Compose: a heading, a row with the agent's name
 * and an optional tappable phone number, then a license line. The whole section is skipped when
 * there is no usable agent name, so callers can pass nullable data straight through. Phone taps go
 * to the supplied BlockBoxUiHandler, which defaults to trivialBlockBoxUiHandler. A preview renders
 * sample values in the theme for each value DarkModeProvider supplies.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

//region Contact Listing Agent and AgentInfo
@Composable
fun ContactListingAgent(
    agentName: String?,
    phoneNumber: String?,
    licenseInfo: String?,
    handler: BlockBoxUiHandler = trivialBlockBoxUiHandler,
) {
    // A null, empty or whitespace-only name emits nothing at all, including the heading and
    // license line, even if a phone number or license is present.
    if (!agentName.isNullOrBlank()) {
        // The medium top spacer sits inside the guard, so hidden sections leave no gap in the
        // parent layout.
        Spacer(modifier = Modifier.height(spacingMedium))
        Text(
            text = stringResource(id = R.string.block_contact_listing_agent),
            style = fontBodySmall(),
        )
        Spacer(modifier = Modifier.height(spacingXxSmall))

        // Name and phone share one top-aligned row, with spacingXxSmall between them.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(spacingXxSmall),
        ) {
            Text(
                text = agentName,
                style = fontBodyXsmall(),
            )
            // Only null hides the link; an empty phone string still emits a HyperlinkText.
            if (phoneNumber != null) {
                // The whole number is the clickable span, styled with the accent text color, and a
                // tap passes that same string to handler.onPhoneNumberClicked.
                HyperlinkText(
                    fullText = phoneNumber,
                    clickableTexts = listOf(phoneNumber),
                    clickableStyle = fontBodyXsmall().copy(color = colorTheme.colorTextAccent),
                    style = fontBodyXsmall(),
                    onClicked = { handler.onPhoneNumberClicked(phoneNumber) },
                )
            }
        }
        Spacer(modifier = Modifier.height(spacingXxSmall))
        // A null license still emits an empty Text, so the spacer and line height stay in place
        // whenever the section is shown.
        Text(
            text = licenseInfo ?: "",
            style = fontBodyXsmall(),
        )
    }
}

@Preview
@Composable
private fun ContactListingAgentPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // No handler is passed, so the default handler receives preview taps.
    BPRedfinTheme(darkMode) {
        ContactListingAgent(
            agentName = "Agent Smith",
            phoneNumber = "555-555-4455",
            licenseInfo = "Redfin",
        )
    }
}
//endregion
