package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Preview content for the Schools filter section.
 */
internal object `ComposableSingletons$SchoolsKt` {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        // Unlike Other and Pets, this section uses the brokerage preview state, with
        // FiltersScreenTrivialUiHandler receiving events.
        Schools(
            SearchFiltersBrokeragePreviewData.schoolsState,
            FiltersScreenTrivialUiHandler
        )
    }

    // Wraps the section preview in a surface using the themed primary background color as content color
    internal var lambda_2: @Composable () -> Unit = @Composable {
        // lambda_1 is read each time this body runs, so reassigning that var changes what this
        // surface shows.
        Surface(
            contentColor = colorTheme.colorBackgroundPrimary,
            content = lambda_1
        )
    }
}
