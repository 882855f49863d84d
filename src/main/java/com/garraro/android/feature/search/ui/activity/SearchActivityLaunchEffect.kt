package com.garraro.android.feature.search.ui.activity

/**
 * Runs each time the screen reports its homes rendered on the map: the query is no longer shown
 * in progress and the load time is logged.
 */
internal suspend fun SearchActivity.searchActivityLaunchEffect() =
    HousesLoadedTask(this).execute()

/**
 * Runs when the onboarding notification sheet shows.
 */
internal fun SearchActivity.onboardingNotificationEffect() {
    NotificationsImpressionTask(this).execute()
}
