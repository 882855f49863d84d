/*
 * Provides two Compose segmented controls that offer every SearchTypeFilter value, label each
 * value from its string resource and carry the same test tag. One works with list positions, the
 * other with filter values; SearchTypeFilterView uses the second.
 */
@file:JvmName("SearchTypeFilterViewKt")

package com.garraro.android.view.controller

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.compose.component.SegmentedController

/**
 * The tag for the Search Type SegmentedController
 */
const val FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER = "FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER"

@Composable
fun BPSearchTypeSegmentedController(
    selected: SearchTypeFilter,
    onSegmentSelected: (SearchTypeFilter) -> Unit
) {
    // Segments follow enum declaration order, so a reported position indexes back into the same
    // list: position 1 is the second declared constant. Because selected is an enum value, indexOf
    // always finds it.
    val segments = SearchTypeFilter.values().toList()
    
    BPSegmentedController(
        listOfItems = segments,
        selectedPosition = segments.indexOf(selected),
        modifier = Modifier.testTag(FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER),
        selectListener = { position ->
            onSegmentSelected(segments[position])
        },
        mapper = { stringResource(it.stringRes) },
    )
}


@Composable
fun SearchTypeSegmentedController(
    selected: SearchTypeFilter,
    onSegmentSelected: (SearchTypeFilter) -> Unit
) {
    val segments = SearchTypeFilter.values().toList()
    
    // The selection and the callback pass filter values straight through, with no index
    // translation.
    SegmentedController(
        listOfItems = segments,
        selected = selected,
        onSegmentSelected = onSegmentSelected,
        modifier = Modifier.testTag(FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER),
        mapper = { stringResource(it.stringRes) },
    )
}
