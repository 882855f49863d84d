/*
 * Forwards street-view image requests to StreetViewRepository, passing the property id, access
 * level and refresh flag unchanged and returning its Single.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.net.retrofit.StreetViewImageDTO
import com.garraro.android.core.repo.StreetViewRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class StreetViewUseCase @Inject constructor(
    private val streetViewRepository: StreetViewRepository,
) {
    /**
     * forceRefresh defaults to false, so callers that omit it get the repository's normal fetch
     * without a forced refresh.
     */
    fun getStreetView(
        propertyId: Long,
        accessLevel: AccessLevel,
        forceRefresh: Boolean = false
    ): Single<StreetViewImageDTO> = streetViewRepository.getStreetView(
        propertyId,
        accessLevel,
        forceRefresh
    )
}
