/*
 * Fetches automated valuation data and its history for a home through the repository, passing the
 * current access level from the login manager. Valuation data is paired with a display level. The
 * level is CENSORED when the home's market is unsupported or the returned data is marked censored.
 * It is ACCESSIBLE when the home already has an estimate, and otherwise comes from the listing's
 * visibility profile, falling back to ACCESSIBLE. History is offered both as an Rx Single and as a
 * suspend call whose result safeNetworkCall wraps in a Response.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.repo.AvmRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvmUseCase @Inject constructor(
    private val avmRepository: AvmRepository,
    private val loginManager: LoginManager
) {

    /**
     * Each emitted value pairs the fetched data with a display level computed from both the home
     * and that data.
     */
    fun getAvmDataForProperty(home: IHome, forceRefresh: Boolean = false): Single<DisplayLevelValue<AvmData>> =
        avmRepository.getAvmDataForProperty(
            home.propertyId,
            home.listingId,
            accessLevel = loginManager.getCurrentAccessLevel(),
            forceRefresh = forceRefresh
        ).map { DisplayLevelValue(it, getAvmDisplayLevelForHome(home, it)) }

    /**
     * Editing home facts is offered only when the home is not isActivish.
     */
    fun isEditHomeFactsEnabled(home: IHome): Boolean = !home.isActivish

    /**
     * A null market id, or a null supported-market list from the repository, yields false.
     */
    fun isAvmSupportedForMarket(marketId: Long?): Boolean =
        marketId?.let { marketIdNotNull ->
            avmRepository.getAvmSupportedMarkets()?.contains(marketIdNotNull)
        } ?: false

    /**
     * The censoring checks come before the estimate check, so a home with an estimate in an
     * unsupported market is still CENSORED.
     */
    private fun getAvmDisplayLevelForHome(home: IHome, avmData: AvmData): DisplayLevel =
        if (!isAvmSupportedForMarket(home.marketId)) {
            DisplayLevel.CENSORED
        } else if (avmData.avmInfo?.displayLevel == DisplayLevel.CENSORED) {
            DisplayLevel.CENSORED
        } else if (home.avmEstimate != null) { // If we have an estimate, we should always show it
            DisplayLevel.ACCESSIBLE
        } else {
            // A missing listing or a missing visibility profile falls through the elvis operator
            // to ACCESSIBLE.
            home.listing?.let { listing ->
                listing.visibilityProfile?.let { visibilityProfile ->
                    DisplayLevel.getDataSourceSpecificDisplayLevel(
                        loginManager.currentLogin,
                        visibilityProfile.valueEstimatesVisibility,
                        listing.datasourceId
                    )
                }
            } ?: DisplayLevel.ACCESSIBLE
        }

    fun getAvmHistoricalDataForProperty(
        home: IHome,
        forceRefresh: Boolean = false
    ): Single<AvmHistoricalDataV2> =
        avmRepository.getAvmHistoricalDataForProperty(
            home.propertyId,
            home.listingId,
            accessLevel = loginManager.getCurrentAccessLevel(),
            forceRefresh = forceRefresh
        )

    /**
     * Unlike the Single variant, this has no forceRefresh parameter, and its outcome is wrapped in
     * a Response by safeNetworkCall.
     */
    suspend fun getAvmHistoricalDataForHome(
        home: IHome
    ): Response<AvmHistoricalDataV2> =
        safeNetworkCall {
            avmRepository.getAvmHistoricalDataForHome(
                home.propertyId,
                home.listingId,
                accessLevel = loginManager.getCurrentAccessLevel()
            )
        }

}
