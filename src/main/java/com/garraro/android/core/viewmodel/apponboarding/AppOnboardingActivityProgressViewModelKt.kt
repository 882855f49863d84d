/*
 * Holds a private log tag for the onboarding progress view model.
 */
@file:JvmName("AppOnboardingActivityProgressViewModelKt")

package com.garraro.android.core.viewmodel.apponboarding

private const val LOG_TAG = "AppOnboardingActivityProgressViewModel"
