/*
 * Draws one suggested-rental response card that fades in and out. The card's content is read from
 * a SuggestedRentalResponse. An outer box sets the card's size and rounded clip. A Crossfade
 * inside it switches between an empty state and the card. The visible card stacks three parts: a
 * white fill, a 1dp outline, and a column of the optional emoji, title and subtitle strings.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalResponse
import com.garraro.android.uikit.blueprint.bpFontBodyBaseSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineMedium
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.color400

/**
 * Renders a response as an opaque white card with a subtle outline, embedding an emoji,
 * title and subtitle.  Each of these is optional and provided by the specific response,
 * see [SuggestedRentalResponse].
 *
 * Cross-fades the card in when [displayResponse] is true.
 */
@Composable
fun SuggestedRentalsCardResponse(
    modifier: Modifier = Modifier,
    response: SuggestedRentalResponse,
    displayResponse: Boolean,
    height: Dp,
    roundedCornerRadius: Dp
) {
    // The clip uses the same corner radius as the outline below, so the white fill and the faded
    // content are cut to the rounded shape rather than showing square corners.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1.0f)
            .height(height = height)
            .clip(
                shape = RoundedCornerShape(
                    size = roundedCornerRadius
                )
            )
    ) {
        // When displayResponse is false the lambda emits nothing, so flipping the flag fades the
        // whole card in or out over 600 ms instead of swapping it instantly.
        Crossfade(
            targetState = displayResponse,
            animationSpec = tween(
                durationMillis = 600
            )
        ) { isVisible ->
            if (isVisible) {
                // This fill is emitted first, so the outlined box that follows draws its border
                // and text on top of it.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(color = Color.White)
                )
                // The border reuses roundedCornerRadius so the outline follows the clipped edge
                // exactly.
                Box(
                    Modifier
                        .fillMaxSize()
                        .border(
                            BorderStroke(
                                width = 1.dp,
                                brush = SolidColor(color400)
                            ),
                            RoundedCornerShape(size = roundedCornerRadius)
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(spacing500),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This spacer and the one at the end split the leftover height 1 : 1.25,
                        // which puts the content a little above center. For example, 90dp of free
                        // space gives 40dp above and 50dp below.
                        Spacer(Modifier.weight(1f))
                        // The spacer after the emoji is inside the let block, so a response
                        // without an emoji leaves no empty gap above the title.
                        response.emojiId?.let {
                            Text(
                                text = stringResource(id = it),
                                fontSize = 40.sp
                            )
                            Spacer(modifier = Modifier.height(spacing500))
                        }
                        // The title is emitted only when titleId is non-null. It uses the medium
                        // headline style with its weight forced to bold.
                        response.titleId?.let {
                            Text(
                                text = stringResource(id = it),
                                style = bpFontHeadlineMedium.copy(
                                    fontWeight = FontWeight.W700
                                )
                            )
                        }
                        // The gap comes before the subtitle and sits inside the let block. It
                        // appears only when a subtitle exists, so a title-only card ends flush
                        // with the title.
                        response.subtitleId?.let {
                            Spacer(modifier = Modifier.height(spacing200))
                            Text(
                                text = stringResource(id = it),
                                style = bpFontBodyBaseSecondary
                            )
                        }
                        Spacer(Modifier.weight(1.25f))
                    }
                }
            }
        }
    }
}

/**
 * The preview passes displayResponse = true so the card renders in its visible state; with false
 * the Crossfade would show nothing.
 */
@Preview
@Composable
private fun SuggestedRentalsCardResponsePreview() {
    SuggestedRentalsCardResponse(
        response = SuggestedRentalResponse.FirstContactResponse,
        displayResponse = true,
        height = 342.dp,
        roundedCornerRadius = 15.dp
    )
}
