/*
 * Renders one granular rating row for a lazy list index. The full ratings list, the index, the
 * click, view and how-it's-measured callbacks and the list state all go to
 * GreatSchoolsSubratingRow.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.garraro.android.listingdetails.viewmodel.SchoolGranularRating

class SubratingRowItem(
    private val items: List<*>,
    private val schoolGranularRatingsList: List<SchoolGranularRating>,
    private val onSubratingRowClicked: (Int, SchoolGranularRating) -> Unit,
    private val onSubratingRowViewed: (Int, SchoolGranularRating) -> Unit,
    private val onHowItsMeasuredClicked: (SchoolGranularRating) -> Unit,
    private val lazyListState: LazyListState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast throws if the element at index is not a SchoolGranularRating, and indexing
        // throws if index is out of bounds.
        val item = items[index] as SchoolGranularRating
        // The same index is passed on, and it applies to schoolGranularRatingsList rather than to
        // items.
        GreatSchoolsSubratingRow(
            schoolGranularRatingsList,
            index,
            onSubratingRowClicked,
            onSubratingRowViewed,
            onHowItsMeasuredClicked,
            lazyListState
        )
    }
}
