package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.lazy.LazyListState

// Jumps back to the first item, if there is one, before closing.
internal suspend fun scrollToTopThenClose(
    lazyListState: LazyListState,
    onClose: (value: Boolean) -> Unit
) {
    // Skipping the scroll on an empty list still lets onClose fire.
    if (lazyListState.layoutInfo.totalItemsCount > 0) {
        lazyListState.scrollToItem(index = 0)
    }
    // Runs only after the scroll finishes, because scrollToItem suspends.
    onClose.invoke(true)
}
