/*
 * Renders the property type options from brokerage preview state. Option clicks go straight to
 * FiltersScreenTrivialUiHandler's onPropertyTypeClick through a method reference.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Composable
fun PropertyTypePreviewContent() {
    PropertyType(
        state = SearchFiltersBrokeragePreviewData.propertyTypeState,
        onOptionClick = FiltersScreenTrivialUiHandler::onPropertyTypeClick
    )
}
