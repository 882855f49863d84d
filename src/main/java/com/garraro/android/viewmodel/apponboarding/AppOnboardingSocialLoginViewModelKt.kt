/*
 * Holds a log tag that is private to this file.
 */
package com.garraro.android.viewmodel.apponboarding

private const val LOG_TAG = "AppOnboardingSocialLoginViewModel"
