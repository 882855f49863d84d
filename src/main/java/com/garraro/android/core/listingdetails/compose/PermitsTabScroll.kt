package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the permits list back to the saved index and offset, if there is a list state.
private suspend fun scrollToSavedPosition(
    state: LazyListState?,
    savedScrollIndex: Int,
    savedScrollOffset: Int,
) {
    // A null state makes this a no-op. scrollToItem jumps straight to the position with no
    // animation.
    state?.scrollToItem(savedScrollIndex, savedScrollOffset)
}
