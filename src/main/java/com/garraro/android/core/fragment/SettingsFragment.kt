package com.garraro.android.core.fragment

/**
 * File-private, so only code in this file logs under this tag.
 */
private const val LOG_TAG = "SettingsFragment"
