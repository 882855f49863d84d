/*
 * Declares a file-private log tag string for this package.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

private const val LOG_TAG = "AppOnboardingLocationListViewModel"
