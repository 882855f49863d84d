/*
 * Holds only a log tag constant that is private to this file.
 */
package com.garraro.android.core.viewmodel

private const val LOG_TAG = "PersonalInformationViewModel"
