/*
 * Fetches automated valuation data for a home from the repository, pairing current values with a
 * display level and passing historical data through either as an RxJava Single or as a suspend
 * Response. Every repository call is keyed by the home's property id, listing id and the login
 * manager's current access level. The display level comes from a private chain of checks run after
 * the data arrives, so its outcome depends on both the home and the fetched payload.
 */
package com.garraro.android.domain

import com.garraro.android.feature.tourCheckout.base.network.Response
import com.garraro.android.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.model.AvmHistoricalDataV2
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.repo.AvmRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvmUseCase @Inject constructor(
    private val avmRepository: AvmRepository,
    private val loginManager: LoginManager,
) {

    fun getAvmDataForProperty(home: IHome): Single<DisplayLevelValue<AvmData>> {
        return avmRepository
            .getAvmDataForProperty(
                home.propertyId,
                home.listingId,
                loginManager.getCurrentAccessLevel()
            )
            .map { DisplayLevelValue(it, getAvmDisplayLevelForHome(home, it)) }
    }

    fun isEditHomeFactsEnabled(home: IHome): Boolean {
        return !home.isActivish()
    }

    fun isAvmSupportedForMarket(marketId: Long?): Boolean {
        // Returns false when the market id is null or the repository returns no supported-market
        // set, so a missing value counts as unsupported.
        return marketId?.let { avmRepository.getAvmSupportedMarkets()?.contains(it) } ?: false
    }

    /**
     * Checks run in order and the first match wins: an unsupported market censors even a home that
     * has its own estimate, and a home without a listing or visibility profile falls through to
     * ACCESSIBLE.
     */
    private fun getAvmDisplayLevelForHome(home: IHome, avmData: AvmData): DisplayLevel {
        // Step 1: Check market
        if (!isAvmSupportedForMarket(home.marketId)) {
            return DisplayLevel.CENSORED
        }

        // Step 2: Check if AVM display level is CENSORED
        if (avmData.avmInfo?.displayLevel == DisplayLevel.CENSORED) {
            return DisplayLevel.CENSORED
        }

        // Step 3: Check if Redfin estimate is set
        if (home.getAvmEstimate() != null) {
            return DisplayLevel.ACCESSIBLE
        }

        val listing = home.listing ?: return DisplayLevel.ACCESSIBLE
        val profile = listing.visibilityProfile
        // Step 4: Check the data-source-specific display level for the listing
        return profile?.let {
            // Only at this step does the current login affect the level, combined with the
            // profile's value estimate visibility and the listing's data source id.
            DisplayLevel.getDataSourceSpecificDisplayLevel(
                loginManager.getCurrentLogin(),
                it.getValueEstimatesVisibility(),
                listing.datasourceId
            )
        } ?: DisplayLevel.ACCESSIBLE
    }

    fun getAvmHistoricalDataForProperty(
        home: IHome
    ): Single<AvmHistoricalDataV2> {
        return avmRepository
            .getAvmHistoricalDataForProperty(
                home.propertyId,
                home.listingId,
                loginManager.getCurrentAccessLevel()
            )
    }

    suspend fun getAvmHistoricalDataForHome(home: IHome): Response<AvmHistoricalDataV2> {
        return safeNetworkCall {
            avmRepository
                .getAvmHistoricalDataForHome(
                    home.propertyId,
                    home.listingId,
                    loginManager.getCurrentAccessLevel()
                )
        }
    }
}
