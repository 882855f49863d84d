/*
 * Passes a property id to the SearchHomeCardEmitter's shareHome.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

class ShareHome @Inject constructor(
    private val searchHomeCardEmitter: SearchHomeCardEmitter
) {

    /**
     * The id is forwarded as given, with no lookup or check here.
     */
    suspend operator fun invoke(propertyId: Long) {
        searchHomeCardEmitter.shareHome(propertyId)
    }
}
