/*
 * Renders one filter section made of a header, three labeled sliders and a divider, each slider
 * sending its new value to its own handler callback. WalkScore reads the section title and three
 * LabeledSliderState values from its state and pairs each with a FiltersScreenUiHandler method.
 * LabeledSlider draws a label row and then a Slider whose value, range and step count all come
 * from that state. The sliders keep no local state: each shows state.minScore, so a thumb moves
 * only when the handler leads to a new state being passed back in.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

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
internal fun WalkScore(
    state: SearchFiltersState.WalkScoreState,
    uiHandler: FiltersScreenUiHandler,
) {
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            text = state.title
        )

        // Each slider is bound to its own handler method, so swapping a reference would make one
        // slider change another score's minimum.
        LabeledSlider(
            state = state.walkScore,
            onValueChange = uiHandler::onWalkScoreMinChanged
        )
        LabeledSlider(
            state = state.transitScore,
            onValueChange = uiHandler::onTransitScoreMinChanged
        )
        LabeledSlider(
            state = state.bikeScore,
            onValueChange = uiHandler::onBikeScoreMinChanged
        )

        SectionDivider()
    }
}

@Composable
private fun LabeledSlider(
    state: SearchFiltersState.LabeledSliderState,
    onValueChange: (Float) -> Unit
) {

    Row(
        modifier = Modifier.padding(
            horizontal = spacingMedium,
            vertical = spacingXSmall,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f) lets the label fill the leftover width, which pushes the score texts to the
        // end of the row.
        Text(
            text = state.label,
            modifier = Modifier.weight(1f),
            style = bpFontBodySmallBold(),
        )

        // A blank scoreDisplayName drops both the name and the separator, leaving only the label
        // and the value.
        if (state.scoreDisplayName.isNotBlank()) {
            Text(
                text = state.scoreDisplayName,
                style = bpFontBodySmall()
            )
            Text(
                text = state.scoreDisplaySeparator,
                modifier = Modifier.padding(horizontal = spacingXxSmall),
                style = bpFontBodySmall()
                    .copy(color = colorTheme.colorTextSecondary)
            )
        }

        Text(
            text = state.scoreDisplayValue,
            style = bpFontBodySmallBold()
        )
    }

    // This Column is a sibling of the Row inside the caller's Column, so the slider appears below
    // its label row.
    Column(
        modifier = Modifier.padding(
            start = spacingMedium,
            end = spacingMedium,
            bottom = spacingSmall,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors = SliderDefaults.colors(
            thumbColor = colorTheme.colorUiAccent,
            activeTrackColor = colorTheme.colorUiPrimary.copy(alpha = 0.85f),
            activeTickColor = colorTheme.colorUiAccent,
            inactiveTrackColor = colorTheme.colorUiAccent,
            inactiveTickColor = colorTheme.colorUiPrimary
        )

        // steps counts the stops strictly between the two ends, so a 0..100 range with stepCount 9
        // snaps to 11 positions, 0, 10, …, 100. Values go straight to onValueChange without extra
        // rounding here.
        Slider(
            value = state.minScore,
            onValueChange = onValueChange,
            valueRange = state.sliderRange,
            steps = state.stepCount,
            colors = colors,
        )
    }
}

@ComponentPreview
@Composable
private fun Preview() {
    // The preview state is fixed data, so dragging a slider here does not move its thumb.
    val uiHandler = FiltersScreenTrivialUiHandler
    BPRedfinTheme {
        WalkScore(
            state = SearchFiltersBrokeragePreviewData.walkScoreState,
            uiHandler = uiHandler,
        )
    }
}
