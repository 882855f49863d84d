/*
 * Renders the property-type filter section as a top-aligned column holding a header with the
 * state's title, a multi-select grid of the state's options and a closing divider. The selected
 * indexes come only from the state, and clicks go to the caller by index. So the grid shows a new
 * selection only when the caller passes in updated state. A preview draws the section with sample
 * data and a simple click handler.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionHeader
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BpGridMultipleItemPicker
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
internal fun PropertyType(
    state: SearchFiltersState.PropertyTypeState,
    onOptionClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(text = state.title)
        // The grid's height is capped at 1000.dp. It gets medium padding on the sides and bottom,
        // while the column adds only extra-small top padding. The callback is passed straight
        // through, so the picker's Int click value reaches the caller unchanged.
        BpGridMultipleItemPicker(
            optionList = state.propertyTypeList,
            modifier = Modifier
                .heightIn(max = 1000.dp)
                .padding(
                    start = spacingMedium,
                    end = spacingMedium,
                    bottom = spacingMedium ,
                ),
            selectedOptionIndexes = state.selectedPropertyTypeIndexes,
            onClick = onOptionClick,
        )
        SectionDivider()
    }
}



@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        // The theme wrapper lets the theme-based spacing and styling resolve in the preview.
        PropertyType(
            state = SearchFiltersBrokeragePreviewData.propertyTypeState,
            onOptionClick = FiltersScreenTrivialUiHandler::onPropertyTypeClick,
        )
    }
}
