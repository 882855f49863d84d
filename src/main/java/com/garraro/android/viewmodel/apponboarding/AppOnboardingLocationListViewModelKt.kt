/*
 * Declares a log tag string constant that only this file can see.
 */
package com.garraro.android.viewmodel.apponboarding

private const val LOG_TAG = "AppOnboardingLocationListViewModel"
