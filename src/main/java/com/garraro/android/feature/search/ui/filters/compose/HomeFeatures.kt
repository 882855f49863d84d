/*
 * Renders the home-features part of the search filters as one column: a header, a pool selection
 * row, a garage-spots label with a segmented control, one checkbox row per entry, and a closing
 * divider. Every displayed value is read from the passed HomeFeaturesState, and each user action
 * goes out through a callback without changing anything here, so the caller has to update the
 * state before the UI changes. The preview renders the section once per value supplied by
 * DarkModeProvider.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.compose.OutlineShapeSet
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun HomeFeatures(
    state: SearchFiltersState.HomeFeaturesState,
    onPoolExpandClick: () -> Unit,
    onPoolDismissClick: () -> Unit,
    onPoolSelect: (Int, String) -> Unit,
    onGarageSpotsClick: (Int) -> Unit,
    onCheckboxToggle: (Int) -> Unit,
) {
    // A hidden state emits nothing at all, not even the divider, so the section takes no space.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(title = state.title)

        // The expanded flag decides whether the option list is open; opening and dismissing only
        // notify the caller, which must flip poolSelectionExpanded itself.
        SelectionRow(
            title = state.poolTitle,
            separator = state.optionSeparator,
            labels = state.poolLabels,
            selectedIndex = state.poolSelectedIndex,
            expanded = state.poolSelectionExpanded,
            onClick = onPoolExpandClick,
            onDismissRequest = onPoolDismissClick,
            onSelect = onPoolSelect,
        )

        Text(
            modifier = Modifier.padding(
                start = spacingMedium,
                top = spacingXSmall,
                end = spacingMedium,
            ),
            text = state.garageSpotsTitle,
            style = bpFontBodySmall(),
        )

        // The trailing lambda returns each label unchanged, so garageSpotsLabels are shown as
        // given, and onGarageSpotsClick receives an Int index rather than the label.
        BPSegmentedController(
            modifier = Modifier.padding(start = spacingMedium, end = spacingMedium, bottom = spacingMedium),
            labels = state.garageSpotsLabels,
            selectedIndex = state.garageSpotsIndex,
            onSelect = onGarageSpotsClick,
            shape = OutlineShapeSet.RADIUS_100,
        ) { string -> string }

        // The callback gets the row's position in checkboxStates, not its label or a new checked
        // value; toggling "High Ceilings" in the preview sends 1, and the caller must invert that
        // entry.
        state.checkboxStates.forEachIndexed { index, checkboxState ->
            CheckboxRow(
                text = checkboxState.label,
                checked = checkboxState.checked,
                enabled = checkboxState.enabled,
                onCheckedChange = { onCheckboxToggle(index) },
            )
        }

        SectionDivider()
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        // Only garage spots and checkboxes are set; other fields keep their defaults, and the
        // no-op callbacks leave the preview unchanged on interaction.
        HomeFeatures(
            state = SearchFiltersState.HomeFeaturesState(
                garageSpotsLabels = listOf("0", "1", "2"),
                garageSpotsIndex = 0,
                checkboxStates = listOf(
                    SearchFiltersState.CheckboxState("Air Conditioning", checked = false, enabled = true),
                    SearchFiltersState.CheckboxState("High Ceilings", checked = true, enabled = true),
                ),
            ),
            onPoolExpandClick = {},
            onPoolDismissClick = {},
            onPoolSelect = { _, _ -> },
            onGarageSpotsClick = {},
            onCheckboxToggle = {},
        )
    }
}
