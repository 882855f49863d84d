package com.garraro.android.model.searchparams

/**
 * Tag for log output; private, so visible only within this file.
 */
private const val LOG_TAG = "RentalSearchParameters"
