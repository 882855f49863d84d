/*
 * Renders one similar-home card inside a lazy list item. The card's data is looked up by index in
 * the shared items list, and the card is held to cardWidth. A lazy list calls the invoke extension
 * on LazyItemScope once per index. Click and share callbacks pass straight through. The tracking
 * lambda is adapted by appending displayOnMarketInsights, which also sets the card's overlap flag.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.garraro.android.core.model.homes.HomeCardData

/**
 * A lazy item component that renders a single [HomeCard] at a fixed width.
 */
private class SimilarHomeItem(
    private val items: List<HomeCardData>,
    private val cardWidth: Dp,
    private val onClick: (Long) -> Unit,
    private val onShare: (Long) -> Unit,
    private val trackHomeCardClick: (index: Int, listingData: HomeCardData, displayOnMarketInsights: Boolean) -> Unit,
    private val displayOnMarketInsights: Boolean
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within items; an index outside it throws.
        val data: HomeCardData = items[index]

        Box(
            modifier = Modifier.width(cardWidth),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box and the card both get width(cardWidth), so the card fills its slot exactly.
            HomeCard(
                data,
                onClick,
                onShare,
                index,
                { cardIndex, listingData ->
                    trackHomeCardClick(
                        cardIndex,
                        listingData,
                        displayOnMarketInsights
                    )
                },
                overlap = displayOnMarketInsights,
                modifier = Modifier.width(cardWidth)
            )
        }
    }
}
