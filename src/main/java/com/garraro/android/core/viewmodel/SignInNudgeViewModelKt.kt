/*
 * Declares a log tag that is visible only within this file.
 */
package com.garraro.android.core.viewmodel

private const val LOG_TAG = "SignInNudgeViewModel"
