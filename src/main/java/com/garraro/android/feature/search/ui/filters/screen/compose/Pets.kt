/*
 * Renders the pets filter section from its state: if it is visible, a header, one checkbox row per
 * entry in the state's checkbox list and a closing divider. Each toggle goes to the UI handler by
 * list position, so the handler must read the index against the same checkbox list order.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun Pets(
    state: SearchFiltersState.PetsState,
    uiHandler: FiltersScreenUiHandler
) {
    // A hidden section emits nothing, not even its header or divider.
    if (!state.visible) return

    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(text = state.title)

        // The index passed back is the row's position in checkboxStates, so tapping the second row
        // calls onTogglePetsCheckbox(1).
        state.checkboxStates.forEachIndexed { index, checkbox ->
            CheckboxRow(
                text = checkbox.label,
                checked = checkbox.checked,
                enabled = checkbox.enabled
            ) { uiHandler.onTogglePetsCheckbox(index) }
        }

        SectionDivider()
    }
}

/**
 * Rendered once for each Boolean value supplied by DarkModeProvider.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {

    }
}
