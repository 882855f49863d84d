package com.garraro.android.fragment

/**
 * Tag for log output from this file.
 */
private const val LOG_TAG = "SettingsFragment"
