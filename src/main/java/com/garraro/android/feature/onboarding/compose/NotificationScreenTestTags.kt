package com.garraro.android.feature.onboarding.compose

/**
 * Holds test tag strings shared by the screen and its tests.
 */
object NotificationScreenTestTags {

    const val NOTIFICATION_TITLE = "onboardingNotificationTitle"
}
