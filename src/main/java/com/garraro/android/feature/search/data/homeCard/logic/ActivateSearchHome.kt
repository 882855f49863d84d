package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger

import javax.inject.Inject

/**
 * Entry point for activating a home at a map marker: either opens the home's details page
 * or presents its home card
 */
class ActivateSearchHome @Inject constructor(
    private val setPresentedHomeCard: SetPresentedHomeCard,
    private val openHomeXdp: OpenHomeXdp,
    private val recentlyViewedUseCase: RecentlyViewedUseCase
) {

    private val logTag = "ActivateSearchHome"

    /**
     * @param propertyIdsInMarker property ids of the homes at the marker; the first one is opened
     * when [forceXdp] is set
     */
    suspend operator fun invoke(
        home: IHome,
        source: LDPOpenSource,
        forceXdp: Boolean = false,
        propertyIdsInMarker: List<Long>
    ) {
        // An empty list logs a warning and returns before anything else runs, so nothing is
        // recorded as recently viewed.
        val propertyId = propertyIdsInMarker.firstOrNull() ?: run {
            Logger.w(logTag, "propertyId list must not be empty")
            return
        }

        // Recorded before the branch, so both the details-page and home-card paths count the
        // marker as viewed.
        recentlyViewedUseCase.addRecentlyViewedMapMarker(home)

        if (forceXdp) {
            // Photo position 0 is passed.
            openHomeXdp(propertyId, 0, source)
        } else {
            setPresentedHomeCard(propertyIdsInMarker)
        }
    }
}
