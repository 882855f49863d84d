package com.garraro.android.feature.search.data.repo

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This is used to order a refresh of the search data, via the [refresh] function.
 * UI can monitor [refreshSignal] to respond to refresh requests.
 */
@Singleton
class SearchRefreshRepository @Inject constructor() {
    /**
     * Starts at 0, so a new collector receives 0 before any refresh has been requested.
     */
    private val _refreshSignal = MutableStateFlow(0L)
    val refreshSignal: Flow<Long> = _refreshSignal
    suspend fun refresh() {
        // StateFlow drops a value equal to the current one, so each call emits a fresh timestamp;
        // two calls in one millisecond merge into one signal.
        _refreshSignal.emit(System.currentTimeMillis())
    }
}
