package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.garraro.android.core.model.homes.HomeCardData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that listens to scroll position changes for similar homes carousel
 * and triggers callbacks for scroll position saving and navigation events.
 */
internal class SimilarHomesScrollCollector(
    private val onSaveScrollPosition: (Int) -> Unit,
    private val listState: LazyListState,
    private val lastFirstVisibleItemIndex: MutableIntState,
    private val lastScrollOffset: MutableIntState,
    private val homeCards: List<HomeCardData>,
    private val onNavigateLeft: (List<HomeCardData>, List<Int>) -> Unit,
    private val onNavigateRight: (List<HomeCardData>, List<Int>) -> Unit,
) : FlowCollector<Triple<Boolean, Int, Int>> {

    override suspend fun emit(value: Triple<Boolean, Int, Int>) {
        val (isScrollInProgress, firstVisibleItemIndex, scrollOffset) = value
        // Emissions while a scroll is in progress are ignored, so only settled positions are saved
        // and compared.
        if (isScrollInProgress) return

        onSaveScrollPosition(firstVisibleItemIndex)
        // Suspends 100 ms after saving. The comparison below still uses the values from this
        // emission, not values read after the wait.
        delay(100)

        // The index decides; the offset only counts when the index is unchanged. For example,
        // index 3→2 with offset 10→40 is LEFT, and index 2 with offset 40→90 is RIGHT.
        val isMovingRight =
            firstVisibleItemIndex > lastFirstVisibleItemIndex.intValue ||
            (firstVisibleItemIndex == lastFirstVisibleItemIndex.intValue && scrollOffset > lastScrollOffset.intValue)
        val isMovingLeft =
            firstVisibleItemIndex < lastFirstVisibleItemIndex.intValue ||
            (firstVisibleItemIndex == lastFirstVisibleItemIndex.intValue && scrollOffset < lastScrollOffset.intValue)

        val lastEvent =
            when {
                isMovingRight -> "RIGHT"
                isMovingLeft -> "LEFT"
                else -> null
            }

        // Get currently visible items in the layout
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        // Every visible item index must be within homeCards, or this throws
        // IndexOutOfBoundsException.
        val visibleHomeCards = visibleItems.map { itemInfo -> homeCards[itemInfo.index] }
        val currentVisibleHomeCardIndices = visibleItems.map { it.index }

        when (lastEvent) {
            "LEFT" ->
                onNavigateLeft(
                    visibleHomeCards,
                    currentVisibleHomeCardIndices
                )
            "RIGHT" ->
                onNavigateRight(
                    visibleHomeCards,
                    currentVisibleHomeCardIndices
                )
            else -> { /* No event */ }
        }

        // Stored even when no event fires, so the next settled position is compared against this
        // one.
        lastFirstVisibleItemIndex.intValue = firstVisibleItemIndex
        lastScrollOffset.intValue = scrollOffset
    }
}
