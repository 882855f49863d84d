/*
 * Handles the error snackbar's refresh tap: records the click, then reloads the paginated feed.
 */
package com.garraro.android.core.activity

internal class ErrorSnackbarRefreshAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() {
        activity.feedActivityTracker.trackErrorSnackbarRefreshClick()
        activity.paginatedFeedViewModel.refresh()
    }
}
