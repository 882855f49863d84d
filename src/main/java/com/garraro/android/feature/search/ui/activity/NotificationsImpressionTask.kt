/*
 * Records a notifications impression, then disables the save search button in the search display
 * view model.
 */
package com.garraro.android.feature.search.ui.activity

/**
 * Tracks notifications impression.
 */
internal class NotificationsImpressionTask(private val activity: SearchActivity) {
    fun execute() {
        activity.appOnboardingTracker.trackNotificationsImpression()

        activity.searchDisplayViewModel.setSaveSearchButtonEnabled(false)
    }
}
