package com.garraro.android.core.listingdetails.compose.marketInsights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.MarketData

class MarketInsightsItemContent(
    private val items: List<MarketData>,
    /**
     * Holds the title and description string resources of the dialog to show, shared with the enclosing composable.
     */
    private val dialogContentState: MutableState<Pair<Int, Int>?>
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Renders the market insights card at the given index. Its action opens the sale-to-list explanation dialog.
     */
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the lazy list must declare
        // exactly items.size entries.
        val item = items[p2]

        // Keyed on the state so recomposition passes the same lambda instance to the card instead
        // of a new one each time.
        val onSaleToListAction = remember(dialogContentState) {
            {
                dialogContentState.value =
                    R.string.market_insights_sale_to_list_one_line to R.string.market_insights_sale_to_list_description
            }
        }

        MarketInsightsCard(
            index = p2,
            data = item,
            onClick = onSaleToListAction
        )
    }
}
