/*
 * Renders a fixed sample of the collapsed multi-region search control with its clear button shown.
 * It uses "Custom Search" as the text, has no region pills, uses the MAP_TEXT state and the map
 * toggle icon, and sits on the theme's primary background. Every callback is empty, so clicks do
 * nothing. The object's invoke operator exposes it as a composable call.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun MultiRegionSearchUi_defaultControlWithClearButton() {
    Box(modifier = Modifier.background(colorTheme.colorBackgroundPrimary)) {

        MultiRegionUICollapsed(
            pills = listOf(),
            text = "Custom Search",
            state = MultiRegionSearchViewModel.State.MAP_TEXT,
            viewableToggleIcon = com.garraro.android.uikit.R.drawable.bp_map,
            shouldShowClearButton = true,
            onTextBoxClicked = {},
            onListMapToggle = {},
            onClearTextButtonClicked = {},
        )
    }
}

internal object MultiRegionSearchUiSingleton3 {
    @Composable
    public operator fun invoke() = MultiRegionSearchUi_defaultControlWithClearButton()
}
