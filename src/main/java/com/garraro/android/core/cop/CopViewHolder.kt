/*
 * RecyclerView holder wrapping a SearchListCopView; bind passes the view model, search parameters
 * and tracking controller to the view, which performs its own setup.
 */
package com.garraro.android.core.cop

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters

class CopViewHolder(
    private val searchListCopView: SearchListCopView
) : RecyclerView.ViewHolder(searchListCopView) {

    fun bind(
        copViewModel: CopSearchListItemViewModel,
        brokerageSearchParameters: BrokerageSearchParameters,
        trackingController: CopTrackingController
    ) {
        searchListCopView.initializeView(copViewModel, brokerageSearchParameters, trackingController)
    }
}
