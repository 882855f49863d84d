package com.garraro.android.feature.search.ui.activity

/**
 * Task for handling logic when houses are loaded.
 */
internal class HousesLoadedTask(private val activity: SearchActivity) {
    suspend fun execute() {
        activity.setQueryKeyVisiblyInProgress(false)
        // Logs the load timing against the cached app start time.
        activity.searchActivityTracker.logHousesLoaded(activity.appCache.appStartTime)
    }
}
