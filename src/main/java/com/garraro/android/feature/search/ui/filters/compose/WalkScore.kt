/*
 * Renders the walk-score section of the search filters: a header, three labeled sliders for walk,
 * transit and bike scores, then a divider. Each slider reads its label, displayed score text,
 * range, step count and current minimum from its SearchFiltersState.LabeledSliderState. Drag
 * events go straight to the FiltersScreenUiHandler method for that score. The slider position
 * always comes from state.minScore, so a drag only shows once the handler yields a new state.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

@Composable
fun WalkScore(
    state: SearchFiltersState.WalkScoreState,
    uiHandler: FiltersScreenUiHandler,
) {
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(state.title)

        // The handler methods are passed as function references, so each slider calls only its own
        // minimum-score callback with the raw Float from the slider.
        LabeledSlider(state.walkScore, uiHandler::onWalkScoreMinChanged)
        LabeledSlider(state.transitScore, uiHandler::onTransitScoreMinChanged)
        LabeledSlider(state.bikeScore, uiHandler::onBikeScoreMinChanged)

        SectionDivider()
    }
}

/**
 * The Row and Column below are emitted without a wrapping layout, so they stack vertically inside
 * the caller's Column: the text line first, then the slider.
 */
@Composable
private fun LabeledSlider(
    state: SearchFiltersState.LabeledSliderState,
    function: (Float) -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = spacingMedium,
            vertical = spacingXSmall,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the label all leftover width, which pushes the score texts to the right
        // edge of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = state.label,
            style = bpFontBodySmallBold(),
        )

        // A blank scoreDisplayName hides both the name and its separator, leaving only the value
        // text after the label.
        if (state.scoreDisplayName.isNotBlank()) {
            Text(
                text = state.scoreDisplayName,
                style = bpFontBodySmall(),
            )

            Text(
                modifier = Modifier.padding(horizontal = spacingXxSmall),
                text = state.scoreDisplaySeparator,
                style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
            )
        }

        Text(
            text = state.scoreDisplayValue,
            style = bpFontBodySmallBold(),
        )
    }

        Column(
            modifier = Modifier.padding(
                start = spacingMedium,
                end = spacingMedium,
                bottom = spacingSmall,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The thumb and inactive track share the accent color, while the active track uses the
            // primary color at 85% alpha.
            val sliderColors = SliderDefaults.colors(
                thumbColor = colorTheme.colorUiAccent,
                activeTrackColor = colorTheme.colorUiPrimary.copy(alpha = 0.85f),
                activeTickColor = colorTheme.colorUiAccent,
                inactiveTrackColor = colorTheme.colorUiAccent,
                inactiveTickColor = colorTheme.colorUiPrimary,
            )

            // In Material3, steps counts the stops between the two ends, so a range of 0..100 with
            // 9 steps snaps to 11 positions (0, 10, …, 100). A value of 0 gives a continuous
            // slider.
            Slider(
                value = state.minScore,
                onValueChange = function,
                valueRange = state.sliderRange,
                steps = state.stepCount,
                colors = sliderColors,
            )
        }
    }

@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        // The trivial handler is passed in so the preview can render with sample state and no real
        // event handling.
        WalkScore(SearchFiltersBrokeragePreviewData.walkScoreState, FiltersScreenTrivialUiHandler)
    }
}
