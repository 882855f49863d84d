/*
 * Draws a status filter section with a header, one checkbox row per entry in the state's checkbox
 * list, and a closing divider. It draws nothing when the state is hidden. A toggle reports the
 * row's position to the caller, not its new checked value.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun Status(
    state: SearchFiltersState.StatusState,
    onCheckboxToggle: (Int) -> Unit
) {
    // Returning before the Column means the header, rows and divider all vanish together when
    // hidden.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(state.title)
        // Each row's handler is remembered per index and callback and drops the Boolean it gets,
        // so tapping the third row calls onCheckboxToggle(2); the caller must map that index back
        // to checkboxStates.
        state.checkboxStates.forEachIndexed { index, s ->
            CheckboxRow(
                text = s.label,
                checked = s.checked,
                enabled = s.enabled,
                onCheckedChange = remember(index, onCheckboxToggle) { { _: Boolean -> onCheckboxToggle(index) } }
            )
        }
        // The divider follows the last row, even when the list is empty.
        SectionDivider()
    }
}


@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        // The preview feeds sample state and a remembered handler reference, so the callback keeps
        // the same identity across recompositions.
        Status(
            state = SearchFiltersBrokeragePreviewData.statusState,
            onCheckboxToggle = remember { FiltersScreenTrivialUiHandler::onStatusCheckboxToggle }
        )
    }
}
