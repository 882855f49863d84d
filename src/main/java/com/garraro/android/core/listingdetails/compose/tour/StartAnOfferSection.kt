/*
 * Draws a section with a full-width horizontal rule split by an uppercased "or" label, followed by
 * a full-width outlined "start an offer" button. Tapping the button calls the caller's onClick,
 * and isRounded is passed to the button as its isPill flag. Two previews render the default and
 * rounded variants.
 */
package com.garraro.android.core.listingdetails.compose.tour

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/**
 * Both parameters have defaults (a no-op click and isRounded false), so the section can be shown
 * with no arguments, as the first preview does.
 */
@Composable
fun StartAnOfferSection(
    onClick: () -> Unit = {},
    isRounded: Boolean = false,
) {
    // The outer padding adds a small gap above and a medium gap below the whole section.
    Column(
        modifier = Modifier.padding(
            top = spacingXSmall,
            bottom = spacingMedium,
        )
    ) {
        // Divider with "Or" text in middle
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dividers have weight .5f, so they share equally the row width left after the
            // label and spacers are measured. For example, a 360dp row whose label and spacers
            // take 60dp gives each divider 150dp.
            HorizontalDivider(
                modifier = Modifier
                    .weight(.5f)
                    .height(1.dp),
                thickness = 1.dp,
                color = colorTheme.colorBorderDivider
            )

            Spacer(modifier = Modifier.width(spacingMedium))
            // Kotlin's uppercase() uses invariant-locale rules, so the localized "or" string is
            // uppercased the same way on every device locale.
            Text(
                text = stringResource(id = R.string.or).uppercase(),
                modifier = Modifier,
                style = bpFontBodyBaseBold().copy(
                    color = colorTheme.colorTextSecondary
                )
            )

            Spacer(modifier = Modifier.width(spacingMedium))

            HorizontalDivider(
                modifier = Modifier
                    .weight(.5f)
                    .height(1.dp),
                color = colorTheme.colorBorderDivider
            )
        }

        // The large gap separates the rule from the button, which is at least size1300 tall and
        // uses button text resized to fontSize300.
        Spacer(modifier = Modifier.height(spacingLarge))

        // Start an offer button
        BPSecondaryOutlineButton(
            text = stringResource(R.string.start_an_offer),
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = size1300),
            style = bpButtonTextStyle().copy(
                fontSize = fontSize300,
                lineHeight = fontLineHeight400
            ),
            isPill = isRounded
        )
    }
}

@Preview
@Composable
private fun StartAnOfferSectionPreview() {
    StartAnOfferSection()
}

/**
 * This preview differs from the one above only in passing isRounded = true.
 */
@Preview
@Composable
private fun StartAnOfferSectionRoundedButtonPreview() {
    StartAnOfferSection(
        isRounded = true
    )
}
