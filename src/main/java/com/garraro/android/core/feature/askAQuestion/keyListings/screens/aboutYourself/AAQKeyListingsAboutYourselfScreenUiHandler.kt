/*
 * Joins the shared screen callbacks with the email, phone, have-an-agent, looking-to-sell and
 * terms field callbacks into a single contract. It adds two more: one for when the screen has
 * loaded and one for the call-to-action. An implementer must therefore handle every inherited
 * field callback as well as these two.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQEmailFieldUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQHaveAnAgentInlineFieldUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQLookingToSellInlineFieldUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQPhoneFieldUiHandler
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQTermsAndConditionsFieldUiHandler

interface AAQKeyListingsAboutYourselfScreenUiHandler :
    AAQBaseScreenUiHandler,
    AAQEmailFieldUiHandler,
    AAQPhoneFieldUiHandler,
    AAQHaveAnAgentInlineFieldUiHandler,
    AAQLookingToSellInlineFieldUiHandler,
    AAQTermsAndConditionsFieldUiHandler {
    fun onScreenLoaded()
    fun onCtaClicked()
}
