/*
 * Renders the virtual-tour filter section from a VirtualTourState: a header, one checkbox row and
 * a divider. Checkbox changes go straight to the caller's callback. A preview draws the section
 * with sample data wired to FiltersScreenTrivialUiHandler.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun VirtualTour(
    state: SearchFiltersState.VirtualTourState,
    onThreeDAndVideoTourCheckboxToggle: (Boolean) -> Unit
) {
    // A hidden section returns before the Column, so none of its header, padding or divider is
    // emitted.
    if (!state.visible) {
        return
    }

    Column(modifier = Modifier.padding(top = spacingXSmall)) {
        SectionHeader(state.title)
        CheckboxRow(
            text = state.threeDAndVideoTourCheckbox.label,
            checked = state.threeDAndVideoTourCheckbox.checked,
            enabled = state.threeDAndVideoTourCheckbox.enabled,
            onCheckedChange = onThreeDAndVideoTourCheckboxToggle
        )
        SectionDivider()
    }
}

@Preview
@Composable
private fun Preview() {
    val uiHandler = FiltersScreenTrivialUiHandler
    BPRedfinTheme {
        // The toggle handler is wrapped in remember so the same function reference is passed on
        // every recomposition of the preview.
        VirtualTour(
            state = SearchFiltersRentalsPreviewData.virtualTourState,
            onThreeDAndVideoTourCheckboxToggle = remember { uiHandler::onToggleVirtualTourCheckbox }
        )
    }
}
