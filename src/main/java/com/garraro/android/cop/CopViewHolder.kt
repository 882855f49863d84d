/*
 * Holds the search-list item view for the promoted item and, on bind, passes it the view model,
 * search parameters and tracking controller.
 */
package com.garraro.android.cop

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.model.searchparams.BrokerageSearchParameters

class CopViewHolder(
    private val searchListCopView: SearchListCopView,
) : RecyclerView.ViewHolder(searchListCopView) {

    /**
     * Rebinding delegates the whole setup to the view on every call.
     */
    fun bind(
        copViewModel: CopSearchListItemViewModel,
        brokerageSearchParameters: BrokerageSearchParameters,
        trackingController: CopTrackingController,
    ) {
        searchListCopView.initializeView(
            copViewModel,
            brokerageSearchParameters,
            trackingController,
        )
    }
}
