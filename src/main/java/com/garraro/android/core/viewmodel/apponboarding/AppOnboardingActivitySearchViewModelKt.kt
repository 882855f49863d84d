/*
 * Holds a private log tag for the onboarding search view model.
 */
@file:JvmName("AppOnboardingActivitySearchViewModelKt")

package com.garraro.android.core.viewmodel.apponboarding

/**
 * The tag is private to this file, so other files cannot use it.
 */
private const val LOG_TAG = "AppOnboardingActivitySearchViewModel"
