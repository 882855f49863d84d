/*
 * Builds the full-screen map screen's UI state from the launching Intent's extras, the current
 * mobile config and a feature flag. setup runs everything in one coroutine: it reads the config
 * and flag, classifies the home passed in the Intent, then writes a single state copy that also
 * decides which tabs are visible. When the shadowmap flag is on, it then fetches sun exposure and
 * stores its percentile. The caller's callback runs once the state is ready, and the shared
 * exception handler hides both tabs if any step throws.
 */
package com.garraro.android.core.viewmodel

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.repo.shadowmap.ShadowmapRepo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FullScreenMapViewModel
@Inject
constructor(
        val mobileConfigUseCase: MobileConfigUseCase,
        val shadowmapRepo: ShadowmapRepo,
        val bouncer: Bouncer,
        val isCentauriListingUseCase: IsCentauriListingUseCase,
        val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
        val loginManager: LoginManager,
        val getDetailPageRiftName: GetDetailPageRiftNameUseCase,
) : ViewModel() {

    // Compose-observable state that only this class can write; every update replaces the whole
    // object through copy, so readers see each step as one change.
    var state by mutableStateOf(FullScreenMapUIState())
        private set

    // Catches any failure inside setup's coroutine. It keeps fields set before the failure and
    // hides only the two tabs, and the onMobileConfigStored callback is then never called.
    private val handler = CoroutineExceptionHandler { _, e ->
        Logger.exception(e)
        state =
                state.copy(
                        shadowmapTabVisible = false,
                        floodTabVisible = false,
                )
    }

    // Returns at once while the work runs in viewModelScope; the callback fires only after state
    // holds the Intent data, plus the sun exposure result when the shadowmap flag is on.
    fun setup(intent: Intent, onMobileConfigStored: () -> Unit) {
        viewModelScope.launch(handler) {
            val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().await()
            val shadowmapEnabled =
                    bouncer.isOnAndOfVariant(
                            Feature.ANDROID_SHOW_SHADOWMAP_ON_DP_Q1_26,
                            "Variant",
                    )

            val homeFromIntent = intent.extras.getSafeParcelable("ldp_current_home_key", IHome::class.java)
            // Without a home in the extras, both listing checks fall back to false.
            val isCentauri = homeFromIntent?.let { isCentauriListingUseCase(it) } ?: false
            val isEa = homeFromIntent?.let { isEarlyAccessListingUseCase(it) } ?: false
            // Counts as active only for the two active-listing page types, which depend on the
            // user's access level; a missing home gives false.
            val isActiveListing =
                    homeFromIntent?.let {
                        val pageType =
                                AnalyticsDetailsPageType.getPageTypeForHome(it, loginManager.getUserAccessLevel())
                        pageType == AnalyticsDetailsPageType.ACTIVE_LISTING ||
                                pageType == AnalyticsDetailsPageType.CENTAURI_ACTIVE_LISTING
                    } ?: false
            // Tab visibility example: a Centauri or early-access listing hides the flood tab
            // whatever the config says, and the shadowmap tab needs both the flag and an active
            // listing.
            state =
                    state.copy(
                            currentHome = homeFromIntent,
                            isCentauriListing = isCentauri,
                            addressForGoogleMaps =
                                    intent.getStringExtra("ldp_address_google_maps_key"),
                            ldpBounds = intent.getSerializableExtra("ldp_bounds_key"),
                            geoPoint = intent.extras.getSafeParcelable("ldp_geopoint_key", GeoPoint::class.java),
                            floodInfo = intent.getSerializableExtra("ldp_flood_info_key") as? FloodInfo,
                            mobileConfig = mobileConfig,
                            title = intent.getStringExtra("ldp_address_title_key"),
                            _initialTab = intent.getIntExtra("inital_tab_key", 0),
                            floodTabVisible =
                                    !isCentauri &&
                                            !isEa &&
                                            mobileConfig.isHomeFloodInfoDisplayable(homeFromIntent),
                            shadowmapTabVisible = shadowmapEnabled && isActiveListing,
                    )

            // With the flag off, no sun exposure request is made and the callback fires right
            // after the first state update.
            if (!shadowmapEnabled) {
                onMobileConfigStored()
                return@launch
            }

            // Reads the home just stored from the Intent, so a missing home passes a null property
            // id.
            val sunExposureData = shadowmapRepo.getSunExposure(state.currentHome?.propertyId)

            // A null response leaves the percentile null.
            state = state.copy(
                sunExposurePercentile = sunExposureData?.relativePercentile
            )

            onMobileConfigStored()
        }
    }
}
