/*
 * Renders the filter section for open-house and 3D/video-tour options from a
 * SearchFiltersState.OpenHouseAndTourState, and draws nothing when the state is hidden. Each
 * checkbox takes its label, checked and enabled values straight from the state and reports toggles
 * through its own callback. The caller therefore owns the state and must feed any change back
 * before the rows update.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.compose.CheckboxRow
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionHeader
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun OpenHouseAndTour(
    state: SearchFiltersState.OpenHouseAndTourState,
    onOpenHouseCheckboxToggle: (Boolean) -> Unit,
    onThreeDAndVideoTourCheckboxToggle: (Boolean) -> Unit
) {
    // When visible is false, the whole section is left out of the layout, header and divider
    // included, so a hidden section takes no space.
    if (state.visible) {
        Column(
            modifier = Modifier.padding(top = spacingXSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(state.title)
            // The Boolean from onCheckedChange goes to the callback unchanged, and this row does
            // not flip checked itself.
            CheckboxRow(
                text = state.openHouseCheckbox.label,
                checked = state.openHouseCheckbox.checked,
                enabled = state.openHouseCheckbox.enabled,
                onCheckedChange = onOpenHouseCheckboxToggle
            )
            // The second row follows the same pattern for the 3D and video tour option, with its
            // own callback so the two toggles stay separate.
            CheckboxRow(
                text = state.threeDAndVideoTourCheckbox.label,
                checked = state.threeDAndVideoTourCheckbox.checked,
                enabled = state.threeDAndVideoTourCheckbox.enabled,
                onCheckedChange = onThreeDAndVideoTourCheckboxToggle
            )
            // The divider closes the section and sits under both rows.
            SectionDivider()
        }
    }
}

// region --- Preview ---

@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // The sample state sets visible to true, since false would render nothing, and isDarkMode
    // picks the theme variant.
    BPRedfinTheme(
        darkTheme = isDarkMode,
        content = {
            OpenHouseAndTour(
                state = SearchFiltersState.OpenHouseAndTourState(
                    title = "Home tours",
                    openHouseCheckbox = SearchFiltersState.CheckboxState(
                        label = "Open house",
                        checked = false,
                        enabled = true
                    ),
                    threeDAndVideoTourCheckbox = SearchFiltersState.CheckboxState(
                        label = "3D & video tour",
                        checked = false,
                        enabled = true
                    ),
                    visible = true
                ),
                onOpenHouseCheckboxToggle = {},
                onThreeDAndVideoTourCheckboxToggle = {}
            )
        }
    )
}

// endregion
