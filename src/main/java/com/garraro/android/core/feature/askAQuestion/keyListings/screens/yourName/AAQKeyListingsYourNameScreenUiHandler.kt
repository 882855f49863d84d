/*
 * Declares the callbacks the your-name screen sends to its view model.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName

import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQFirstNameFieldUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQLastNameFieldUiHandler

/**
 * Adds screen-load and CTA callbacks to the base-screen and name-field handlers that the shared
 * composables call.
 */
interface AAQKeyListingsYourNameScreenUiHandler :
    AAQBaseScreenUiHandler,
    AAQFirstNameFieldUiHandler,
    AAQLastNameFieldUiHandler {
    fun onScreenLoaded()
    fun onCtaClicked()
}
