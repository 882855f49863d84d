/*
 * File-private log tag, so it doesn't clash with the same-named constant elsewhere.
 */
package com.garraro.android.viewmodel.apponboarding

private const val LOG_TAG = "AppOnboardingLocationViewModel"
