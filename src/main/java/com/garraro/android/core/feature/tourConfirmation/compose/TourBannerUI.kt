/*
 * Draws an alert-style banner: an outer full-width row with side and top padding holds an inner
 * filled, bordered row with an alert icon beside a text column. Title, subtitle and link text are
 * each drawn only when non-null, so any omitted argument simply leaves that line out. The link
 * text is passed as both the full text and its only clickable span, so the whole link is tappable
 * and taps go to the optional onClick. A preview shows the banner inside BPRedfinTheme, with
 * darkMode supplied by DarkModeProvider.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Every parameter defaults to null; with all of them null, only the icon inside the bordered box
 * is drawn.
 */
@Composable
fun TourBannerUI(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    linkText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Padding is applied on start, end and top only, so no space is added below the banner.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = mediumSpacerWidth,
                    end = mediumSpacerWidth,
                    top = smallSpacerWidth,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The modifier order matters: background and border come before padding, so the fill and
        // the 1dp border enclose the padded content rather than sitting inside it.
        Row(
            modifier =
                Modifier
                    .background(colorResource(R.color.alert_banner_fill))
                    .border(BorderStroke(1.dp, colorResource(R.color.alert_banner_border)))
                    .padding(mediumSpacerWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null content description marks the icon as decorative for accessibility services.
            Image(
                painterResource(R.drawable.ic_alert_alt),
                null,
                modifier = Modifier.size(largeSpacerWidth),
            )
            // weight(1f) gives the column all the width left after the icon, so long text wraps
            // beside the icon instead of pushing it aside.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = mediumSpacerWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and subtitle share one style and colour; only the bold weight sets the
                // title apart.
                if (title != null) {
                    Text(
                        text = title,
                        style = bpFontBodyBase().copy(color = colorTheme.colorTextInfoOnColor),
                        fontWeight = FontWeight.Bold,
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = bpFontBodyBase().copy(color = colorTheme.colorTextInfoOnColor),
                    )
                }
                if (linkText != null) {
                    // If onClick is null the link is still drawn, but tapping it does nothing.
                    HyperlinkText(
                        fullText = linkText,
                        clickableTexts = listOf(linkText),
                        clickableStyle = bpFontBodyBaseBold(),
                        onClicked = { onClick?.invoke() },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun SampleTourBannerUI(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        TourBannerUI(
            title = "You can tour this home!",
            subtitle = "Tapping the button below will reveal tour times.",
            linkText = "Book a tour",
            onClick = {},
        )
    }
}
