package com.garraro.android.core.repo.tourCheckout.keyListings

import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourResponse
import com.garraro.android.core.net.retrofit.tour.KeyListingsService
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository containing access points for sending network requests related to Key Listing Tour.
 */
@Singleton
class KeyListingsRepository @Inject constructor(
    private val service: KeyListingsService
) {

    /**
     * Sends a [KtcSubmitTourRequest] to request a Key Listings tour be submitted.
     *
     * @return [Result] which is a success on completion with a [KtcSubmitTourResponse] representing the request result, or a failure with an exception.
     */
    suspend fun submitTourRequest(
        request: KtcSubmitTourRequest,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Result<KtcSubmitTourResponse> =
        withContext(dispatcher) {
            // Runs on the given dispatcher, IO by default. Any Exception from building the DTO,
            // the call or parsing the response is logged and returned as a failure instead of
            // thrown.
            try {
                val response = service.submitTourRequest(request.toDto())
                // Success is returned only when both the call and KtcSubmitTourResponse.create
                // complete without throwing.
                Result.success(KtcSubmitTourResponse.create(response))
            } catch (e: Exception) {
                Logger.exception(TAG, "Error attempting to submit a Key Listings tour request.", e)
                Result.failure(e)
            }
        }

    companion object {
        private const val TAG = "KeyListingsRepository"
    }
}
