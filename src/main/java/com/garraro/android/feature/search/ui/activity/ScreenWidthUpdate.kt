package com.garraro.android.feature.search.ui.activity

/**
 * Updates the screen width in the view model.
 */
internal class ScreenWidthUpdate(
    private val activity: SearchActivity,
    private val screenWidthDp: Int,
    private val shouldShowMapOnLoad: Boolean
) {
    fun execute() {
        // Sends the map-on-load flag in the same call as the width.
        activity.searchDisplayViewModel.onScreenWidthChanged(
            screenWidthDp,
            shouldShowMapOnLoad
        )
    }
}
