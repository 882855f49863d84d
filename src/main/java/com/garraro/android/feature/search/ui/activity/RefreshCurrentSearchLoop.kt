/*
 * Refreshes the current search once its query turns two minutes old, then every two minutes until
 * cancelled.
 */
package com.garraro.android.feature.search.ui.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Refreshes the current search once its query is two minutes old, then every two minutes.
 */
internal class RefreshCurrentSearchLoop(private val activity: SearchActivity) {
    suspend fun execute() {
        val refreshInterval = 2.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        val currentQuery = activity.searchRepository.getCurrentQuery(false).filterNotNull().firstOrNull()
        val nextRefreshTime = (currentQuery?.timestamp ?: 0L) + refreshInterval
        val timeToRefresh = nextRefreshTime - System.currentTimeMillis()
        // A query stamped 30 seconds ago gives a 90000 ms wait. With no query, time zero is used,
        // so the wait is negative and delay returns at once.
        delay(timeToRefresh)
        while (true) {
            activity.refreshCurrentSearch()
            delay(refreshInterval)
        }
    }
}
