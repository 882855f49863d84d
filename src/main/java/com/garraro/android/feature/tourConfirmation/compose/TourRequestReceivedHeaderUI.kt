/*
 * Renders a centered header on a color200 background that always shows the success title and,
 * unless showBodyText is false, a body describing the tour request below it. The body picks its
 * wording from isInstant and fills that string resource with formattedMeetingDate. For non-instant
 * requests it adds a second line that uses followupPromise, or a default message when that is
 * null. A lazily built stub value feeds three previews covering the non-instant, instant and
 * title-only states.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.garraro.android.R
import com.garraro.android.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.spacerHeight

/** The header shown if tour was requested but not necessarily confirmed */
@Composable
internal fun TourRequestReceivedHeaderUI(
    modifier: Modifier = Modifier,
    tourRequestReceivedHeader: TourRequestReceivedHeader,
    showBodyText: Boolean = true
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color200)
            .tourConfirmationPadding
    ) {
        Text(
            text = stringResource(R.string.confirmation_stage_success_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = redfinTypography.h5.copy(fontSize = 22.sp)
        )
        // When showBodyText is false the spacer is skipped as well, so no extra gap is left under
        // the title.
        if (showBodyText) {
            Spacer(modifier = Modifier.size(spacerHeight))
            BodyText(tourRequestReceivedHeader)
        }
    }
}

/**
 * Test tag placed on the main body line so tests can find that line by its tag.
 */
@VisibleForTesting
const val BODY_TEXT_ID = "TourRequestReceivedHeaderBodyText"

@Composable
private fun BodyText(tourRequestReceivedHeader: TourRequestReceivedHeader) {
    Column(modifier = Modifier) {
        // Both string resources receive formattedMeetingDate as their format argument; with the
        // stub, the date "Sat, Apr 30 at 7:00 pm PST" is inserted into the non-instant wording.
        Text(
            text = stringResource(
                if (tourRequestReceivedHeader.isInstant) R.string.confirmation_instant_body
                else R.string.confirmation_not_instant_body,
                tourRequestReceivedHeader.formattedMeetingDate
            ),
            modifier = Modifier.fillMaxWidth().testTag(BODY_TEXT_ID),
            textAlign = TextAlign.Center,
            style = redfinTypography.body1
        )
        // Instant requests show only the first body line; other requests add this follow-up line
        // in the smaller body2 style.
        if (tourRequestReceivedHeader.isInstant.not()) {
            Text(
                text = tourRequestReceivedHeader.followupPromise
                    ?: stringResource(R.string.confirmation_not_instant_message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = redfinTypography.body2
            )
        }
    }
}

/**
 * The stub is built once, on first access, and shared by all three previews.
 */
val stubbedTourRequestReceivedHeader: TourRequestReceivedHeader by lazy {
    TourRequestReceivedHeader(
        formattedMeetingDate = "Sat, Apr 30 at 7:00 pm PST",
        isInstant = false
    )
}

@Preview
@Composable
private fun SampleTourRequestReceivedHeader() {
    RedfinTheme {
        TourRequestReceivedHeaderUI(
            tourRequestReceivedHeader = stubbedTourRequestReceivedHeader
        )
    }
}

@Preview
@Composable
private fun SampleTourRequestReceivedHeaderInstant() {
    RedfinTheme {
        // copy keeps the stub's date and changes only isInstant, so this preview shows the instant
        // wording with no follow-up line.
        TourRequestReceivedHeaderUI(
            tourRequestReceivedHeader = stubbedTourRequestReceivedHeader.copy(
                isInstant = true
            )
        )
    }
}

@Preview
@Composable
private fun SampleTourRequestReceivedHeaderNoBody() {
    RedfinTheme {
        // Hides the body, so only the title on its background is previewed.
        TourRequestReceivedHeaderUI(
            showBodyText = false,
            tourRequestReceivedHeader = stubbedTourRequestReceivedHeader
        )
    }
}
