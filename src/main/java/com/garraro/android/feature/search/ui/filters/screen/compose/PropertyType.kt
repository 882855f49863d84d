/*
 * Builds the property-type section of the search filters screen: a header from the state's title,
 * a multi-select grid of the state's property types with the state's selected indexes marked, and
 * a divider below. Selection is not stored here. Each click on a grid item goes to onOptionClick
 * with the Int the picker supplies, and the caller must pass in an updated state for the change to
 * show.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BpAdaptiveGridMultipleItemPicker
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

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
        SectionHeader(
            state.title
        )

        // The height cap gives the grid a finite maximum height. The selected indexes follow the
        // named modifier as a positional argument, so they must stay the picker's third parameter.
        BpAdaptiveGridMultipleItemPicker(
            state.propertyTypeList,
            modifier = Modifier
                .heightIn(max = 1000.dp)
                .padding(
                    start = spacingMedium,
                    bottom = spacingMedium,
                    end = spacingMedium
                ),
            state.selectedPropertyTypeIndexes,
            spacing = spacingMedium,
            onClick = onOptionClick
        )

        SectionDivider()
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) = BPRedfinTheme(isDarkMode) {

}
