/*
 * Passes a tour submission request straight to the key-listings repository and returns its Result
 * unchanged, with no mapping or validation of its own.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases

import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourRequest
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcSubmitTourResponse
import com.garraro.android.core.repo.tourCheckout.keyListings.KeyListingsRepository
import javax.inject.Inject

class KtcSubmitTourRequestUseCase @Inject constructor(
    private val repository: KeyListingsRepository
) {
    suspend operator fun invoke(
        request: KtcSubmitTourRequest
    ): Result<KtcSubmitTourResponse>  = repository.submitTourRequest(request)
}
