/*
 * Renders the schools part of the search filters from a SchoolsState and sends each user change to
 * a FiltersScreenUiHandler, with no state of its own. From top to bottom it draws a header, a
 * rating label with its display value, a minimum-rating slider with labels under both ends, an
 * include-unrated checkbox, one checkbox per school type and a divider. Because the slider and
 * checkboxes only read from state, they move only when the caller passes in a new state after the
 * handler has run. A preview builds a sample state to show the section in each theme.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Any change the user makes is reported through uiHandler, and the screen shows that change only
 * once state is updated and this function recomposes.
 */
@Composable
fun Schools(state: SearchFiltersState.SchoolsState, uiHandler: FiltersScreenUiHandler) {
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(state.title)

        Row(
            modifier = Modifier.padding(horizontal = spacingMedium, vertical = spacingXSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight of 1f makes the label fill the free width, so the display value is pushed
            // to the right edge and stays there whatever its length.
            Text(state.greatSchoolsRatingLabel, modifier = Modifier.weight(1f), style = bpFontBodySmallBold)
            Text(state.greatSchoolsRatingDisplayValue, style = bpFontBodySmallBold)
        }
        Column(
            modifier = Modifier.padding(
                start = spacingMedium,
                end = spacingMedium,
                bottom = spacingSmall
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The slider has no steps, so it reports fractional values, and toLong cuts off the
            // fraction: dragging to 3.7 sends 3 to the handler. The thumb stays at
            // greatSchoolsRatingMin until state gives a new value.
            Slider(
                value = state.greatSchoolsRatingMin,
                onValueChange = { uiHandler.onSchoolsRatingMinChanged(it.toLong()) },
                valueRange = state.greatSchoolsSliderRange,
                colors = SliderDefaults.colors(
                    thumbColor = colorTheme.colorUiAccent,
                    activeTrackColor = colorTheme.colorBackgroundPrimary.copy(alpha = 0.85f),
                    inactiveTrackColor = colorTheme.colorUiAccent
                )
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    state.greatSchoolsStartLabel,
                    style = bpFontBodyXSCompact.copy(color = colorTheme.colorTextSecondary)
                )
                // The spacer takes up all the width left between the two labels, so the start
                // label sits under the left end of the track and the end label under the right
                // end.
                Spacer(Modifier.weight(1f))
                Text(
                    state.greatSchoolsEndLabel,
                    style = bpFontBodyXSCompact.copy(color = colorTheme.colorTextSecondary)
                )
            }
        }

        // The enabled flag comes straight from state, so this composable never decides on its own
        // when unrated schools can be toggled.
        CheckboxRow(
            state.includeUnratedCheckbox.label,
            state.includeUnratedCheckbox.checked,
            state.includeUnratedCheckbox.enabled
        ) { isChecked ->
            uiHandler.onToggleIncludeUnratedSchools(isChecked)
        }

        // The handler gets only the list position, not the label or the new checked value, so a
        // handler that reads the list has to use the same order as schoolTypeCheckboxStates.
        state.schoolTypeCheckboxStates.forEachIndexed { index, checkboxState ->
            CheckboxRow(checkboxState.label, checkboxState.checked, checkboxState.enabled) {
                uiHandler.onSchoolsCheckboxToggle(index)
            }
        }

        SectionDivider()
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean) {
    // DarkModeProvider supplies the Boolean values, so the section is previewed once for each
    // value it provides.
    BPRedfinTheme(darkTheme = isDarkMode) {
        // With greatSchoolsRatingFormatter set to rating+, a rating of 3 is written as 3+, the
        // same text as the greatSchoolsRatingDisplayValue given here.
        val state = SearchFiltersState.SchoolsState(
            title = "Schools",
            greatSchoolsRatingLabel = "GreatSchools rating",
            greatSchoolsRatingMin = 3f,
            greatSchoolsRatingDisplayValue = "3+",
            greatSchoolsSliderRange = 1f..10f,
            greatSchoolsEndLabel = "10",
            greatSchoolsStartLabel = "1",
            includeUnratedCheckbox = SearchFiltersState.CheckboxState("Include unrated schools", checked = true),
            greatSchoolsRatingFormatter = { rating: Long -> "$rating+" },
            schoolTypeCheckboxStates = listOf(
                SearchFiltersState.CheckboxState("Public", checked = true),
                SearchFiltersState.CheckboxState("Charter", checked = true),
                SearchFiltersState.CheckboxState("Private", checked = true),
            )
        )
        Schools(
            state = state,
            uiHandler = FiltersScreenTrivialUiHandler
        )
    }
}
