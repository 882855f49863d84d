/*
 * Fetches agent info for a listing from the repository and maps the returned DTO into the
 * confirmation model, wrapped in a Result.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases

import com.garraro.android.core.feature.ldp.keyListings.repository.GetKeyListingAgentInfoRepository
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.model.KtcConfirmationAgentInfo
import javax.inject.Inject

class KtcGetAgentInfoUseCase @Inject constructor(
    private val repository: GetKeyListingAgentInfoRepository
) {
    suspend operator fun invoke(listingId: Long): Result<KtcConfirmationAgentInfo> {
        val result = repository.getKeyListingAgentInfo(listingId)
        // fold yields null only when the repository succeeds with a null DTO, and the elvis turns
        // that case into a failure. Repository failures pass through with their original
        // exception.
        return result.fold(
            onSuccess = { dto ->
                dto?.let { Result.success(KtcConfirmationAgentInfo.create(it)) }
            },
            onFailure = { exception ->
                Result.failure(exception)
            }
        ) ?: Result.failure(Throwable("There was an error retrieving agent info."))
    }

}
