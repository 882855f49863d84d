/*
 * Holds the log tag for the onboarding progress view model.
 */
@file:JvmName("AppOnboardingActivityProgressViewModelKt")

package com.garraro.android.feature.onboarding.viewmodels.apponboarding

private const val LOG_TAG = "AppOnboardingActivityProgressViewModel"
