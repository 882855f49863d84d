/*
 * String test tags for the home and rentals intent options, letting UI tests locate each option.
 */
package com.garraro.android.feature.onboarding.compose

object IntentScreenTestTags {
    const val HOME_INTENT_OPTION = "onboardingHomeIntentOption"
    const val RENTALS_INTENT_OPTION = "onboardingRentalsIntentOption"
}
