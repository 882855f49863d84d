/*
 * Gathers the base data for a listing detail screen by starting five independent lookups at once
 * in one coroutine scope and bundling their results with the home into an LDPAllBaseInfo. The
 * Rx-based calls are bridged into suspension with await. Because coroutineScope is structured, a
 * failure in any lookup cancels the others and is rethrown to the caller, and the function returns
 * only after all five finish.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.rx.util.await
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetAllBaseDependenciesForLdpUseCase @Inject constructor(
    private val tourUseCase: TourUseCase,
    private val tourRepository: TourRepository,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val homeUseCase: HomeUseCase
) {
    /**
     * Results are awaited in argument order, but all five calls are already running, so the total
     * wait is set by the slowest call rather than the sum.
     */
    suspend operator fun invoke(
        home: IHome,
        listingId: Long
    ): LDPAllBaseInfo = coroutineScope {
        // Only a pre-on-market status yields null; a null listing or null status still passes
        // listingId through.
        val listingIdForBackendCalls = if (home.listing?.searchStatus != SearchStatus.PRE_ON_MARKET) {
            // Pre-on-market listings send no listing id to the backend
            listingId
        } else {
            null
        }

        // Create deferred async calls for all API calls
        val datePickerDataDeferred = async { tourRepository.getDatePickerDataSuspend(listingId) }
        val touringQualificationDeferred = async { tourUseCase.getCustomerStatusFromRemote(listOf(listingId)).await() }
        // Only this call uses the status-filtered id; every other call receives the raw listingId.
        val askAnAgentDeferred = async { askAQuestionUseCase.checkAskAnAgentForProperty(home.propertyId, listingIdForBackendCalls).await() }
        val aboveTheFoldInfoDeferred = async { homeUseCase.getAboveTheFoldInfo(home.propertyId, listingId).await() }
        val belowTheFoldInfoDeferred = async { homeUseCase.getBelowTheFoldInfoForProperty(home).await() }

        // Await all results
        LDPAllBaseInfo(
            home = home,
            datePickerResult = datePickerDataDeferred.await(),
            askAnAgentResult = askAnAgentDeferred.await(),
            aboveTheFoldInfo = aboveTheFoldInfoDeferred.await(),
            customerTouringQualifications = touringQualificationDeferred.await(),
            belowTheFoldInfo = belowTheFoldInfoDeferred.await()
        )
    }
}
