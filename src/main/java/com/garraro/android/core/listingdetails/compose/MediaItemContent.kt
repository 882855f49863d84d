/*
 * Renders one lazy-list entry, picked by index from a shared item list, as a media action button.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem

internal class MediaItemContent(
    private val items: List<Any>
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Each entry must be a MediaBrowserItem, or this cast throws.
        val item = items[index] as MediaBrowserItem
        MediaActionButtonItemDesign(item, index)
    }
}
