/*
 * Defines four constant string tags for the onboarding welcome title, email field, password field
 * and continue button.
 */
package com.garraro.android.feature.onboarding.compose

object OnboardingLoginScreenTestTags {

    const val WELCOME_TITLE = "onboardingWelcomeTitle"
    const val LOGIN_EMAIL_TEXT_FIELD = "onboardingLoginEmailField"
    const val LOGIN_PASSWORD_TEXT_FIELD = "onboardingLoginPasswordField"
    const val CONTINUE_WITH_EMAIL_BUTTON = "onboardingLoginButton"
}
