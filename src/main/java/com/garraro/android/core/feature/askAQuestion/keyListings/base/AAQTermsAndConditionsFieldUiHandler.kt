/*
 * Receives the terms-of-use and privacy-policy link taps from the field.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQTermsAndConditionsFieldUiHandler {
    fun onTermsAndConditionsTapped()
    fun onPrivacyPolicyTapped()
}
