/*
 * Holds two preview composables for the listing-type filter section. The first renders ListingType
 * with fixed brokerage preview state and sends every toggle, expand and dismiss callback to
 * FiltersScreenTrivialUiHandler. The second passes that first lambda as the content of a Surface,
 * so it only draws what the first one does.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

object `ComposableSingletons$ListingTypeKt` {
    /**
     * The state is read from a shared preview data object rather than built here, so each use of
     * this lambda shows the same listing-type values; all six callbacks are function references on
     * that one handler object.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ListingType(
            state = SearchFiltersBrokeragePreviewData.listingTypeState,
            onListingTypeForSaleToggle = FiltersScreenTrivialUiHandler::onListingTypeForSaleToggle,
            onListingTypeYardSignToggle = FiltersScreenTrivialUiHandler::onListingTypeYardSignToggle,
            onListingTypeNewHomeToggle = FiltersScreenTrivialUiHandler::onListingTypeNewHomeToggle,
            onListingTypeShortSaleToggle = FiltersScreenTrivialUiHandler::onListingTypeShortSaleToggle,
            onShortSaleInfoExpand = FiltersScreenTrivialUiHandler::onShortSaleInfoExpand,
            onShortSaleInfoDialogDismiss = FiltersScreenTrivialUiHandler::onShortSaleInfoDialogDismiss
        )
    }

    // Preview content hosted in a surface using the theme's primary background color as content color
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = `lambda-1`
        )
    }
}
