/*
 * Shows a horizontally scrolling strip of amenity pills for a listing. The view-model overload
 * reads the current state and the impression callback from AmenityPillStripItemViewModel and
 * passes them to the stateless overload. That overload shows a progress bar while loading, the
 * pill row once loaded, and nothing when hidden. The row draws plain text tags and a learn-more
 * pill, with wider padding at both ends of the strip.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.AmenityPillStripItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenityPillType
import com.garraro.android.listingdetails.viewmodel.AmenityPillsState
import com.garraro.android.uikit.blueprint.BPTag
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.Pill

@Composable
fun AmenityStripUI(
    model: AmenityPillStripItemViewModel = viewModel()
) {
    // Passes a bound method reference for tracking, so the stateless overload can also run with a
    // no-op lambda, as the preview does.
    AmenityStripUI(
        state = model.item,
        trackAmenitiesStripImpression = model::trackAmenitiesStripImpression
    )
}

@Composable
fun AmenityStripUI(
    state: AmenityPillsState,
    trackAmenitiesStripImpression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animates the column's size as the content switches between the progress bar, the pill row
    // and nothing, so the layout does not jump.
    val animateContentModifier = modifier.animateContentSize(animationSpec = tween())
    Column(
        modifier = animateContentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        when (state) {
            is AmenityPillsState.Loading -> {
                BlueLinearProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = spacing700, vertical = spacing700)
                        .fillMaxWidth()
                )
            }
            is AmenityPillsState.Loaded -> {
                // Keyed on Unit, the effect runs once each time the Loaded branch enters
                // composition. A new Loaded state that replaces the old one does not fire it
                // again, but going through Loading and back does.
                LaunchedEffect(key1 = Unit, block = {
                    trackAmenitiesStripImpression()
                })
                BPAmenityPillStrip(
                    amenities = state.amenityPills
                )
            }

            // Nothing is emitted here, so the column shrinks to zero height.
            AmenityPillsState.HideAmenityPills -> Unit

            else -> {}
        }
    }
}

@Composable
fun BPAmenityPillStrip(
    amenities: List<AmenityPillType>,
    modifier: Modifier = Modifier,
) {
    val wrapContentModifier = modifier.wrapContentWidth()
    // The scroll comes after wrapContentWidth, so the row can measure wider than the screen and be
    // scrolled sideways.
    val horizontalScrollModifier = wrapContentModifier.horizontalScroll(rememberScrollState())
    val paddingModifier =
        horizontalScrollModifier.padding(start = spacing500, top = spacing300, bottom = spacing300)

    Row(
        modifier = paddingModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        amenities.forEachIndexed { index, amenityPillType ->
            val dynamicPadding = if (index == 0) spacing500 else spacing200
            val trailingPadding = if (index == amenities.size - 1) spacing500 else 0.dp
            // The arguments are in start, top, end, bottom order, so each pill also gets
            // spacing300 above and below.
            val paddingModifier =
                modifier.padding(dynamicPadding, spacing300, trailingPadding, spacing300)
            when (amenityPillType) {
                is AmenityPillType.Text -> Box(modifier = paddingModifier) {
                    // The click is a no-op and the tag is never selected, so text pills are for
                    // display only.
                    BPTag(
                        onClick = {},
                        text = amenityPillType.value,
                        isSelected = false,
                        isDisabled = false
                    )
                }
                is AmenityPillType.More -> {
                    val learnMoreText = stringResource(id = R.string.learn_more)
                    // Clicking runs the callback stored in the More item's value, under the
                    // localized learn-more label.
                    Pill(
                        text = learnMoreText,
                        modifier = paddingModifier,
                        onClick = { amenityPillType.value() },
                        color = colorTeal700,
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Previews a loaded strip of five text pills with no learn-more pill, so only the Text branch is
 * shown.
 */
@Preview
@Composable
private fun AmenityStripUIPreview() {
    RedfinTheme {
        AmenityStripUI(
            state = AmenityPillsState.Loaded(
                listOf(
                    AmenityPillType.Text("Pet Friendly"),
                    AmenityPillType.Text("Dishwasher"),
                    AmenityPillType.Text("Pool"),
                    AmenityPillType.Text("Gym"),
                    AmenityPillType.Text("Refigarator")
                )
            ),
            trackAmenitiesStripImpression = {}
        )
    }
}
