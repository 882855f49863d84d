/*
 * Fetches Street View image data for a property by forwarding its id and access level to
 * StreetViewService.
 */
package com.garraro.android.repo

import com.garraro.android.model.AccessLevel
import com.garraro.android.net.retrofit.StreetViewImageDTO
import com.garraro.android.net.retrofit.StreetViewService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StreetViewRepository @Inject constructor(private val streetViewService: StreetViewService) {
    fun getStreetView(propertyId: Long, accessLevel: AccessLevel): Single<StreetViewImageDTO> {
        // The service receives AccessLevel.id rather than the AccessLevel object, passed as named
        // arguments.
        return streetViewService.getStreetView(propertyId = propertyId, accessLevel = accessLevel.id)
    }
}
