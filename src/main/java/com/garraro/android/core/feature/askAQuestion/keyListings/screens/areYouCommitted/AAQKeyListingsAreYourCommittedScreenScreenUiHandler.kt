package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted

import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedDisclaimerUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQAreYouCommittedOptionsUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenUiHandler

/**
 * Merges the base-screen, disclaimer and option callbacks, so one object can serve every composable
 * on this screen.
 */
interface AAQKeyListingsAreYourCommittedScreenScreenUiHandler :
    AAQBaseScreenUiHandler,
    AAQAreYouCommittedDisclaimerUiHandler,
    AAQAreYouCommittedOptionsUiHandler {
    fun onScreenLoaded()
    fun onCtaClicked()
}
