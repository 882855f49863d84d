/*
 * Declares a file-private log tag for the social login view model.
 */
package com.garraro.android.core.viewmodel.apponboarding

private const val LOG_TAG = "AppOnboardingSocialLoginViewModel"
