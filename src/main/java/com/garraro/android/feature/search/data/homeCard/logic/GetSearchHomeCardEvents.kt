/*
 * Gives callers the SearchHomeCardEmitter's shared event stream, so they can collect home card
 * events without holding the emitter.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow

class GetSearchHomeCardEvents @Inject constructor(
    private val searchHomeCardEmitter: SearchHomeCardEmitter
) {

    /**
     * This is not an operator function, so callers must write invoke() by name.
     */
    fun invoke(): SharedFlow<SearchHomeCardEmitter.Event> {
        return searchHomeCardEmitter.event
    }
}
