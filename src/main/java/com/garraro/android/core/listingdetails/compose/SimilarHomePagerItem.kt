/*
 * Renders a full-width HomeCard for each pager page, and the page number also serves as the card
 * index. invoke on PagerScope reads homeCards[page] and forwards click and share unchanged. The
 * tracking callback gets displayOnMarketInsights appended.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.model.homes.HomeCardData

/**
 * A pager item component that renders a [HomeCard] for the home card at the current page.
 */
private class SimilarHomePagerItem(
    private val homeCards: List<HomeCardData>,
    private val onClick: (Long) -> Unit,
    private val onShare: (Long) -> Unit,
    private val trackHomeCardClick: (index: Int, listingData: HomeCardData, displayOnMarketInsights: Boolean) -> Unit,
    private val displayOnMarketInsights: Boolean
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        val data: HomeCardData = homeCards[page]
        // displayOnMarketInsights is passed by position after the named fillWidth, so its meaning
        // depends on HomeCard's parameter order.
        HomeCard(
            data,
            onClick,
            onShare,
            page,
            { index, listingData ->
                trackHomeCardClick(index, listingData, displayOnMarketInsights)
            },
            fillWidth = true,
            displayOnMarketInsights,
            Modifier,
        )
    }
}
