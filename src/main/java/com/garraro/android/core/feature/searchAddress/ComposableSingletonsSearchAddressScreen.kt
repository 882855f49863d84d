package com.garraro.android.core.feature.searchAddress

import androidx.compose.runtime.Composable
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.uikit.R

/** Search address screen filled with sample data and a no-op UI handler. */
internal val searchAddressScreenSampleContent: @Composable () -> Unit = {
    SearchAddressScreen(
        state = SearchAddressViewModel.SearchAddressState(
            "234 Main St",
            listOf(
                AutoCompleteLegacyRowEntity(
                    "1",
                    AutoCompleteLegacyRow(name = "123 Main St, San Francisco, CA"),
                    "123 Main St, San Francisco, CA",
                    R.drawable.bp_map_pin_filled,
                ),
            ),
            showHelperText = true,
        ),
        handler = SearchAddressUIHandler.trivial,
    )
}
