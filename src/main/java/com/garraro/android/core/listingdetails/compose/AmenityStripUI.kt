/*
 * Shows a listing's amenities as a horizontally scrolling row of pills, a progress bar while they
 * load, or nothing. The view-model overload reads the model's state and impression callback and
 * hands them to the stateless overload, which picks what to draw from the state. The pill row
 * takes a plain list, so it can be laid out apart from any state.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.AmenityPillStripItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AmenityPillType
import com.garraro.android.core.listingdetails.viewmodel.AmenityPillsState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPTag
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.Pill
import com.garraro.android.uikit.compose.ext.onFirstAppear

/**
 * When no model is passed, viewModel() supplies one from the enclosing owner; this overload only
 * forwards item and the tracking method.
 */
@Composable
fun AmenityStripUI(
    model: AmenityPillStripItemViewModel = viewModel()
) {
    val item = model.item
    AmenityStripUI(item, model::trackAmenitiesStripImpression)
}

/**
 * Takes state and callback as plain arguments so previews can drive it; the caller's modifier
 * wraps the whole column.
 */
@Composable
fun AmenityStripUI(
    state: AmenityPillsState,
    trackAmenitiesStripImpression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animating content size smooths the height change when the state switches, for example from
    // progress bar to pills or to nothing.
    Column(
        modifier = modifier.animateContentSize(animationSpec = tween()),
    ) {
        when (state) {
            is AmenityPillsState.Loaded -> {
                BPAmenityPillStrip(
                    amenities = state.amenityPills,
                    modifier = Modifier.onFirstAppear { trackAmenitiesStripImpression() }
                )
            }
            is AmenityPillsState.Loading -> {
                BlueLinearProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = spacing700, vertical = spacing700)
                        .fillMaxWidth(),
                )
            }

            // Emits no children, so the column collapses to zero height.
            AmenityPillsState.HideAmenityPills -> {

            }
        }
    }
}

@Composable
fun BPAmenityPillStrip(amenities: List<AmenityPillType>, modifier: Modifier = Modifier) {
    // The scroll state is remembered so the scroll position survives recomposition.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = spacingXSmall)
    ) {
        // Outer pills get a spacing500 inset at the strip's edges, and inner pills only a
        // spacing200 start gap. With three pills, start/end padding runs 500/0, 200/0, 200/500. A
        // single pill is both first and last, so it gets 500 on both sides. An empty list draws an
        // empty row.
        amenities.forEachIndexed { i, amenity ->
            val startPadding = if (i == 0) spacing500 else spacing200
            val endPadding = if (i == amenities.size - 1) spacing500 else 0.dp
            val pillModifier = Modifier.padding(
                start = startPadding,
                top = spacing300,
                end = endPadding,
                bottom = spacing300
            )
            // Text pills have an empty click handler; only the More pill reacts, running its own
            // action under the learn-more string.
            when (amenity) {
                is AmenityPillType.Text -> BPTag(
                    modifier = pillModifier,
                    onClick = {},
                    label = amenity.text,
                    hasTrailingIcon = false
                )
                is AmenityPillType.More -> Pill(
                    text = stringResource(id = R.string.learn_more),
                    modifier = pillModifier,
                    onClick = { amenity.action() },
                    backgroundColor = colorTheme.colorTextAccent
                )
            }
        }
    }
}

/**
 * Renders the loaded case with five text pills and a no-op tracker inside the app theme.
 */
@Preview
@Composable
private fun AmenityStripUIPreview() {
    val item = AmenityPillsState.Loaded(
        amenityPills = listOf(
            AmenityPillType.Text("Pet Friendly"),
            AmenityPillType.Text("Dishwasher"),
            AmenityPillType.Text("Pool"),
            AmenityPillType.Text("Gym"),
            AmenityPillType.Text("Refigarator"),
        )
    )
    BPRedfinTheme {
        AmenityStripUI(
            state = item,
            trackAmenitiesStripImpression = { },
        )
    }
}
