/*
 * Holds constant test tag strings for the onboarding done, next and notifications buttons.
 */
package com.garraro.android.feature.onboarding.activities

object AppOnboardingActivityTestTags {
    const val DONE_BUTTON = "onboardingDoneButton"
    const val NEXT_BUTTON = "onboardingNextButton"
    const val TURN_ON_NOTIFICATIONS_BUTTON = "onboardingTurnOnNotificationsButton"
}
