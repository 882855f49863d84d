package com.garraro.android.core.feature.askAQuestion.keyListings.base

/**
 * Interface to navigate back and provide [navigateBack] to screens.
 */

interface AAQBaseScreenUiHandler {
    /**
     * Called when the action bar's start icon is clicked.
     */
    fun navigateBack()
}
