/*
 * Asks the SearchHomeCardEmitter to open a home's details page for a property id.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

class OpenHomeXdp @Inject constructor(
    private val searchHomeCardRepository: SearchHomeCardEmitter
) {

    /**
     * photoPosition and ldpOpenSource are passed on unchanged; ActivateSearchHome calls this with
     * photoPosition 0 when forceXdp is set.
     */
    suspend operator fun invoke(propertyId: Long, photoPosition: Int, ldpOpenSource: LDPOpenSource) {
        searchHomeCardRepository.openHomeXdp(propertyId, photoPosition, ldpOpenSource)
    }
}
