package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.feature.ldp.LDPState
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// Applies each LDP state update to the listing info view model.
internal class ListingInfoStateCollector<T>(
    private val viewModel: ListingInfoViewModel
) : FlowCollector<LDPState> {
    override suspend fun emit(value: LDPState) {
        value.home?.run {
            viewModel.home = this
        }
        value.parcelBounds?.run {
            viewModel.parcelBounds = bounds
            // Flood info is fetched again for every state that carries parcel bounds.
            viewModel.floodInfo =
                viewModel.fetchFloodInfoUseCase(HomeDetails.Some(this@run))
        }
        value.aboveTheFoldInfo?.mainHouseInfo?.let {
            val shouldSkipLoadingMainHouseInfo =
                (viewModel.homeFactsState as? UiState.DataLoaded)?.data?.isNotEmpty() == true &&
                    it.selectedAmenities.isEmpty()
            // This return ends only the let block, so the refi update below still runs for this
            // state. That happens when home facts are already loaded and no amenities are
            // selected.
            if (shouldSkipLoadingMainHouseInfo) return@let
            viewModel.loadMainHouseInfo(it)
        }
        if (value.avmInfo == null || value.bannerInfo == null) return
        viewModel.updateListingInfoWithRefiResult(
            value.avmInfo,
            value.bannerInfo,
            value.mortgageItems
        )
    }
}

// Passes on only the LDP states in which something the collector reads has changed.
internal fun Flow<LDPState>.filterLdpState(): Flow<LDPState> =
    distinctUntilChanged { old, new ->
        old.home === new.home &&
            old.parcelBounds === new.parcelBounds &&
            old.aboveTheFoldInfo === new.aboveTheFoldInfo &&
            old.avmInfo === new.avmInfo &&
            old.bannerInfo === new.bannerInfo &&
            old.mortgageItems === new.mortgageItems
    }
