/*
 * Renders a status filter section: a header, one checkbox row per entry in the state's checkbox
 * list, and a closing divider, shown only when the state is visible. Each toggle reports the row's
 * index to the caller, and the preview wires the section to sample data and a trivial handler.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun Status(
    state: SearchFiltersState.StatusState,
    onCheckboxToggle: (Int) -> Unit
) {
    // When not visible, nothing is emitted, not even the header or divider.
    if (state.visible) {
        Column(
            modifier = Modifier.padding(top = spacingXSmall)
        ) {
            SectionHeader(text = state.title)
            // The callback receives the list position, so the handler must resolve it against this
            // same checkboxStates order.
            state.checkboxStates.forEachIndexed { index, checkboxState ->
                CheckboxRow(
                    text = checkboxState.label,
                    checked = checkboxState.checked,
                    enabled = checkboxState.enabled,
                    onCheckedChange = {
                        onCheckboxToggle(index)
                    }
                )
            }
            SectionDivider()
        }
    }
}

@Preview()
@Composable
private fun Preview() {
    val uiHandler = FiltersScreenTrivialUiHandler

    BPRedfinTheme {
        Status(
            state = SearchFiltersBrokeragePreviewData.statusState,
            onCheckboxToggle = uiHandler::onStatusCheckboxToggle
        )
    }
}
