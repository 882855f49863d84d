/*
 * Renders a full-screen notice page: an image, a title and a body message centred in the upper
 * area, with a full-width OK button fixed below them. Back navigation and the button both call
 * onDismiss. Tapping the phone number inside the body calls onPhoneClick. Light and dark previews
 * render the page with no-op callbacks.
 */
package com.garraro.feature.mortgageflow.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.ui.R

/**
 * Stateless: all behaviour comes from the two callbacks, so the caller owns navigation and the
 * dialling action.
 */
@Composable
internal fun DuplicateLeadContent(
    onDismiss: () -> Unit,
    onPhoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onBack is wired to onDismiss, so back navigation and the OK button share one exit path; the
    // progress bar is turned off for this page.
    ScaffoldScreen(
        onBack = onDismiss,
        showProgressBar = false,
    ) {
        // The caller's modifier applies only to this outer column; the inner columns start from a
        // fresh Modifier, so caller padding wraps the whole page.
        Column(
            modifier = modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this column all the height left after the button column is
            // measured, so the content is centred in that space and the button stays at the
            // bottom.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = spacingLarge),
                verticalArrangement = Arrangement.Center,
            ) {
                // The null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    modifier = Modifier.size(size1300),
                    painter =
                        painterResource(
                            id = com.garraro.android.uikit.R.drawable.stay_informed,
                        ),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                Text(
                    text = stringResource(id = R.string.duplicate_lead_dialog_title),
                    style = bpFontHeadlineSmall(),
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                // The phone number string is formatted into the body's placeholder, and the same
                // resource is passed below as the clickable text, so the link text matches the
                // inserted text exactly.
                val body =
                    stringResource(
                        id = R.string.duplicate_lead_dialog_body,
                        stringResource(id = R.string.duplicate_lead_phone_number),
                    )

                BPHyperlinkText(
                    fullText = body,
                    clickableTexts = listOf(stringResource(id = R.string.duplicate_lead_phone_number)),
                    style = bpFontBodyBase(),
                    clickableStyle = bpFontBodyBaseBoldAction(),
                    onClicked = { onPhoneClick() },
                )
            }
            // Holds the button under the weighted area, with extra side and bottom padding.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing500,
                            top = spacing300,
                            end = spacing500,
                            bottom = spacing500,
                        ),
            ) {
                BPSecondaryButton(
                    text = stringResource(id = R.string.duplicate_lead_dialog_ok),
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The two previews differ only in uiMode.
 */
@Preview(
    showBackground = true,
    name = "Light",
    group = "Context-First duplicate lead page",
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark",
    group = "Context-First duplicate lead page",
)
@Composable
private fun DuplicateLeadContentPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // Each preview also runs once for every Boolean that DarkModeProvider supplies, and that value
    // selects the theme.
    PreviewBPRedfinThemeWithBackground(darkMode) {
        DuplicateLeadContent(
            onDismiss = {},
            onPhoneClick = {},
        )
    }
}
