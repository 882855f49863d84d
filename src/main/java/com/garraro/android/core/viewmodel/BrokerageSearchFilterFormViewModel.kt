package com.garraro.android.core.viewmodel

/**
 * File-private tag for log output from this file.
 */
private const val LOG_TAG = "SearchFilterFormViewModel"
