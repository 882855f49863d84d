package com.garraro.android.core.model.searchparams

/**
 * File-private, so this tag names only log output from this file.
 */
private const val LOG_TAG = "RentalSearchParameters"
