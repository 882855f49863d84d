/*
 * Adds a screen-loaded callback to the base AAQ handler actions, so the confirmation screen can
 * report its impression.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation

import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenUiHandler

interface AAQKeyListingsConfirmationScreenUiHandler: AAQBaseScreenUiHandler {
    fun onScreenLoaded()
}
