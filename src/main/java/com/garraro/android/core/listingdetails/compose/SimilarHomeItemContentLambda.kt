/*
 * Renders one similar-home card for each lazy-list index. It looks the item up in the captured
 * list and hands it to SimilarHomeCard together with the click callback, the index and the click
 * tracker.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.model.homes.HomeCardData

/**
 * Lambda for itemsIndexed item content rendering.
 */
class SimilarHomeItemContentLambda(
    private val items: List<HomeCardData>,
    private val onClick: (Long) -> Unit,
    private val trackHomeCardClick: (Int, HomeCardData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the lazy list's item count
        // has to come from this same list.
        val item = items[index]
        // The same index is passed both to pick the item and as the card's position for
        // trackHomeCardClick.
        SimilarHomeCard(
            item,
            onClick,
            index,
            trackHomeCardClick,
        )
    }
}
