/*
 * Renders the school summary review section as a tappable list entry followed by a divider. A tap
 * launches a coroutine in the supplied scope, which animates the supplied list state to an index
 * derived from the page model's granular rating count and then writes a debug log. The rating-info
 * callback is passed through unchanged.
 */
package com.garraro.android.feature.schools.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An item for a [LazyList].
 *
 * Displays a [SchoolSummaryReviewSection].
 */
internal class SchoolSummaryItem( // data on what to display
    private val model: SchoolDetailsPageModel,
    // actions relevant to this item
    private val onSummaryRatingInfoIconClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // The target index is 3, plus the number of granular ratings, plus 1, and null ratings
        // count as 0. For example, four ratings give 3 + 4 + 1 = 8, and none give 4. The caller's
        // list must hold exactly that many items ahead of the target, or the scroll lands on the
        // wrong entry. Each tap starts a new coroutine.
        SchoolSummaryReviewSection(
            data = model.schoolSummaryReviewSectionModel,
            onRatingInfoIconClicked = onSummaryRatingInfoIconClicked,
            modifier = Modifier.clickable(
                onClick = {
                    coroutineScope.launch {
                        // Scrolls past the summary, info, header and subrating items
                        lazyListState.animateScrollToItem(
                            3 + (model.greatSchoolsSubratingSectionModel.schoolGranularRatings?.size ?: 0) + 1,
                        )
                        // This line runs only after animateScrollToItem returns. If the animation
                        // is cancelled, the coroutine ends with a cancellation exception and
                        // nothing is logged.
                        Logger.d("ContinuationImpl", "school_details")
                    }
                },
            ),
        )
        // Top padding here uses the horizontal size value, and bottom uses the largest vertical
        // value, so this spacing differs from the info item's divider.
        Divider(
            modifier = Modifier.padding(
                start = largeHorizontalPadding,
                top = largeHorizontalPadding,
                end = largeHorizontalPadding,
                bottom = largestVerticalPadding
            ),
            color = color200
        )
    }
}
