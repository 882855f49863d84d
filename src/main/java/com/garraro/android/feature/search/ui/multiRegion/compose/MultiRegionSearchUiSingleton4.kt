/*
 * Renders the collapsed search control sample with the clear button hidden and a hint-style line
 * listing place kinds, on the theme's primary background. Pills are empty and every callback is a
 * no-op, so the output depends only on these literals. The object's invoke operator exposes it as
 * a composable call.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.uikit.blueprint.colorTheme

@Composable
private fun MultiRegionSearchUi_defaultControlWithoutClearButton() {
    Box(modifier = Modifier.background(colorTheme.colorBackgroundPrimary)) {

        MultiRegionUICollapsed(
            pills = listOf(),
            text = "City, address, school, agent, ZIP",
            state = MultiRegionSearchViewModel.State.MAP_TEXT,
            viewableToggleIcon = com.garraro.android.uikit.R.drawable.bp_map,
            shouldShowClearButton = false,
            onTextBoxClicked = {},
            onListMapToggle = {},
            onClearTextButtonClicked = {},
        )
    }
}

internal object MultiRegionSearchUiSingleton4 {
    @Composable
    public operator fun invoke() = MultiRegionSearchUi_defaultControlWithoutClearButton()
}
