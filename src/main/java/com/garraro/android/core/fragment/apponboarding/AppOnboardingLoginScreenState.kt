/*
 * Holds the values for the onboarding login screen: the email with a flag for showing its error,
 * the password with a visibility flag, and a resource id for the button text.
 */
package com.garraro.android.core.fragment.apponboarding

data class AppOnboardingLoginScreenState(
    val email: String,
    val displayEmailError: Boolean,
    val password: String,
    val displayPassword: Boolean,
    val buttonTextId: Int,
)
