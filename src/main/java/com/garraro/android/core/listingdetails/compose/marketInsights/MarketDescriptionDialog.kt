/*
 * Shows a modal dialog that explains a market statistic, with the title and a close icon in a top
 * row and a body paragraph below a vertical gap. The dialog stays up for as long as it is
 * composed, so the caller controls when it goes away by reacting to onDismiss. A private preview
 * renders it with sample text inside a themed background for each dark-mode value.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.window.Dialog

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Title and body are shown as given, and no line limit or truncation is applied to either.
 */
@Composable
fun MarketDescriptionDialog(
    title: String,
    body: String,
    onDismiss: () -> Unit
) {
    // Dismissal happens only through the close icon, not by tapping outside or pressing back.
    Dialog(onDismissRequest = {}) {
        // The background is drawn before the padding, so the rounded surface spans the full width
        // and the content sits inset by the medium padding on every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.default_color_surface),
                    shape = RoundedCornerShape(
                        spacingSmall
                    )
                )
                .padding(mediumHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and icon share one full-width row, with the title pinned to the start, the
            // icon to the end, and both centred vertically.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    style = bpFontHeadlineSmall(),
                    modifier = Modifier.align(Alignment.CenterStart)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = colorResource(id = R.color.redfin_dark_text),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // This only notifies the caller, and the dialog keeps showing until
                            // the caller stops composing it.
                            onDismiss()
                        }
                )
            }
            // Size sets both width and height, but inside the Column only the height creates the
            // gap between the header and the body.
            Spacer(modifier = Modifier.size(mediumVerticalPadding))
            // The body uses the same dark text colour as the close icon, while the title keeps its
            // style's own colour.
            Text(
                text = body,
                style = bpFontBodySmallCompact(),
                color = colorResource(id = R.color.redfin_dark_text)
            )
        }
    }
}

@Composable
private fun MarketDescriptionDialogPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The darkMode value selects the light or dark theme, so one preview function covers both
    // variants.
    PreviewBPRedfinThemeWithBackground(darkMode) {
        MarketDescriptionDialog(
            title = "New Homes",
            body = "The number of available new homes. This is more an arbitrary marketing term used by practically everyone, here meaning the number of real estate listings." +
                "\nListed describes the date that the listed property was first available for sale, not the date it was first put under construction.",
            onDismiss = {}
        )
    }
}
