/*
 * Turns scroll snapshots into left or right navigation events for the similar homes list. Each
 * emitted triple is compared against the previous index and offset. These are held in two
 * MutableIntStates shared with the caller. The cards visible at that moment are reported to the
 * matching callback.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.garraro.android.core.model.homes.HomeCardData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that tracks scroll movement of the similar homes list and fires the
 * navigation callback for the scroll direction.
 */
private class SimilarHomesScrollTracker(
    private val onSaveScrollPosition: (Int) -> Unit,
    private val listState: LazyListState,
    private val lastFirstVisibleItemIndexDelegate: MutableIntState,
    private val lastScrollOffsetDelegate: MutableIntState,
    private val homeCards: List<HomeCardData>,
    private val onNavigateLeft: (homeCards: List<HomeCardData>, visibleCardIndices: List<Int>) -> Unit,
    private val onNavigateRight: (homeCards: List<HomeCardData>, visibleCardIndices: List<Int>) -> Unit
) : FlowCollector<Triple<Boolean, Int, Int>> {
    override suspend fun emit(value: Triple<Boolean, Int, Int>) {
        val (isCompletelyScrolled, firstVisibleItemIndex, scrollOffset) = value

        // A fully scrolled snapshot is neither saved, reported nor stored, so the next comparison
        // still uses the older position.
        if (isCompletelyScrolled) return

        // Saved before the delay, so the position is recorded even if collection is cancelled
        // during the wait.
        onSaveScrollPosition(firstVisibleItemIndex)

        // Visible items are read after this 100 ms pause, not at the moment of emission.
        delay(100)

        // With last (3, 40): now (3, 10) gives LEFT, (3, 40) gives null, and (2, 90) gives LEFT
        // because the index fell, whatever the offset.
        val direction: String? =
            if (firstVisibleItemIndex < lastFirstVisibleItemIndexDelegate.intValue ||
                firstVisibleItemIndex == lastFirstVisibleItemIndexDelegate.intValue &&
                scrollOffset <= lastScrollOffsetDelegate.intValue
            ) {
                // An equal index with an equal offset reaches this branch and yields null, so no
                // callback fires.
                if (firstVisibleItemIndex < lastFirstVisibleItemIndexDelegate.intValue ||
                    scrollOffset < lastScrollOffsetDelegate.intValue
                ) {
                    "LEFT"
                } else {
                    null
                }
            } else {
                "RIGHT"
            }

        // Every visible item index must be a valid index into homeCards, or the lookup throws.
        val visibleCards =
            listState.layoutInfo.visibleItemsInfo.map { homeCards[it.index] }
        val visibleIndices =
            listState.layoutInfo.visibleItemsInfo.map { it.index }

        when (direction) {
            "LEFT" -> onNavigateLeft(visibleCards, visibleIndices)
            "RIGHT" -> onNavigateRight(visibleCards, visibleIndices)
        }

        // Stored after dispatch, even when direction is null, so the next emission compares
        // against this snapshot.
        lastFirstVisibleItemIndexDelegate.intValue = firstVisibleItemIndex
        lastScrollOffsetDelegate.intValue = scrollOffset
    }
}
