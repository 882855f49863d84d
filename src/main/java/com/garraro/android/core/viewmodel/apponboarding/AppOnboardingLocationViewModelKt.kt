/*
 * Declares a file-private log tag and nothing else.
 */
package com.garraro.android.core.viewmodel.apponboarding

private const val LOG_TAG = "AppOnboardingLocationViewModel"
