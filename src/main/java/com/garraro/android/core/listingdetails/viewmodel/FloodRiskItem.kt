/*
 * States of the flood risk section: loading, or loaded with initial and additional display data,
 * an expansion flag and a tracking page name. It can also be hidden, which marks it as an empty
 * section.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskAdditionalDisplayData
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskInitialDisplayData

sealed class FloodRiskItem : ListingDetailsItem {
    data object Loading : FloodRiskItem()

    data class Loaded(
        val initialData: FloodRiskInitialDisplayData,
        val additionalData: FloodRiskAdditionalDisplayData,
        val isExpanded: Boolean,
        val trackingPageName: String
    ) : FloodRiskItem()

    object Hidden : FloodRiskItem(), EmptySection
}
