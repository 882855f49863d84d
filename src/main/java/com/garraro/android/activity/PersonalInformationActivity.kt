package com.garraro.android.activity

/**
 * Log tag, private to this file.
 */
private const val LOG_TAG = "PersonalInformationActivity"
