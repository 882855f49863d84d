/*
 * Sends the property ids at a marker to the SearchHomeCardEmitter as the presented home card.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

class SetPresentedHomeCard @Inject constructor(
    private val searchHomeCardEmitter: SearchHomeCardEmitter
) {

    /**
     * ActivateSearchHome calls this with the whole marker list when forceXdp is false.
     */
    suspend operator fun invoke(propertyIdsInMarker: List<Long>) {
        searchHomeCardEmitter.setPresentedPropertyIds(propertyIdsInMarker)
    }
}
