/*
 * Renders a full-width white column that tells the user a message built from the tour header's
 * formatted meeting date, followed by a small gap and a support line whose phone number can be
 * tapped to place a call. The caller supplies the header model and the phone number, and all click
 * handling stays inside this composable. A private preview shows it with sample values inside the
 * app theme.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.util.ContactIntentBuilder

@Composable
fun ClassicUI(
    modifier: Modifier = Modifier,
    tourRequestReceivedHeader: TourRequestReceivedHeader,
    supportPhoneNumber: String,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(color = white),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The context is read here, during composition, because the click lambda below runs later,
    // outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    // The meeting date is passed as the format argument of the string resource, so the resource
    // decides where the date appears in the sentence.
    Text(
        text = stringResource(
            R.string.confirmation_classic_unable_to_find_agent,
            tourRequestReceivedHeader.formattedMeetingDate,
        ),
        style = redfinTypography.subtitle2,
    )

    Spacer(modifier = Modifier.size(smallSpacerWidth))

    // The support number is both the format argument of the text and the only entry in hyperlinks.
    // The click builds a call intent for that number and starts it with no options bundle.
    HyperlinkText(
        text = stringResource(R.string.confirmation_hear_from_us, supportPhoneNumber),
        hyperlinks = listOf(supportPhoneNumber),
        style = redfinTypography.subtitle1,
        onClick = {
            ContextCompat.startActivity(
                context, ContactIntentBuilder.buildCallIntent(supportPhoneNumber),
                null
            )
        }
    )
}

/**
 * A design-time preview only, with made-up header values and a sample phone number.
 */
@Composable
@Preview(showSystemUi = true)
private fun SampleClassicUI() = RedfinTheme {
    ClassicUI(
        tourRequestReceivedHeader = TourRequestReceivedHeader(
            "6:00 PM",
            "today",
            ""
        ),
        supportPhoneNumber = "555-555-0100"
    )
}
