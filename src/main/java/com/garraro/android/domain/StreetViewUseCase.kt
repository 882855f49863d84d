/*
 * Fetches a property's street view image by forwarding the property id and access level to
 * StreetViewRepository, unchanged.
 */
package com.garraro.android.domain

import com.garraro.android.model.AccessLevel
import com.garraro.android.net.retrofit.StreetViewImageDTO
import com.garraro.android.repo.StreetViewRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class StreetViewUseCase @Inject constructor(
        private val streetViewRepository: StreetViewRepository
) {
    /**
     * Returns the repository's Single as is, so errors and threading are whatever the repository
     * provides.
     */
    fun getStreetView(propertyId: Long, accessLevel: AccessLevel): Single<StreetViewImageDTO> {
        return streetViewRepository.getStreetView(propertyId, accessLevel)
    }
}
