/*
 * Builds the display data for one property's home card. It loads the home by id, can override its
 * favorite type, and uses the caller's mobile config or fetches the current one. It then reads one
 * feature flag and the listing check and passes them all to the display helper, trimming the key
 * facts afterwards.
 */
package com.garraro.android.feature.search.data.map.homeCard.logic

import android.content.Context
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetHomeCardData @Inject constructor(
    private val context: Context,
    private val homeUseCase: HomeUseCase,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val bouncer: Bouncer,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
) {
    suspend operator fun invoke(
        propertyId: Long,
        mobileConfig: MobileConfigV2? = null,
        isSearchListHomeCard: Boolean,
        overrideFavoriteType: Int? = null,
    ): HomeCardData = coroutineScope {
        // The home is awaited before any other step, because the favorite override, the listing
        // check and the card build all need it.
        val home = async { homeUseCase.getHome(propertyId).await() }.await()

        // The override changes the fetched home itself, so the card shows the caller's favorite
        // state rather than the stored one.
        if (overrideFavoriteType != null) {
            home.setFavoriteType(overrideFavoriteType)
        }
        // The config is fetched only when the caller passed null.
        val finalMobileConfig = mobileConfig?: async { mobileConfigUseCase.getCurrentMobileConfig().await() }.await()
        val bouncerEnabled =bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)

        searchResultDisplayHelperUtil.createHomeCardData(
            context,
            home,
            finalMobileConfig,
            isSearchListHomeCard,
            bouncerEnabled,
            isCentauriListingUseCase(home)
        ).also { homeCardData ->
            val keyFacts = home.keyFacts
            // The card keeps at most the first three key facts; a shorter list stays as it is.
            homeCardData.keyFacts = keyFacts.take(3)
        }
    }
}
