package com.garraro.feature.acai.ui.composables

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

private class PhotoGallerySwipeCollector(
    private val onPhotoSwipe: ((Boolean) -> Unit)?,
    private val previousPage: MutableIntState
) : FlowCollector<Int> {
    // Reports whether the gallery moved past the previous page, then remembers the new page.
    override suspend fun emit(value: Int) {
        // Read previousPage before overwriting it; with these lines swapped the check would always
        // be false. An equal page also reports false.
        onPhotoSwipe?.invoke(value > previousPage.intValue)
        previousPage.intValue = value
    }
}
