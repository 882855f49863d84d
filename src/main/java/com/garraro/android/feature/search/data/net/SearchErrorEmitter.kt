/*
 * Singleton that broadcasts search failures as SearchError events on a shared flow.
 */
package com.garraro.android.feature.search.data.net

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class SearchErrorEmitter @Inject constructor() {

    data class SearchError(val throwable: Throwable)

    private val _event = MutableSharedFlow<SearchError>()
    val event: SharedFlow<SearchError> = _event

    /**
     * Without replay or buffer, this suspends until all subscribers take the event; with none, the
     * event is dropped.
     */
    suspend fun emit(throwable: Throwable) {
        _event.emit(SearchError(throwable))
    }
}
