/*
 * Draws a bordered alert banner with an icon and up to three optional pieces of text: a bold
 * title, a message and a tappable action. The outer row spaces the banner from the screen edges.
 * The inner row supplies the fill, the border and the inner padding, with the icon at the start
 * and a weighted column taking the remaining width. Each text is shown only when it is non-null,
 * so passing all nulls leaves just the icon in its box.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.component.HyperlinkText

/**
 * Callers pass null to leave out a piece. onActionTextClicked may be null even when actionText is
 * given; the link still shows, but taps do nothing.
 */
@Composable
fun TourBannerUI(
    modifier: Modifier = Modifier,
    titleText: String? = null,
    messageText: String? = null,
    actionText: String? = null,
    onActionTextClicked: (() -> Unit)? = null,
) {
    // This row pads the start, top and end but not the bottom, so content placed below sits
    // directly under the banner box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = mediumSpacerWidth,
                top = smallSpacerWidth,
                end = mediumSpacerWidth,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Background and border come before padding in the chain, so the fill and the 1dp border
        // wrap the padded content rather than sitting inside the padding.
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.alert_banner_fill)
                )
                .border(
                    BorderStroke(1.dp, colorResource(R.color.alert_banner_border))
                )
                .padding(mediumSpacerWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_alert_alt),
                contentDescription = null,
                modifier = Modifier
                    .size(largeSpacerWidth)
            )

            // weight(1f) gives the text column all the width left after the icon, so long text
            // wraps inside the border instead of overflowing.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = mediumSpacerWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty string is still non-null and produces an empty bold line.
                if (titleText != null) {
                    Text(
                        text = titleText,
                        fontWeight = FontWeight.Bold,
                        style = redfinTypography.body1,
                    )
                }
                if (messageText != null) {
                    Text(
                        text = messageText,
                        style = redfinTypography.body1,
                    )
                }

                if (actionText != null) {
                    // The whole action text is the link; the clicked text itself is ignored
                    val onClick = remember(onActionTextClicked) {
                        { _: String -> onActionTextClicked?.invoke() }
                    }
                    // Passing actionText as both the full text and the only link text makes the
                    // entire string one clickable span.
                    HyperlinkText(
                        fullText = actionText,
                        linkTexts = listOf(actionText),
                        style = redfinTypography.body2,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleTourBannerUI() {
    RedfinTheme {
        // No click handler is passed, so the preview's action link does nothing when tapped.
        TourBannerUI(
            modifier = Modifier,
            titleText = "You’re viewing as sample_buyer_one or sample_buyer_one, you’ll be able to gain access to the tour after it’s scheduled.",
            messageText = "You’re viewing as sample_buyer_one or sample_buyer_one, you’ll be able to gain access to the tour after it’s scheduled.",
            actionText = "Accept",
        )
    }
}
