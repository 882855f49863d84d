/*
 * Renders the beds and baths part of the search filters as one column: a bed header with subtitle
 * above a segmented controller, then a baths header above its own segmented controller, then a
 * divider. Titles, labels and selections all come from the passed-in state. Taps go straight to
 * the callbacks as the Int the controller reports. Nothing is stored here, so the shown selection
 * only changes when a parent supplies new state.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionHeader
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.compose.OutlineShapeSet
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The callbacks are handed down unchanged, so the caller decides how a tap changes bedState or
 * bathState.
 */
@Composable
fun BedsAndBaths(
    bathState: SearchFiltersState.BathState,
    onBathMinimumClick: (Int) -> Unit,
    bedState: SearchFiltersState.BedState,
    onBedClick: (Int) -> Unit
) {
    // Beds and Baths have no wrapper layout, so their header Column and segmented controller are
    // direct children here, and spacedBy puts a spacingXSmall gap between each of them as well.
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.spacedBy(spacingXSmall)
    ) {
        Beds(bedState, onBedClick)
        Baths(bathState, onBathMinimumClick)
        SectionDivider()
    }
}

@Composable
private fun Beds(state: SearchFiltersState.BedState, onBedClick: (Int) -> Unit) {
    // The header gets spacingMedium on every side, while the controller below is padded only
    // horizontally, so the header alone adds vertical space.
    Column(
        modifier = Modifier.padding(spacingMedium)
    ) {
        Text(
            text = state.title,
            modifier = Modifier.padding(bottom = spacingXxSmall),
            style = bpFontHeadlineXS()
        )
        Text(
            text = state.subtitle,
            style = bpFontBodySmall()
        )
    }
    // Selection is a set of indices, so several bed segments can show as selected at once. The
    // trailing lambda shows each label's text as it is.
    BPSegmentedController(
        segments = state.labels,
        selectedSegmentIndices = state.selectedIndices,
        modifier = Modifier.padding(horizontal = spacingMedium),
        onSegmentClick = onBedClick,
        outlineShapeSet = OutlineShapeSet.RADIUS_100
    ) { it }
}

@Composable
private fun Baths(
    state: SearchFiltersState.BathState,
    onBathMinimumClick: (Int) -> Unit
) {
    SectionHeader(state.title)
    // Unlike beds, only one selectedIndex is passed, so a single bath segment is highlighted. Its
    // bottom padding adds to the parent's spacedBy gap before the divider.
    BPSegmentedController(
        segments = state.labels,
        selectedSegmentIndex = state.selectedIndex,
        modifier = Modifier.padding(
            start = spacingMedium,
            end = spacingMedium,
            bottom = spacingXSmall
        ),
        onSegmentClick = onBathMinimumClick,
        outlineShapeSet = OutlineShapeSet.RADIUS_100
    ) { it }
}

/**
 * DarkModeProvider supplies the darkMode values, so the section can be previewed in both themes.
 * With selectedIndices = setOf(0) and selectedIndex = 0, "Any" is selected in both controllers.
 */
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        BedsAndBaths(
            bathState = SearchFiltersState.BathState(
                title = "Baths",
                labels = listOf("Any", "1+", "2+", "3+"),
                selectedIndex = 0
            ),
            onBathMinimumClick = {},
            bedState = SearchFiltersState.BedState(
                title = "Beds",
                subtitle = "Tap two numbers to select a range",
                labels = listOf("Any", "1", "2", "3", "4", "5+"),
                selectedIndices = setOf(0)
            ),
            onBedClick = {}
        )
    }
}
