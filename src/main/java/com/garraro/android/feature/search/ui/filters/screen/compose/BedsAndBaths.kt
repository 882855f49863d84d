/*
 * Renders the bedroom and bathroom filter sections as one column, each drawn from its state
 * object, and forwards segment taps to the caller as an index. Bedrooms take a set of selected
 * indices, bathrooms a single index, and a divider closes the block.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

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
 * Keeps no state of its own: the selection shown is read from bedState and bathState, and taps
 * only pass the Int from the controller on to the callbacks.
 */
@Composable
fun BedsAndBaths(
    bathState: SearchFiltersState.BathState,
    onBathMinimumClick: (Int) -> Unit,
    bedState: SearchFiltersState.BedState,
    onBedClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = spacingXSmall),
        verticalArrangement = Arrangement.spacedBy(spacingXSmall)
    ) {
        // Beds and Baths emit their pieces with no wrapping container, so each text block and
        // controller becomes a direct child here and gets the spacingXSmall gap.
        Beds(bedState = bedState, onBedClick = onBedClick)
        Baths(bathState = bathState, onBathMinimumClick = onBathMinimumClick)
        SectionDivider()
    }
}

@Composable
private fun Beds(bedState: SearchFiltersState.BedState, onBedClick: (Int) -> Unit) {
    // The title and subtitle sit in their own padded column, while the controller below is a
    // sibling with only horizontal padding.
    Column(
        modifier = Modifier.padding(spacingMedium)
    ) {
        Text(
            text = bedState.title,
            modifier = Modifier.padding(bottom = spacingXxSmall),
            style = bpFontHeadlineXS()
        )
        Text(
            text = bedState.subtitle,
            style = bpFontBodySmall()
        )
    }
    // This is the multi-select form, so a set of indices is passed: setOf(0, 2) in the preview
    // marks "Any" and "2". testTag takes bedSegment as a function from index to tag.
    BPSegmentedController(
        segments = bedState.labels,
        selectedSegmentIndices = bedState.selectedIndices,
        modifier = Modifier.padding(horizontal = spacingMedium),
        onSegmentClick = onBedClick,
        outlineShapeSet = OutlineShapeSet.RADIUS_100,
        testTag = BedsAndBathsTestTags::bedSegment
    ) { it }
}

@Composable
private fun Baths(bathState: SearchFiltersState.BathState, onBathMinimumClick: (Int) -> Unit) {
    // Uses the shared header rather than the two-line title and subtitle that Beds draws.
    SectionHeader(text = bathState.title)
    // This is the single-select form: selectedIndex 3 in the preview picks the label "3". The
    // bottom padding keeps the controller off the divider.
    BPSegmentedController(
        segments = bathState.labels,
        selectedSegmentIndex = bathState.selectedIndex,
        modifier = Modifier.padding(
            start = spacingMedium,
            end = spacingMedium,
            bottom = spacingXSmall
        ),
        onSegmentClick = onBathMinimumClick,
        outlineShapeSet = OutlineShapeSet.RADIUS_100,
        testTag = BedsAndBathsTestTags::bathSegment
    ) { it }
}

/**
 * Rendered once for each Boolean from DarkModeProvider, so both themes show the same sample
 * states.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BedsAndBaths(
            bedState = SearchFiltersState.BedState(
                title = "Bedrooms",
                subtitle = "Minimum",
                labels = listOf("Any", "1", "2", "3", "4", "5+"),
                selectedIndices = setOf(0, 2)
            ),
            onBedClick = {},
            bathState = SearchFiltersState.BathState(
                title = "Bathrooms",
                labels = listOf("Any", "1", "2", "3", "4", "5+"),
                selectedIndex = 3
            ),
            onBathMinimumClick = {}
        )
    }
}
