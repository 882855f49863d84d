/*
 * Records the error-snackbar refresh tap first, then asks the paginated feed view model to reload.
 */
package com.garraro.android.activity

internal class ErrorSnackbarRefreshAction(
    private val activity: FeedActivity
) : () -> Unit {
    override fun invoke() {
        activity.feedActivityTracker.trackErrorSnackbarRefreshClick()
        activity.paginatedFeedViewModel.refresh()
    }
}
