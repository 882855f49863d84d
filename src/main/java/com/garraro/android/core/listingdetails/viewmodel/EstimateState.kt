/*
 * Models the estimate section of listing details as one of four ListingDetailsItem states. Because
 * the class is sealed, a when expression over it must cover each state.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.uikit.util.DisplayUtil

sealed class EstimateState : ListingDetailsItem {
    object Loading : EstimateState()
    /**
     * Only state carrying content. The home and helper services are required; estimate, history,
     * parcel data, config and notice text default to null, history display to SHOW, and the
     * feedback button to off.
     */
    data class Loaded(
        val home: IHome,
        val data: AvmData? = null,
        val historicalData: AvmHistoricalDataV2? = null,
        val historicalEstimateDisplayType: HistoricalEstimateDisplayType = HistoricalEstimateDisplayType.SHOW,
        val parcelBoundsResult: HomeDetails<ParcelBoundsResult>? = null,
        val bouncer: Bouncer,
        val showFeedbackButton: Boolean = false,
        val mobileConfig: MobileConfigV2? = null,
        val loginManager: LoginManager,
        val visibilityHelper: VisibilityHelper,
        val trackingController: TrackingController,
        val appState: AppState,
        val displayUtil: DisplayUtil,
        val noticeText: String? = null,
    ) : EstimateState()
    object GhostTown : EstimateState()
    /**
     * Also implements EmptySection, so a hidden estimate counts as a section that displays
     * nothing.
     */
    object Hidden : EstimateState(), EmptySection
}
