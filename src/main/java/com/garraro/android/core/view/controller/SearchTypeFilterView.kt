/*
 * Hosts a Compose segmented control for SearchTypeFilter inside a classic Android View. Assigning
 * selectedSearchTypeFilter swaps the composable lambda held in Compose state, which makes Content
 * recompose with the new selection. Taps only reach listener; the view never changes
 * selectedSearchTypeFilter itself. Two top-level composables draw the control: one on
 * SegmentedController, which works with enum items, and one on BPSegmentedController, which works
 * with indices and tags each segment for tests.
 */
package com.garraro.android.core.view.controller

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.compose.component.SegmentedController

class SearchTypeFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Empty by default, so taps are ignored until a caller assigns a handler.
     */
    var listener: (SearchTypeFilter) -> Unit = {}

    /**
     * Held in Compose state, so reassigning it recomposes Content. It is declared above the init
     * block so that it is initialized before updateState first writes to it.
     */
    private var content: (@Composable () -> Unit)? by mutableStateOf(null)

    var selectedSearchTypeFilter: SearchTypeFilter = SearchTypeFilter.FOR_SALE
        set(value) {
            field = value
            // Every assignment rebuilds the content, even when the value is unchanged.
            updateState(field)
        }

    init {
        // Gives the first composition the default FOR_SALE selection.
        updateState(selectedSearchTypeFilter)
    }

    @Composable
    override fun Content() {
        content?.invoke()
    }

    private fun updateState(searchTypeFilter: SearchTypeFilter) {
        // The remembered wrapper reads listener only when a tap happens, so assigning a new
        // listener later takes effect without rebuilding content.
        content = {
            val func = remember(this@SearchTypeFilterView) { { it: SearchTypeFilter -> listener(it) } }
            SearchTypeSegmentedController(searchTypeFilter, func)
        }
    }
}

const val FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER = "FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER"

@Composable
fun SearchTypeSegmentedController(
    selected: SearchTypeFilter,
    onSegmentSelected: (SearchTypeFilter) -> Unit
) {
    // Segments appear in declaration order: FOR_SALE, FOR_RENT, SOLD.
    val items = SearchTypeFilter.entries

    SegmentedController(
        segments = items,
        selectedSegment = selected,
        onSegmentSelected = onSegmentSelected,
        modifier = Modifier.testTag(FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER)
    ) { item -> stringResource(item.stringRes) }
}

const val SEARCH_TYPE_FOR_SALE_BUTTON_TEST_TAG = "SearchTypeForSaleButtonTestTag"
const val SEARCH_TYPE_FOR_RENT_BUTTON_TEST_TAG = "SearchTypeForRentButtonTestTag"
const val SEARCH_TYPE_SOLD_BUTTON_TEST_TAG = "SearchTypeSoldButtonTestTag"

@Composable
fun BPSearchTypeSegmentedController(
    selected: SearchTypeFilter,
    onSegmentSelected: (SearchTypeFilter) -> Unit
) {
    val items = SearchTypeFilter.entries

    // Converts between enum and position. For example, SOLD gives index 2, and a click on index 2
    // maps back to SOLD. The when over items is exhaustive, so each new SearchTypeFilter value
    // needs its own test tag.
    BPSegmentedController(
        segments = items,
        selectedSegmentIndex = items.indexOf(selected),
        onSegmentClick = { index -> onSegmentSelected(items[index]) },
        modifier = Modifier.testTag(FILTERS_SEARCH_TYPE_SEGMENTED_CONTROLLER),
        testTag = { index ->
            when (items[index]) {
                SearchTypeFilter.FOR_SALE -> SEARCH_TYPE_FOR_SALE_BUTTON_TEST_TAG
                SearchTypeFilter.FOR_RENT -> SEARCH_TYPE_FOR_RENT_BUTTON_TEST_TAG
                SearchTypeFilter.SOLD -> SEARCH_TYPE_SOLD_BUTTON_TEST_TAG
            }
        },
    ) { item -> stringResource(item.stringRes) }
}
