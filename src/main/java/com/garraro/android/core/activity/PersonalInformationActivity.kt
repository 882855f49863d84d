package com.garraro.android.core.activity

/**
 * Tag for log output from the personal information activity.
 */
private const val LOG_TAG = "PersonalInformationActivity"
