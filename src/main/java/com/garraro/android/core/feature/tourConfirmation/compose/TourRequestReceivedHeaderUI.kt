/*
 * Renders the header shown once a tour request is received: a full-width headline from a string
 * resource, optionally followed by body text built from a TourRequestReceivedHeader.
 * TourRequestReceivedHeaderUI draws the headline and, when showBody is true, a spacer and then
 * BodyText. BodyText chooses its body string by checking isCentauri first and then isInstant, and
 * formats the meeting date into it. The three previews render the stub header in each dark-mode
 * state, covering the not-instant, instant and no-body cases.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Test tag applied to exactly one body Text per composition, whichever branch of BodyText runs, so
 * a lookup by this tag finds a single node.
 */
const val BODY_TEXT_ID = "TourRequestReceivedHeaderBodyText"

@Preview
@Composable
private fun SampleTourRequestReceivedHeader(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        TourRequestReceivedHeaderUI(tourRequestReceivedHeader = stubbedTourRequestReceivedHeader)
    }
}

@Preview
@Composable
private fun SampleTourRequestReceivedHeaderInstant(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        TourRequestReceivedHeaderUI(tourRequestReceivedHeader = stubbedTourRequestReceivedHeader.copy(isInstant = true))
    }
}

@Preview
@Composable
private fun SampleTourRequestReceivedHeaderNoBody(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        TourRequestReceivedHeaderUI(
            tourRequestReceivedHeader = stubbedTourRequestReceivedHeader,
            showBody = false,
        )
    }
}

/**
 * Built lazily, once, on first access; previews derive variants through copy instead of altering
 * this value.
 */
val stubbedTourRequestReceivedHeader by lazy {
    TourRequestReceivedHeader(
        formattedMeetingDate = "Sat, Apr 30 at 7:00 pm PST",
        isInstant = false,
    )
}

@Composable
fun TourRequestReceivedHeaderUI(
    modifier: Modifier = Modifier,
    tourRequestReceivedHeader: TourRequestReceivedHeader,
    showBody: Boolean = true,
) {
    // The caller's modifier is applied first, so its settings come before full width and the
    // shared tour-confirmation padding.
    Column(modifier = modifier
        .fillMaxWidth()
        .getTourConfirmationPadding()) {

        Text(
            text = stringResource(id = R.string.confirmation_stage_success_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Left,
            style = bpFontHeadlineSmall()
        )
        // When false, neither the spacer nor the body is emitted, leaving only the headline, as in
        // the NoBody preview.
        if (showBody) {
            Spacer(Modifier.size(spacerHeight))
            BodyText(tourRequestReceivedHeader)
        }
    }
}

/**
 * Body below the title, in its own Column. Requests that are not instant add a bold
 * follow-up line.
 */
@Composable
private fun BodyText(
    header: TourRequestReceivedHeader,
) {
    Column() {
        // The centauri check takes precedence: a header with both isCentauri and isInstant true
        // gets the centauri body and no follow-up line.
        if (header.isCentauri) {
            Text(
                text = stringResource(
                    id = R.string.confirmation_centauri_body,
                    header.formattedMeetingDate
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(BODY_TEXT_ID), // For testing
                textAlign = TextAlign.Left,
                style = bpFontBodyBase()
            )
        } else {
            // Only the resource id differs between the instant and not-instant cases; both receive
            // the same formatted meeting date as their format argument.
            @StringRes val bodyTextId = if (header.isInstant) {
                R.string.confirmation_instant_body
            } else {
                R.string.confirmation_not_instant_body
            }

            Text(
                text = stringResource(
                    id = bodyTextId,
                    header.formattedMeetingDate
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(BODY_TEXT_ID), // For testing
                textAlign = TextAlign.Left,
                style = bpFontBodyBase()
            )

            // For example, with isInstant false the not-instant body is shown above and this bold
            // line follows it.
            if (!header.isInstant) {
                // followupPromise is shown when non-null; a null value falls back to the default
                // not-instant message resource.
                Text(
                    text = header.followupPromise
                        ?: stringResource(id = R.string.confirmation_not_instant_message),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Left,
                    style = bpFontBodyBaseBold()
                )
            }
        }
    }
}
