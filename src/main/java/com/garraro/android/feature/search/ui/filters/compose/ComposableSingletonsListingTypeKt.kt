/*
 * Supplies preview content for ListingType: lambda1 renders it with the fixed brokerage
 * listing-type state and six callbacks taken from the trivial UI handler, and lambda2 shows
 * lambda1 inside a themed Surface.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Preview content for [ListingType], driven by the brokerage preview data and the trivial UI handler.
 */
object ComposableSingletonsListingTypeKt {
    /**
     * Each handler method reference is wrapped in remember, so the same function object is kept
     * across recompositions of this lambda.
     */
    internal val lambda1: @Composable () -> Unit = {
        val handler = FiltersScreenTrivialUiHandler
        ListingType(
            SearchFiltersBrokeragePreviewData.listingTypeState,
            remember { handler::onMlsCheckboxToggle },
            remember { handler::onShortSaleInfoIconClick },
            remember { handler::onShortSaleCheckboxToggle },
            remember { handler::onAuctionsCheckboxToggle },
            remember { handler::onShortSaleInfoDialogConfirm },
            remember { handler::onShortSaleInfoDialogDismiss }
        )
    }

    /**
     * The theme's primary background colour is passed as contentColor, which the content of
     * lambda1 then uses as its default colour.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = lambda1
        )
    }
}
