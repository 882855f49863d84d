/*
 * Shows a fixed-height, rounded card that fades in or out a response made of an optional emoji,
 * title and subtitle, each given as a string resource id on the SuggestedRentalResponse. The outer
 * Box sets the card's size and clipping. Crossfade switches between an empty state and the filled
 * card whenever visible changes. Inside the filled card, weighted spacers place the text block
 * vertically.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalResponse
import com.garraro.android.uikit.blueprint.bpFontBodyBaseSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineMedium
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun SuggestedRentalsCardResponse(
    modifier: Modifier = Modifier,
    response: SuggestedRentalResponse,
    visible: Boolean,
    height: Dp,
    roundedCornerRadius: Dp,
) {
    // The outer Box keeps the given height and clip even while hidden, so the layout does not jump
    // when visible toggles. The clip rounds the corners of the plain background drawn below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(roundedCornerRadius)),
    ) {
        // Crossfade animates over 600 ms between the two values of visible.
        Crossfade(
            targetState = visible,
            animationSpec = tween(durationMillis = 600),
        ) {
            // When false, the content is empty, so only the reserved space stays.
            if (it) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorTheme.colorBackgroundPrimary),
                )
                // The bordered Box is drawn after the background Box, so the border sits on top of
                // it. Its radius matches the outer clip.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            border = BorderStroke(1.dp, SolidColor(colorTheme.colorBorderSecondary)),
                            shape = RoundedCornerShape(roundedCornerRadius),
                        ),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(spacing500),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The weights 1 and 1.25 split leftover height between top and bottom. For
                        // example, 90dp left over gives 40dp above and 50dp below, so the text
                        // sits slightly above centre.
                        Spacer(modifier = Modifier.weight(1f))
                        // The spacer after the emoji is added only when an emoji is present, so a
                        // missing emoji leaves no gap.
                        response.emojiId?.let {
                            Text(
                                text = stringResource(id = it),
                                fontSize = 40.sp,
                            )
                            Spacer(Modifier.height(spacing500))
                        }
                        response.titleId?.let {
                            Text(
                                text = stringResource(id = it),
                                style = bpFontHeadlineMedium()
                                    .copy(fontWeight = FontWeight.W700),
                            )
                        }
                        // The spacer goes before the subtitle and only when one exists, which
                        // keeps the title flush at the bottom when there is no subtitle.
                        response.subtitleId?.let {
                            Spacer(Modifier.height(spacing200))
                            Text(
                                text = stringResource(id = it),
                                style = bpFontBodyBaseSecondary(),
                            )
                        }
                        Spacer(modifier = Modifier.weight(1.25f))
                    }
                }
            }
        }
    }
}

/**
 * Previews the visible card with FirstContactResponse at 342dp high and a 15dp corner radius.
 */
@Preview
@Composable
private fun SuggestedRentalsCardResponsePreview() {
    SuggestedRentalsCardResponse(
        response = SuggestedRentalResponse.FirstContactResponse,
        visible = true,
        height = 342.dp,
        roundedCornerRadius = 15.dp,
    )
}
