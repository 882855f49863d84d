/*
 * Declares a file-private log tag string, kept out of other package files.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

private const val LOG_TAG = "AppOnboardingLocationViewModel"
