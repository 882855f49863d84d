/*
 * Renders the expanded legacy multi-region search UI inside a box painted with the theme's surface
 * color. The typed text and the region list live in remembered state that the callbacks update.
 * Each edit, removal or clear-all therefore recomposes the expanded UI with the new values.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.core.model.Region
import com.garraro.android.uikit.blueprint.colorTheme

internal val MultiRegionLegacyExpandedPreview: @Composable () -> Unit = {
    val input = remember { mutableStateOf("") }
    val regions = remember {
        // A snapshot state list, so remove and clear in the callbacks below trigger recomposition.
        // For example, removing Bothell leaves four regions.
        mutableStateListOf(
            Region(name = "Everett"),
            Region(name = "Bothell"),
            Region(name = "Kirkland"),
            Region(name = "Woodinville"),
            Region(name = "Lynnwood"),
        )
    }

    Box(
        modifier = Modifier.background(colorTheme.colorSurfacePrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        MultiRegionLegacyUIExpanded(
            hint = "",
            regions = regions,
            text = input.value,
            showClearText = false,
            onRegionRemoved = { region -> regions.remove(region) },
            onClearTextClick = {},
            onTextChanged = { newInput -> input.value = newInput },
            onClearAllRegionsClick = { regions.clear() },
            onBackClicked = {},
            onImeSearchClicked = {},
        )
    }
}
