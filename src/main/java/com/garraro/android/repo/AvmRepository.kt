/*
 * Fetches automated valuation data for a home from the home service and reads the supported-market
 * list from shared app state. The Rx methods return Singles that run only when subscribed, while
 * the suspend methods switch to a dispatcher, IO by default, before calling the service.
 */
package com.garraro.android.repo

import com.garraro.android.feature.ldp.redfinEstimate.usecase.ComparableHomeTagRequest
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.AppState
import com.garraro.android.model.AvmHistoricalDataV2
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.model.homes.avm.ComparableHomeInsightTag
import com.garraro.android.net.retrofit.HomeService
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvmRepository @Inject constructor(
    private val homeService: HomeService,
    private val appState: AppState
) {

    /**
     * Read straight from AppState with no network call, so the result is whatever was last stored
     * there.
     */
    fun getAvmSupportedMarkets(): List<Long> {
        return appState.avmSupportedMarkets
    }

    fun getAvmDataForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        includeComparables: Boolean = true
    ): Single<AvmData> {
        // A null listingId is passed on as null rather than a string; the other ids become decimal
        // strings.
        return homeService.getAvmInfoForProperty(
            propertyId.toString(),
            listingId?.toString(),
            accessLevel.id,
            includeComparables
        )
    }

    fun getAvmHistoricalDataForProperty(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel
    ): Single<AvmHistoricalDataV2> {
        return homeService.getAvmHistoricalDataForProperty(propertyId, listingId, accessLevel.id)
    }

    suspend fun getAvmHistoricalDataForHome(
        propertyId: Long,
        listingId: Long?,
        accessLevel: AccessLevel,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): AvmHistoricalDataV2 {
        // Callers may pass another dispatcher, such as a test one; the result comes back in the
        // caller's context.
        return withContext(dispatcher) {
            homeService.getAvmHistoricalDataForHome(propertyId, listingId, accessLevel.id)
        }
    }

    suspend fun getCompHomeTags(
        request: ComparableHomeTagRequest,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Map<String, List<ComparableHomeInsightTag>> {
        // Sends only the subject property and its comparable ids; the returned map comes straight
        // from the service.
        return withContext(dispatcher) {
            homeService.getCompHomeTags(
                request.propertyId,
                request.comparableHomeIds
            )
        }
    }
}
