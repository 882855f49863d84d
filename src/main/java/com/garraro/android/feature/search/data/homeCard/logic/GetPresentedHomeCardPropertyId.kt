package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.feature.search.data.homeCard.emitter.MarkerSelectedData
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Gets the currently-displayed HomeCard's property id and marker data, if there is one
 */
class GetPresentedHomeCardPropertyId @Inject constructor(
    private val searchHomeCardEmitter: SearchHomeCardEmitter
) {

    /**
     * Not an operator, unlike the other use cases, so callers must call invoke() by name. A null
     * value means no card is presented.
     */
    operator fun invoke(): Flow<MarkerSelectedData?> {
        return searchHomeCardEmitter.presentedPropertyId
    }
}
